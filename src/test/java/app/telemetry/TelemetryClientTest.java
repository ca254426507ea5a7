/*
 * Robolectric tests for sending client telemetry and building the service request. The first test
 * sends one record and checks that the returned task completes only once the main looper runs. It
 * then checks that the record appears at the end of the service's received list with its version
 * and invocation names. The second test builds two service clients and compares their extra
 * arguments, one with an API name in the options and one without.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.ClientTelemetryService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.logging.TelemetryOptions;
import app.tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void telemetryRequestReachesTheServiceAndCompletes() {
        TelemetryClient client = new TelemetryClient(context, new TelemetryOptions(null));
        // The received list outlives a single test, so the check compares against the size taken
        // here rather than expecting a size of one.
        int before = ClientTelemetryService.received().size();

        Task<Void> task = client.sendTelemetryRequest(new TelemetryData(7, Arrays.asList("save_pdf")));
        // Delivery is queued on the main looper, so the task cannot be complete until idle()
        // drains that queue.
        assertFalse(task.isComplete());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isSuccessful());
        List<TelemetryData> received = ClientTelemetryService.received();
        assertEquals(before + 1, received.size());
        // The newest record is at the end of the list, because each delivery appends to it.
        TelemetryData last = received.get(received.size() - 1);
        assertEquals(7, last.apiVersion);
        assertEquals(Arrays.asList("save_pdf"), last.methodInvocations);
    }

    @Test
    public void serviceRequestCarriesTheApiOnlyWhenSet() {
        Bundle withApi = new TelemetryServiceClient(context, Looper.getMainLooper(), null,
                new TelemetryOptions("cv_export"), null, null).getGetServiceRequestExtraArgs();
        Bundle withoutApi = new TelemetryServiceClient(context, Looper.getMainLooper(), null,
                new TelemetryOptions(null), null, null).getGetServiceRequestExtraArgs();

        assertEquals("cv_export", withApi.getString("api"));
        // A null API name adds no key at all, so the bundle is empty rather than holding an "api"
        // entry with a null value.
        assertTrue(withoutApi.isEmpty());
    }
}
