package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resume.BillingErrorListener;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void unpaidPurchaseFlowEndsCanceledWithoutVip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getSharedPreferences("demo", 0).edit().putString("firebase_key", "vip_yearly").commit();
        final List<Integer> errors = new ArrayList<>();
        BillingManager manager = new BillingManager(activity, new BillingErrorListener(null) {
            @Override
            public void onBillingError(int errorCode, String message) {
                errors.add(errorCode);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.skuDetailsMap.containsKey("vip_yearly"));
        assertTrue(manager.purchases.isEmpty());

        manager.launchPurchaseFlow(activity, "vip_yearly");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(1), errors);
        assertFalse(AdPreferences.isVip());
    }
}
