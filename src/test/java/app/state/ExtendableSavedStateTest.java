/*
 * Checks that ExtendableSavedState keeps its named bundles, including an empty one, when written
 * to a Parcel and read back through CREATOR.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void bundlesSurviveParcelRoundTrip() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle fab = new Bundle();
        fab.putInt("expanded", 1);
        state.bundles.put("fab", fab);
        state.bundles.put("sheet", new Bundle());

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start so reading begins where writing began.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, read.bundles.size());
        assertEquals(1, read.bundles.get("fab").getInt("expanded"));
        // An empty bundle survives as an empty bundle, not as a missing one.
        assertEquals(0, read.bundles.get("sheet").size());
    }
}
