/*
 * Defines a table of static providers, each an anonymous ttbd whose a(context) computes one
 * device, app, network or locale value on demand and returns null when it cannot. Most read
 * platform APIs directly. clientId, installId, deviceId, sessionId and sdkName read from the
 * single DeviceInfoStore held by its Holder. advertisingInfo caches a fetched advertising ID in a
 * static field. Values are computed each time a is called, not when the providers are created.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.pridalio.android.core.task.ttbd;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

public final class DeviceInfoProviders {
    public static final ttbd sdkVersion = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return "0.21.0";
        }
    };
    public static final ttbd clientId = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Read straight from the store's field with no lock, unlike sessionId.
            return DeviceInfoStore.Holder.INSTANCE.clientId;
        }
    };
    public static final ttbd deviceModel = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return Build.MODEL;
        }
    };
    public static final ttbd deviceManufacturer = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return Build.MANUFACTURER;
        }
    };
    public static final ttbd screenResolution = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Gives width by height in pixels, for example "1080x2340".
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (displayMetrics == null) {
                return null;
            }
            return displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
        }
    };
    public static final ttbd osName = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return "Android";
        }
    };
    public static final ttbd osVersionLabel = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return "Android " + Build.VERSION.RELEASE;
        }
    };
    public static final ttbd osVersion = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return Build.VERSION.RELEASE;
        }
    };
    public static final ttbd appVersionName = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            PackageInfo info = PackageInfoUtils.getPackageInfo(context);
            if (info == null) {
                return null;
            }
            return info.versionName;
        }
    };
    public static final ttbd packageName = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return context.getPackageName();
        }
    };
    public static final ttbd networkType = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // A missing service and a missing active network both end as type -1, which falls
            // through to null below.
            ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo;
            if (systemService != null) {
                activeNetworkInfo = systemService.getActiveNetworkInfo();
            } else {
                activeNetworkInfo = null;
            }
            int type;
            if (activeNetworkInfo == null) {
                type = -1;
            } else {
                type = activeNetworkInfo.getType();
            }
            // Type 0 is the platform's mobile network constant and 1 its Wi-Fi constant; any other
            // type gives null.
            if (type != 0) {
                if (type != 1) {
                    return null;
                }
                return "Wi-Fi";
            }
            return "Cellular";
        }
    };
    public static final ttbd ipAddress = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) throws Exception {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface ni = networkInterfaces.nextElement();
                    ni.getDisplayName();
                    ni.isLoopback();
                    ni.isVirtual();
                    ni.isUp();
                    if (ni.isUp() && !ni.isLoopback()) {
                        Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            String hostAddress = address.getHostAddress();
                            address.getHostName();
                            address.isLoopbackAddress();
                            address.isLinkLocalAddress();
                            address.isSiteLocalAddress();
                            // First private IPv4 address of an active, non-loopback interface
                            if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()
                                    && address.isSiteLocalAddress() && address instanceof Inet4Address) {
                                return hostAddress;
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
            return null;
        }
    };
    public static final ttbd androidId = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // Rejects a null ID and the two fixed values listed, returning null for them so
            // callers never receive either constant.
            if (string != null && !"0000000000000000".equals(string) && !"9774d56d682e549c".equals(string)) {
                return string;
            }
            return null;
        }
    };
    public static final ttbd advertisingInfo = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // The fetched ID is kept in the static AdvertisingInfo.cached under the class lock, so
            // concurrent callers block until the first finishes and then reuse its value.
            Class infoClass = AdvertisingInfo.class;
            String fallback;
            AdvertisingInfo info;
            synchronized (infoClass) {
                ThreadChecks.assertWorkerThread(infoClass.getCanonicalName() + "#getAdvertisingInfo() method should be called from the worker thread");
                AdvertisingInfo cached = AdvertisingInfo.cached;
                fallback = null;
                if (cached == null) {
                    AdvertisingInfo loaded;
                    try {
                        AdIdFetcher.Result result = AdIdFetcher.fetch(context);
                        loaded = new AdvertisingInfo(result.id, result.limitAdTracking);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loaded = null;
                    }
                    AdvertisingInfo.cached = loaded;
                }
                info = AdvertisingInfo.cached;
            }
            // fallback is always null, so the result is null whenever no ID could be loaded.
            return info != null ? info.id : fallback;
        }
    };
    public static final ttbd installId = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return DeviceInfoStore.Holder.INSTANCE.getInstallId(context);
        }
    };
    public static final ttbd deviceId = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return DeviceInfoStore.Holder.INSTANCE.getDeviceId(context);
        }
    };
    public static final ttbd sessionId = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Creates a random UUID on first use and returns that same string on every later call
            // while the store lives; locking on the store keeps two first calls from producing
            // different IDs.
            DeviceInfoStore store = DeviceInfoStore.Holder.INSTANCE;
            String id;
            synchronized (store) {
                if (store.sessionId == null) {
                    store.sessionId = UUID.randomUUID().toString();
                }
                id = store.sessionId;
            }
            return id;
        }
    };
    public static final ttbd sdkName = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            return DeviceInfoStore.Holder.INSTANCE.sdkName;
        }
    };
    public static final ttbd syncLock = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Always returns null; its only effect is to wait until the store's lock is free, take
            // it and release it.
            synchronized (DeviceInfoStore.Holder.INSTANCE.lock) {
                return null;
            }
        }
    };
    public static final ttbd networkOperatorName = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Only a missing telephony service gives null; otherwise the service's value is passed
            // on unchanged.
            TelephonyManager systemService = (TelephonyManager) context.getSystemService("phone");
            if (systemService == null) {
                return null;
            }
            return systemService.getNetworkOperatorName();
        }
    };
    public static final ttbd networkOperator = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            TelephonyManager systemService = (TelephonyManager) context.getSystemService("phone");
            if (systemService == null) {
                return null;
            }
            return systemService.getNetworkOperator();
        }
    };
    public static final ttbd countryCode = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Upper-cases the default locale's country; a locale without a country gives an empty
            // string, not null.
            String country = Locale.getDefault().getCountry();
            if (country != null) {
                return country.toUpperCase();
            }
            return null;
        }
    };
    public static final ttbd simCountryCode = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Unlike regionCode there is no locale fallback: an empty SIM ISO comes back as an
            // empty string, and only a missing service or null ISO gives null.
            TelephonyManager systemService = (TelephonyManager) context.getSystemService("phone");
            String iso;
            if (systemService == null) {
                iso = null;
            } else {
                iso = systemService.getSimCountryIso();
            }
            if (iso != null) {
                return iso.toUpperCase();
            }
            return null;
        }
    };
    public static final ttbd regionCode = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            // Example: SIM ISO "kr" gives "KR"; an empty SIM ISO under a United States locale
            // gives "US".
            TelephonyManager systemService = (TelephonyManager) context.getSystemService("phone");
            String iso;
            if (systemService == null) {
                iso = null;
            } else {
                iso = systemService.getSimCountryIso();
            }
            // Fall back to the locale's country when the SIM has none
            if (TextUtils.isEmpty(iso)) {
                iso = Locale.getDefault().getCountry();
            }
            if (iso != null) {
                return iso.toUpperCase();
            }
            return null;
        }
    };
    public static final ttbd languageCode = new ttbd() {
        @Override
        public final Object a(@NonNull Context context) {
            String language = Locale.getDefault().getLanguage();
            if (language != null) {
                return language.toLowerCase();
            }
            return null;
        }
    };
    /**
     * Four further source objects, created once when this class is initialised and shared by all
     * callers.
     */
    public static final DeviceInfoSource deviceInfoSource = new DeviceInfoSource();
    public static final AppUsageReporter appUsageReporter = new AppUsageReporter();
    public static final AppInfoSource appInfoSource = new AppInfoSource();
    public static final RuntimeInfoSource runtimeInfoSource = new RuntimeInfoSource();
}
