/*
 * Two-way lookup between Priority constants and small integer codes. The static block fills the
 * forward map with three entries, then mirrors each one into a sparse array keyed by its code.
 * Both lookups throw rather than fall back to a default when no mapping exists.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import app.transport.Priority;

/**
 * A light-weight class for converting Priority enums to integers and vice versa.
 */
public final class PriorityMapping {

    public static SparseArray<Priority> priorityByValue = new SparseArray<Priority>();

    public static HashMap<Priority, Integer> valueByPriority;


    static {
        valueByPriority = new HashMap<Priority, Integer>();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // HashMap iteration order is not fixed; SparseArray.append is fastest for ascending keys
        // but still inserts correctly when a key is smaller than the last.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int getPriorityValue(Priority priority) {
        Integer priorityValue = valueByPriority.get(priority);
        // Reached for any Priority other than the three mapped above, and for null.
        if (priorityValue == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return priorityValue;
    }

    public static Priority getPriority(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        // Any code other than 0, 1 or 2 lands here; for example, getPriority(3) throws.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        }
        return priority;
    }
}
