/*
 * Sets up a core SDK singleton. initialize reads the project id and service zone from the app
 * manifest and creates a processor when a project id exists. It then either activates the
 * processor at once or queues a lifecycle callback adapter on the tracker. The class also hands
 * out an installation id and a device id, each cached in a field and persisted in a lazily created
 * preference store. The id getters and getPreferences are synchronized on the instance, so
 * concurrent first calls produce a single value.
 */
package com.talrevia.mapsdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.android.application.ActivityLifecycleTracker;
import com.pridalio.android.ttbc;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public final class ToastCoreInitializer {
    private static final String INSTALLATION_ID = "com.pridalio.InstallationId";
    private static final String META_DATA_CORE_LAUNCHING_SERVICE_ZONE = "com.pridalio.sdk.launching.ServiceZone";
    private static final String META_DATA_PROJECT_ID = "com.pridalio.sdk.ToastProjectId";
    private static final String PREF_KEY_DEVICE_ID = "com.pridalio.DeviceId";
    private static final String PREF_NAME_TOAST_CORE = "com.pridalio.ToastCore.Preferences";
    // Known placeholder Android IDs are treated as missing.
    private static final String SANDBOX_ANDROID_ID_1 = "0000000000000000";
    private static final String SANDBOX_ANDROID_ID_2 = "9774d56d682e549c";

    /**
     * Application context, stored by initialize; null until then.
     */
    @Nullable
    public Context context;
    @Nullable
    public String deviceId;

    @Nullable
    public String installationId;
    @Nullable
    public PreferenceStore preferences;

    @Nullable
    public ttbc processor;

    @Nullable
    public String projectId;
    public final Object lock = new Object();

    @Nullable
    public String secondaryId;

    @Nullable
    public String sessionId = null;
    
    @NonNull
    public ServiceZone serviceZone = ServiceZone.REAL;

    public static final class InstanceHolder {
        /**
         * Holder idiom: the single instance is created when InstanceHolder is first accessed, and
         * class initialization makes that creation thread-safe.
         */
        public static final ToastCoreInitializer INSTANCE = new ToastCoreInitializer();
    }

    public final void initialize(@NonNull Context context) {
        this.context = context.getApplicationContext();
        // The cast requires the application context to be an Application; any other type throws
        // ClassCastException.
        Application application = (Application) this.context;
        // Only the call that flips the flag from false to true registers callbacks, so repeated
        // initialize calls register them once per process.
        if (ActivityLifecycleTracker.c.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
        try {
            // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled in.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    Object projectIdValue = applicationInfo.metaData.get(META_DATA_PROJECT_ID);
                    if (projectIdValue instanceof String) {
                        this.projectId = (String) projectIdValue;
                    }
                    Object zoneName = applicationInfo.metaData.get(META_DATA_CORE_LAUNCHING_SERVICE_ZONE);
                    if (zoneName instanceof String) {
                        String name = (String) zoneName;
                        ServiceZone defaultServiceZone = ServiceZone.REAL;
                        // Uppercasing makes the lookup case-insensitive; for example, a value
                        // "beta" is looked up as "BETA", and a name missing from REGISTRY leaves
                        // REAL.
                        ServiceZone serviceZone = (ServiceZone) ServiceZone.REGISTRY.get(name.toUpperCase());
                        if (serviceZone != null) {
                            defaultServiceZone = serviceZone;
                        }
                        this.serviceZone = defaultServiceZone;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Without package info the defaults stay in place.
        }
        // Without a non-empty project id no processor exists, so activation later only sets a
        // session id.
        if (!TextUtils.isEmpty(this.projectId)) {
            String projectIdStr = this.projectId;
            ServiceZone serverZone = this.serviceZone;
            this.processor = new ttbc(context, serverZone, projectIdStr);
        }
        // When the tracker value is above zero, activation runs now; otherwise an adapter holding
        // this instance is added to the tracker's collection.
        if (ActivityLifecycleTracker.a.get() > 0) {
            activateProcessor();
        } else {
            LifecycleCallbackAdapter callback = new LifecycleCallbackAdapter(this);
            ActivityLifecycleTracker.d.add(callback);
        }
    }

    @NonNull
    public final synchronized String getInstallationId(@NonNull Context context) {
        if (this.installationId == null) {
            PreferenceStore preferenceStore = getPreferences(context);
            // A stored value wins and the random UUID is only the default; writing it back makes
            // the first generated id the one later calls and instances read.
            this.installationId = preferenceStore.getString(INSTALLATION_ID, UUID.randomUUID().toString());
            preferenceStore.putString(INSTALLATION_ID, this.installationId);
        }
        return this.installationId;
    }

    @NonNull
    public final synchronized String getDeviceId(@NonNull Context context) {
        if (this.deviceId == null) {
            PreferenceStore preferenceStore = getPreferences(context);
            String existingDeviceId = preferenceStore.getString(PREF_KEY_DEVICE_ID, null);
            this.deviceId = existingDeviceId;
            if (existingDeviceId == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                if (androidId == null || SANDBOX_ANDROID_ID_1.equals(androidId) || SANDBOX_ANDROID_ID_2.equals(androidId)) {
                    androidId = null;
                }
                // nameUUIDFromBytes builds a name-based version 3 (MD5) UUID, so the same Android
                // ID always maps to the same device id. A null or empty ID, or an encoding error,
                // leaves uuid null, and a random UUID is used instead.
                UUID uuid = null;
                if (!TextUtils.isEmpty(androidId)) {
                    try {
                        uuid = UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                if (uuid == null) {
                    this.deviceId = UUID.randomUUID().toString();
                } else {
                    this.deviceId = uuid.toString();
                }
                // Persisting means later calls, even from a new instance, read the stored id
                // instead of computing it again.
                preferenceStore.putString(PREF_KEY_DEVICE_ID, this.deviceId);
            }
        }
        return this.deviceId;
    }

    @NonNull
    public final synchronized PreferenceStore getPreferences(@NonNull Context context) {
        if (this.preferences == null) {
            // Created once with whichever context arrives first; later context arguments are not
            // used.
            this.preferences = new PreferenceStore(context, PREF_NAME_TOAST_CORE);
        }
        return this.preferences;
    }

    public final void activateProcessor() {
        // Each activation replaces sessionId with a new random UUID, even when no processor
        // exists.
        this.sessionId = UUID.randomUUID().toString();
        ttbc processor = this.processor;
        if (processor != null) {
            // The processor is changed while its monitor is held, so this does not interleave with
            // other code synchronized on it.
            synchronized (processor) {
                Logger2.log(3, "ToastCoreProcessor", "Processor has been activated.");
                processor.e = true;
                com.pridalio.android.a activation = new com.pridalio.android.a(processor);
                com.pridalio.android.c task = new com.pridalio.android.c(processor, activation);
                ((ScheduledJobManager.Holder) null).instance.getExecutor().execute(task);
            }
        }
    }
}
