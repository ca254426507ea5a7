/*
 * Checks that PriorityMapping turns each Priority into an integer and back again, and which
 * exception each kind of bad input raises.
 */
package app.priority;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.transport.Priority;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {

    @Test
    public void everyPriorityMapsToItsValueAndBack() {
        // VERY_LOW is pinned to 1; the loop then checks that every priority round-trips.
        assertEquals(1, PriorityMapping.getPriorityValue(Priority.VERY_LOW));
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.getPriority(PriorityMapping.getPriorityValue(priority)));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownValueThrows() {
        // 3 matches no priority.
        PriorityMapping.getPriority(3);
    }

    @Test(expected = IllegalStateException.class)
    public void nullPriorityThrows() {
        // A null priority raises IllegalStateException rather than NullPointerException.
        PriorityMapping.getPriorityValue(null);
    }
}
