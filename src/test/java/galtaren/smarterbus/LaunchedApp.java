package galtaren.smarterbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appstore.licence.StoreLicence;
import com.talrevia.mapsdk.SharedPreferencesProvider;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.service.RideOffAlarmService;
import galtaren.smarterbus.service.RideOnAlarmService;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.main.MainFragment;

/** Test helper: starts the app from its launcher intent as a user does, behind the licence check that test code sets. */
public final class LaunchedApp {

    private LaunchedApp() {
    }

    // Test code alone sets the store stand-in's answer.
    public static void setLicensed(boolean licensed) throws Exception {
        Field field = StoreLicence.class.getDeclaredField("licensed");
        field.setAccessible(true);
        field.setBoolean(null, licensed);
    }

    /**
     * The host's part: Android creates a bound service on bindService(BIND_AUTO_CREATE), Robolectric hands out a
     * null binder unless told which service answers.
     */
    public static void bindServices() {
        bind(RideOnAlarmService.class);
        bind(RideOffAlarmService.class);
    }

    private static void bind(Class<? extends Service> type) {
        Application app = RuntimeEnvironment.getApplication();
        Service service = Robolectric.setupService(type);
        Intent intent = new Intent(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), service.onBind(intent));
    }

    /**
     * The host's part: on Android Retrofit hands enqueue callbacks to the main thread, as its Platform chooses when
     * java.vm.name is "Dalvik". Platform is set up once here with that name, which is put back at once (OkHttp keeps
     * the JVM's platform).
     */
    public static void retrofitCallbacksOnMainThread() throws Exception {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class<?> platform;
        try {
            platform = Class.forName("retrofit2.Platform", true, LaunchedApp.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        Field executor = platform.getDeclaredField("callbackExecutor");
        executor.setAccessible(true);
        if (executor.get(null) == null) {
            throw new IllegalStateException("retrofit2.Platform was set up for the JVM before the app started");
        }
    }

    /** The launcher intent of the manifest, as the home screen sends it. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Data keeps its database handles in statics, which outlive the application (and its files) that Robolectric
     * makes for each test: forget them so the next Data opens this test's databases.
     */
    public static void forgetDatabases() throws Exception {
        for (String name : new String[]{"mBusDB", "mLocalDB"}) {
            Field field = Data.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Licensed start from the given intent, with the bound services set up. */
    public static ActivityController<UIMainActivity> start(Intent intent) throws Exception {
        forgetDatabases();
        // Each test has a new Application: drop the preferences editor that the last one cached.
        SharedPreferencesProvider.editor = null;
        setLicensed(true);
        retrofitCallbacksOnMainThread();
        bindServices();
        return Robolectric.buildActivity(UIMainActivity.class, intent).setup();
    }

    /** Licensed start from the launcher intent, returned once home shows its view. */
    public static UIMainActivity startAtHome() throws Exception {
        UIMainActivity activity = start(launcherIntent()).get();
        waitFor(() -> screen(activity) instanceof MainFragment && screen(activity).getView() != null
                && screen(activity).getView().isShown(), 20_000);
        return activity;
    }

    /** Runs the main looper (and gives worker threads time) until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 150) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    public static void idle(long millis) throws InterruptedException {
        waitFor(() -> false, millis);
    }

    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The first shown TextView whose text contains the given text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the nearest clickable view that holds the shown text; false when no such text is shown. */
    public static boolean tapText(View root, String text) {
        View view = findText(root, text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view != null && view.performClick();
    }
}
