package galtaren.smarterbus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import appstore.licence.StoreLicence;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pridalio.android.logger.LogData;
import com.pridalio.android.logger.ttba_2;
import com.talrevia.mapsdk.ActivityTracker;
import com.talrevia.mapsdk.AdropSdkInitializer;
import com.talrevia.mapsdk.AnalyticsLogger;
import com.talrevia.mapsdk.ApiVersion;
import com.talrevia.mapsdk.AppResources;
import com.talrevia.mapsdk.BaseHiltApplication;
import com.talrevia.mapsdk.DefaultInstanceCallable;
import com.talrevia.mapsdk.DisplayUtils;
import com.talrevia.mapsdk.MainFragmentFactory;
import com.talrevia.mapsdk.MiniViewModelStore;
import com.talrevia.mapsdk.NearbySearchFragmentFactory;
import com.talrevia.mapsdk.NearbySearchPlaceFactory;
import com.talrevia.mapsdk.NearbySearchResultFragmentFactory;
import com.talrevia.mapsdk.NewStateCallable;
import com.talrevia.mapsdk.SplashFragmentFactory;
import com.talrevia.mapsdk.WorkAlarmAddFragmentCallable;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;

import galtaren.smarterbus.managers.AppNotificationManager;
import galtaren.smarterbus.pref.SettingPreference;
import galtaren.smarterbus.service.WidgetService4x2;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.UIDialog;
import galtaren.smarterbus.utils.ExceptionWriter;

/**
 * The application: sets up the activity tracker, the settings store, the notification channels
 * and the Mini route tags, and holds the app-wide values that screens and data classes share.
 */
public class App extends BaseHiltApplication {

    public static Context appContext;
    public static SettingPreference settingPreference;

    /** Set while a background arrival check for the current stop has already run. */
    public static boolean isBackgroundChecked = false;
    /** Current stop name at index 0, then the route api ids seen for it (see BusParserAsyncTask). */
    public static ArrayList<String> pendingUrls;

    public static boolean isFavoriteEdited = false;
    public static boolean isFirstLaunch = false;

    public static String ADID;

    /** Whether the open stop lists the same route more than once (see isReady). */
    private static boolean isDuplicateRoute = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Screens read their strings through AppResources.
        AppResources.app = this;
        // Registered before any activity starts, so ActivityTracker's counts stay accurate.
        registerActivityLifecycleCallbacks(ActivityTracker.callbacks);
        settingPreference = new SettingPreference(this);
        AppNotificationManager.setNotificationChannel(this);
        // The splash ad needs the Adrop SDK started.
        new AdropSdkInitializer(this).initialize(this);
        // The screens log their screen views and taps through AnalyticsLogger.
        AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this);
        // Uncaught exceptions go to the crash log (writeCrashLog).
        ExceptionWriter.INSTANCE.setExceptionHandler(this);

        // Tags that are routed without a factory of their own.
        MiniViewModelStore store = MiniViewModelStore.getInstance(this);
        store.registerCallable(UIMainActivity.class, "splash", new SplashFragmentFactory());
        store.registerCallable(UIMainActivity.class, "main", new MainFragmentFactory());
        store.registerCallable(UIMainActivity.class, "nearby_search", new NearbySearchFragmentFactory());
        store.registerCallable(UIMainActivity.class, "nearby_search_place", new NearbySearchPlaceFactory());
        store.registerCallable(UIMainActivity.class, "nearby_search_result", new NearbySearchResultFragmentFactory());
        store.registerCallable(UIMainActivity.class, "nearby_bus", new DefaultInstanceCallable());
        store.registerCallable(UIMainActivity.class, "workalarm_setting", new NewStateCallable());
        store.registerCallable(UIMainActivity.class, "workalarm_add", new WorkAlarmAddFragmentCallable());
    }

    /**
     * Asks the app store whether this install is licensed; onOk runs on the main thread when it is,
     * onFail when it is not or the store cannot answer.
     */
    public static void checkOneStore(final Activity activity, final Runnable onOk, final Runnable onFail) {
        StoreLicence.check(activity, new StoreLicence.Callback() {
            @Override
            public void licensed() {
                activity.runOnUiThread(onOk);
            }

            @Override
            public void notLicensed() {
                activity.runOnUiThread(onFail);
            }
        });
    }

    public static UIDialog getBasicDialog(Context context, String title, String message, String negativeText) {
        final UIDialog dialog = UIDialog.get(context, "basic");
        if (title != null && !title.isEmpty()) {
            dialog.setTitleLayout(title);
        }
        dialog.setViewLayout(message);
        dialog.getNegativeButton(negativeText).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    public static void setIsDuplicateRoute(boolean duplicate) {
        isDuplicateRoute = duplicate;
    }

    // The service the 4x2 widget refresh job (WidgetJobService4x2) starts.
    public static Intent getIntent() {
        return new Intent(appContext, WidgetService4x2.class);
    }

    /**
     * Read by BusData when it copies arrival info onto a Seoul stop's routes: false copies onto the
     * first route with the same api id, true matches by stop order among the duplicates.
     */
    public static boolean isReady() {
        return isDuplicateRoute;
    }

    /**
     * Colour "#rrggbb" of an arrival or seat text, by the crowding words in it (the colours of
     * MyUtils.getBusCongestionColor): seats left red, 보통 blue, 여유 green, 혼잡 red, else gray.
     */
    public static String getConfuseColor(String text) {
        int color = R.color.bs_gray_8d9cb7;
        if (text.contains("석")) color = R.color.bs_bus_red;
        else if (text.contains("보통")) color = R.color.bs_bus_blue;
        else if (text.contains("여유")) color = R.color.seat_available;
        else if (text.contains("혼잡")) color = R.color.seat_crowded;
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(appContext, color));
    }

    public static int dpToPx(Context context, int dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    /**
     * Short name of a numbered subway line: "수도권 1호선" and "1호선" give "1"; any other name is
     * returned unchanged.
     */
    public static String reduceStation(String routeName) {
        if (routeName == null) {
            return null;
        }
        String name = routeName.startsWith("수도권 ") ? routeName.substring("수도권 ".length()) : routeName;
        if (name.matches("\\d+호선")) {
            return name.substring(0, name.length() - "호선".length());
        }
        return routeName;
    }

    /** The former "수인선" and "분당선" are shown as the merged "수인분당선"; other names are unchanged. */
    public static String replaceSuinBundang(String name) {
        if ("수인선".equals(name) || "분당선".equals(name)) {
            return "수인분당선";
        }
        return name;
    }

    public static String getToastAppKey() {
        return "YOUR_TOAST_APP_KEY";
    }

    /** path starts with "/" and is taken relative to the app's files directory. */
    public static File imageGet(String path) {
        return new File(appContext.getFilesDir() + path);
    }

    public static void setADID(String id) {
        ADID = id;
    }

    /** The Log & Crash logger that crash logs go to, made on the first crash. */
    private static ttba_2 crashLogger;

    /**
     * Logs the crash and sends it to the Log & Crash collector as a CRASH log, with the logger
     * set-up of ErrorReporter (out of the build: its device ids come from the SDK core).
     */
    public static synchronized void writeCrashLog(String description, String stackTrace) {
        Log.e("App", description + "\n" + stackTrace);
        try {
            if (crashLogger == null) {
                crashLogger = new ttba_2(appContext, "https://api-logncrash.cloud.pridalio.com", ApiVersion.V2, "YOUR_LOGNCRASH_APPKEY", "0.21.0");
                crashLogger.a();
            }
        } catch (MalformedURLException e) {
            return;
        }
        LogData log = new LogData();
        log.b("CRASH", "logType");
        log.b("FATAL", "logLevel");
        log.b(description, "body");
        log.b(stackTrace, "stackTrace");
        log.b(appContext.getPackageName(), "appID");
        crashLogger.b(log);
    }
}
