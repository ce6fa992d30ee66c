/*
 * Collects app and device details once into a process-wide singleton and sends error logs carrying
 * those details through a remote logger. The constructor creates the logger and resolves the
 * package name, label and version. It also takes the device and installation IDs from
 * ToastCoreInitializer, a launch ID shared across the process, the device model and a country
 * code. log copies the caller's type, level, body and extras, plus these fields, into a LogData
 * and hands it to the logger. If the logger could not be created, log does nothing.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.android.logger.LogData;
import com.pridalio.android.logger.ttba_2;

import java.net.MalformedURLException;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 에러 리포팅 클래스
 */
public final class ErrorReporter {

    /**
     * Passed to the logger's constructor.
     */
    public static final ApiVersion logLevel = ApiVersion.V2;
    public static final String osVersion = Build.VERSION.RELEASE; //Android version
    /**
     * Guards creation of the singleton in getInstance.
     */
    public static final Object lock = new Object();
    public static ErrorReporter instance;

    @Nullable
    public final ttba_2 logger;
    public final String appId;
    public final String appName;
    public final String appVersion;
    public final String deviceId;
    public final String setupId;
    /**
     * Not final, because the constructor may replace the SIM value with the locale country.
     */
    public String countryCode;
    public final String deviceModel;
    public final String launchId;

    public ErrorReporter(@NonNull Context context) {
        // Starts as null, so a MalformedURLException leaves logger null, and log checks for that
        // before every use.
        ttba_2 logger = null;
        try {
            logger = new ttba_2(context.getApplicationContext(), "https://api-logncrash.cloud.pridalio.com", logLevel, "YOUR_LOGNCRASH_APPKEY", "0.21.0");
            logger.a();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        this.logger = logger;

        appId = context.getPackageName();


        String packageNameString = context.getPackageName();
        ApplicationInfo packageInfo;
        try {
            // A package that cannot be found leaves packageInfo null, and appName then becomes
            // null instead of construction failing.
            packageInfo = context.getPackageManager().getApplicationInfo(packageNameString, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }

        final String packageNameString2 = packageInfo == null ? null : (String) context.getPackageManager().getApplicationLabel(packageInfo);

        appName = packageNameString2;

        PackageInfo info = PackageSignatureHelper.getPackageInfo(context);
        // PackageSignatureHelper may return null, and appVersion is then null.
        appVersion = info == null ? null : info.versionName;

        ToastCoreInitializer core = ToastCoreInitializer.Holder.INSTANCE;
        deviceId = core.getDeviceId(context);
        setupId = core.getInstallationId(context);
        String launched;
        // The launch ID is created once per process and shared
        synchronized (core) {
            // The check and the assignment both run inside the lock on core, so concurrent
            // constructors cannot each store a different UUID.
            if (core.launchId == null) {
                core.launchId = UUID.randomUUID().toString();
            }
            launched = core.launchId;
        }
        launchId = launched;

        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String tempCountryCode = null;
        // The SIM's ISO country code is used first. When there is no telephony service, or it
        // yields null or an empty string, the default locale's country is used instead.
        if (telephonyManager != null) {
            tempCountryCode = telephonyManager.getSimCountryIso();
        }
        deviceModel = Build.MODEL;
        countryCode = tempCountryCode;
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Locale.getDefault().getCountry();
        }
    }

    @NonNull
    public static ErrorReporter getInstance(@NonNull Context context) {
        // Only the first call builds the instance; later calls return that instance and ignore
        // their context.
        synchronized (lock) {
            if (instance == null) {
                instance = new ErrorReporter(context);
            }
        }
        return instance;
    }


    /**
     * 응용프로그램 오류를 로깅
     *
     * @param logType  로그의 카테고리
     * @param level    로그레벨
     * @param body     로그내용
     * @param logExtra 로그의 추가 정보
     */
    public final void log(@NonNull final String logType, @NonNull final LogLevel level, @NonNull final String body, @Nullable final Map<String, Object> logExtra) {
        // Without a logger, nothing is sent and the extras are ignored.
        if (logger == null) {
            return;
        }
        LogData logData = new LogData();
        // Each standard field is added with its value first and its key name second.
        logData.b(logType, "logType");
        logData.b(level.name, "logLevel");
        logData.b(body, "body");

        logData.b(appId, "appID");
        logData.b(appName, "appName");
        logData.b(appVersion, "appVersion");

        logData.b("Android", "os");
        logData.b(osVersion, "osVersion");

        logData.b(deviceId, "deviceID");
        logData.b(setupId, "setupID");
        logData.b(launchId, "launchedID");
        logData.b(countryCode, "countryCode");
        logData.b(deviceModel, "deviceModel");
        // The caller's extras are added after all the standard fields.
        logData.putAll(logExtra);
        logger.b(logData);
    }
}
