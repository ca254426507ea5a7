/*
 * Tests the runnables that hand typeface work back to callers. runAndDeliver runs an
 * AsyncResultRunnable on the test thread and asserts that nothing has arrived yet. It then idles
 * the main looper so that the handler delivers the callable's result, or null when the callable
 * throws. SuccessRunnable and FailureRunnable pass a typeface or a failure code to the request's
 * callback. Every delivered value lands in the shared results list in the order it arrives.
 */
package app.typeface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import callbacks.ResultCallback;
import fonts.TypefaceHelper.FontRequestCallbacks;
import resources.FontLoader;

@RunWith(RobolectricTestRunner.class)
public class TypefaceTest {

    /**
     * The list holds a mix of types, which are a Typeface, an Integer failure code or a String
     * result, so the assertions index into it by arrival order.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Wraps a callback that records both outcomes in results, so one list shows whether the
     * success path or the failure path ran.
     */
    private final FontRequestCallbacks request = new FontRequestCallbacks(new FontLoader.TypefaceCallback() {
        @Override
        public void onTypefaceReady(Typeface typeface) {
            results.add(typeface);
        }

        @Override
        public void onTypefaceFailed(int reason) {
            results.add(reason);
        }
    });

    private void runAndDeliver(Callable<String> task) {
        new AsyncResultRunnable<>(new Handler(Looper.getMainLooper()), task, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                results.add(result);
            }
        }).run();
        // run() computes the value but only posts the callback to the handler, so the list stays
        // empty until the looper is idled.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asyncResultIsPostedToTheHandler() {
        runAndDeliver(new Callable<String>() {
            @Override
            public String call() {
                return "serif";
            }
        });
        assertEquals("serif", results.get(0));
    }

    @Test
    public void failedTaskPostsNull() {
        runAndDeliver(new Callable<String>() {
            @Override
            public String call() throws Exception {
                throw new Exception("no font");
            }
        });
        assertEquals(1, results.size());
        // The exception is not rethrown, and exactly one null is delivered in place of a result.
        assertNull(results.get(0));
    }

    @Test
    public void successAndFailureReachTheRequestCallback() {
        new SuccessRunnable(new CallbackDispatcher(), request, Typeface.SERIF).run();
        // Run in this order, the list holds SERIF at index 0 and the boxed code -3 at index 1.
        new FailureRunnable(new CallbackDispatcher(), request, -3).run();
        assertSame(Typeface.SERIF, results.get(0));
        assertEquals(-3, results.get(1));
    }
}
