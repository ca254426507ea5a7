package com.tl.job.resume.maker.biodatamaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.media.MediaStoreProvider;
import stubs.server.AdsConfigServer;

/**
 * The start: runs the app in Robolectric as Android would start it from the launcher, with the
 * ads-config server on loopback, and writes a picture of each screen reached under target/screens
 * (or -Dscreens.dir). Run with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final Duration STEP = Duration.ofMillis(100);
    private static final long TIMEOUT_MS = 60_000;

    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    private final List<String> reached = new ArrayList<>();

    @Test
    public void start() throws Exception {
        AdsConfigServer server = AdsConfigServer.start(RuntimeEnvironment.getApplication().getString(R.string.Ads_url));
        try {
            // The host's media provider (Robolectric has none), as the device would have it.
            Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
            // The Application (MyApplication) is already created by Robolectric from the manifest.
            Application app = RuntimeEnvironment.getApplication();
            // The manifest's provider that Android creates at process start, so ProcessLifecycleOwner
            // tells the app-open ad when the app comes back to the foreground.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
            assertFalse("the manifest names no launcher activity", launchers.isEmpty());
            launch.setClassName(app, launchers.get(0).activityInfo.name);

            ActivityController<? extends Activity> current = open(null, launch);
            long deadline = System.currentTimeMillis() + TIMEOUT_MS;
            while (!(current.get() instanceof MainActivity) && System.currentTimeMillis() < deadline) {
                // Timers run on the looper's clock; the Volley answer comes on a real thread.
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                Thread.sleep(10);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    current = open(current, next);
                }
            }
            System.out.println("StartApp reached: " + String.join(" -> ", reached));
            assertTrue("the home screen was not reached: " + reached, current.get() instanceof MainActivity);
        } finally {
            server.stop();
        }
    }

    /** Starts the intent's activity as Android does (the previous one pauses, then stops) and pictures it. */
    private ActivityController<? extends Activity> open(ActivityController<? extends Activity> previous,
                                                        Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (previous != null) {
            previous.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        reached.add(cls.getSimpleName());
        picture(controller.get(), reached.size() + "-" + cls.getSimpleName() + ".png");
        return controller;
    }

    private void picture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        File file = new File(screens, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp screen: " + file.getPath());
    }
}
