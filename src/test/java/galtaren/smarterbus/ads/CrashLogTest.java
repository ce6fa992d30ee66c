/*
 * Starts the app, lets an exception escape a worker thread, then polls the crash collector's query
 * endpoint for the crash text and the thread name. One test grants the storage permission first
 * and expects the crash to arrive; the other withholds it and expects nothing within a second.
 * After each test the default uncaught-exception handler saved at the start is reinstated and the
 * licensed flag is set back to false.
 */
package galtaren.smarterbus.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import galtaren.smarterbus.LaunchedApp;

/** A crash of the running app is logged by the Log & Crash logger and reaches its collector. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {
    private Thread.UncaughtExceptionHandler before;

    @After
    public void restore() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(before);
        LaunchedApp.setLicensed(false);
    }

    /** The crash logs the collector stored for the app's key. */
    private static JsonArray crashLogs() {
        try (InputStream in = new URL("https://api-logncrash.cloud.pridalio.com/v2/log?projectName=YOUR_LOGNCRASH_APPKEY"
                + "&logType=CRASH").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (Exception e) {
            // An empty array on any failure makes every contains check false, so the wait keeps
            // polling rather than failing at once.
            return new JsonArray();
        }
    }

    private static void crashOnAThread(String message) throws InterruptedException {
        // Nothing catches the exception, so it goes to the default uncaught-exception handler;
        // join returns only after the thread has ended and that handler has run.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException(message);
        }, "worker-7");
        worker.start();
        worker.join();
    }

    @Test
    public void aCrashReachesTheCollector() throws Exception {
        before = Thread.getDefaultUncaughtExceptionHandler();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LaunchedApp.startAtHome();

        crashOnAThread("route list broke");

        // Each crashLogs call is a separate request; the crash line and the thread name in braces
        // must both be present.
        assertTrue(LaunchedApp.waitFor(() -> crashLogs().toString().contains("IllegalStateException: route list broke")
                && crashLogs().toString().contains("{worker-7}"), 5_000));
    }

    /** ExceptionWriter records a crash only with the storage permission. */
    @Test
    public void withoutStoragePermissionNoCrashIsSent() throws Exception {
        before = Thread.getDefaultUncaughtExceptionHandler();
        LaunchedApp.startAtHome();

        crashOnAThread("stop list broke");

        // A missing entry cannot be waited for, so the test idles a fixed second and then checks
        // once.
        LaunchedApp.idle(1_000);
        assertFalse(crashLogs().toString().contains("stop list broke"));
    }
}
