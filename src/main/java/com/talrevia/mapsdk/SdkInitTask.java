/*
 * Runs the ad SDK's startup: it reads a test-mode flag from a content provider, opens the shared
 * preference cache, then, on the first run only, resolves a persistent 32-character id, starts a
 * DispatchRunnable thread and scans the package. It goes on to cache the default WebView user
 * agent, configure ImageLoader once, record the carrier name, and finally queue a config-load HTTP
 * request whose result reaches AdlibInitTask with the listener and app key. Most steps catch their
 * own exceptions so that one failing step does not stop the rest.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.garrinia.adlib.AdlibSdk;
import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class SdkInitTask implements Runnable {
    public final AdlibSdkManager manager;
    public final Context appContext;
    public final String appKey;
    public final AdlibSdk.SdkInitListener initListener;

    public SdkInitTask(AdlibSdkManager manager, Context appContext,
                       String appKey, AdlibSdk.SdkInitListener initListener) {
        this.manager = manager;
        this.appContext = appContext;
        this.appKey = appKey;
        this.initListener = initListener;
    }

    @Override
    public final void run() {
        AdlibSdkManager manager = this.manager;
        Context appContext = this.appContext;
        String appKey = this.appKey;
        AdlibSdk.SdkInitListener initListener = this.initListener;
        manager.getClass();
        try {
            // A missing provider or column leaves testMode unchanged, since every failure here is
            // caught and ignored; only an enabled value of 1 in the first row sets it true, any
            // other value sets it false.
            Uri uri = Uri.parse("content://com.garrinia.adlib/alpha_mode");
            Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        manager.testMode = cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) == 1;
                    }
                } finally {
                    // The cursor is closed in finally so it is freed even when the column lookup
                    // throws.
                    cursor.close();
                }
            }
        } catch (Exception e) {
        }
        // The preferences are loaded once and kept in a static field, so later runs reuse them.
        if (PreferenceCache.preferences == null) {
            PreferenceCache.preferences = appContext.getApplicationContext().getSharedPreferences("ADLIB_SDK_PREFERENCE_CACHE", 0);
            PreferenceCache.preferences.edit();
        }
        AdLibrRequestParams requestParams = AdLibrRequestParams.getInstance();
        requestParams.getClass();
        initialization:
        {
            // The initialized flag is set before any work, so this block runs only once for the
            // shared params instance, even if a step below fails.
            if (!AdLibrRequestParams.getInstance().initialized) {
                AdLibrRequestParams params = AdLibrRequestParams.getInstance();
                params.initialized = true;
                if (SessionHolder.instance == null) {
                    SessionHolder.instance = new SessionHolder();
                }
                SessionHolder session = SessionHolder.instance;
                uuidResolved:
                {
                    // The id is resolved in order: the uuid.dat file, then the randomUUID
                    // preference, then a new random value; a value already held in the session
                    // skips all three.
                    if (session.value == null) {
                        AdNetworkIdMap idMap = AdNetworkIdMap.getInstance();
                        idMap.getClass();
                        String commonDir = null;
                        commonDirCheck:
                        {
                            try {
                                AdLibrRequestParams dirParams = AdLibrRequestParams.getInstance();
                                Context context = idMap.context;
                                dirParams.getClass();
                                // Builds <files dir>/com.adlibr/common; any exception here leaves
                                // commonDir null and skips the file steps.
                                String baseDir = context.getFilesDir().getAbsolutePath() + "/com.adlibr";
                                commonDir = baseDir + "/common";
                            } catch (Exception e) {
                                break commonDirCheck;
                            }
                            try {
                                File dir = new File(commonDir);
                                // If the directory is absent and cannot be created, the file read
                                // and write below are skipped.
                                if (!dir.exists() && !dir.mkdirs()) {
                                    commonDir = null;
                                }
                            } catch (Exception e) {
                                commonDir = null;
                            }
                        }
                        if (commonDir != null) {
                            String uuidPath = commonDir.concat("/uuid.dat");

                            try {
                                AdNetworkIdMap.getInstance().getClass();
                                // The buffer is sized to the file length and filled by one read;
                                // only a 32-character result is taken as the id, so an absent,
                                // empty or differently sized file falls through to the preference.
                                byte[] buffer = new byte[(int) new File(uuidPath).length()];
                                FileInputStream input = new FileInputStream(uuidPath);
                                input.read(buffer);
                                String stored = new String(buffer);
                                input.close();
                                AdlibSdkManager.getInstance().getClass();
                                if (stored.length() == 32) {
                                    session.value = stored;
                                    break uuidResolved;
                                }
                            } catch (Exception e) {
                            }
                        }

                        AdLibrRequestParams lock = AdLibrRequestParams.getInstance();
                        String savedUuid;
                        // The preference read holds the shared params lock; a failure yields the
                        // empty string, which is handled like an unset value.
                        synchronized (lock) {
                            try {
                                savedUuid = appContext.getSharedPreferences("com.adlibr", 0).getString("randomUUID", "");
                            } catch (Exception e) {
                                AdlibSdkManager.getInstance().getClass();
                                savedUuid = "";
                            }
                        }

                        session.value = savedUuid;
                        // A new id is an MD5 hash of a random UUID, written as 32 uppercase hex
                        // digits and passed to saveValue under the randomUUID key.
                        if (savedUuid == null || savedUuid.equals("")) {
                            String randomUuid = UUID.randomUUID().toString();
                            MessageDigest digest;

                            try {
                                digest = MessageDigest.getInstance("MD5");
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                                digest = null;
                            }

                            digest.update(randomUuid.getBytes(), 0, randomUuid.length());
                            byte[] hash = digest.digest();
                            String hex = new String();

                            // Two hex digits per byte, zero-padded.
                            for (int i = 0; i < hash.length; ++i) {
                                // Masking with 255 turns the signed byte into 0..255: byte -1
                                // becomes 255 and prints ff, byte 10 prints a and gets the 0 pad,
                                // giving 0a.
                                int value = hash[i] & 255;
                                if (value <= 15) {
                                    hex = hex + "0";
                                }

                                StringBuilder builder = new StringBuilder(hex);
                                builder.append(Integer.toHexString(value));
                                hex = builder.toString();
                            }

                            // Uppercasing gives, e.g., 0AFF for the bytes 10 and -1; 16 bytes make
                            // exactly the 32 characters the file check expects.
                            session.value = hex.toUpperCase();
                            AdlibSdkManager.getInstance().getClass();
                            AdlibSdkManager.getInstance().getClass();
                            AdLibrRequestParams saveParams = AdLibrRequestParams.getInstance();
                            String generated = session.value;
                            saveParams.getClass();
                            AdLibrRequestParams.saveValue(appContext, "randomUUID", generated);
                        }

                        // The resolved id, whether it came from the preference or was just
                        // generated, is written back to uuid.dat so the next run finds it in the
                        // file.
                        if (commonDir != null) {
                            String uuidPath = commonDir.concat("/uuid.dat");
                            AdNetworkIdMap writer = AdNetworkIdMap.getInstance();
                            String uuid = session.value;
                            writer.getClass();

                            try {
                                File file = new File(uuidPath);
                                // createNewFile leaves an existing file in place; the
                                // FileOutputStream then truncates and overwrites it, and finally
                                // closes it even if the write fails.
                                file.createNewFile();
                                FileOutputStream output = new FileOutputStream(file);
                                try {
                                    output.write(uuid.getBytes());
                                } finally {
                                    output.close();
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    AdlibSdkManager.getInstance().getClass();
                }

                if (SessionHolder.instance == null) {
                    SessionHolder.instance = new SessionHolder();
                }

                // Reads the session id, then starts a separate thread running DispatchRunnable
                // kind 2 with the params and context, so its work proceeds alongside the rest of
                // this method.
                String currentUuid = SessionHolder.instance.value;
                AdlibSdkManager.getInstance().getClass();
                (new Thread(new DispatchRunnable(2, params, appContext))).start();
                AdNetworkIdMap networkIdMap = AdNetworkIdMap.getInstance();
                networkIdMap.getClass();
                networkIdMap.context = appContext.getApplicationContext();
                // The package checks run only while the id map is not yet initialized; a failed
                // version-code lookup leaves the whole initialization block at once, so the id
                // map's initialized flag is not set.
                if (!networkIdMap.initialized) {
                    try {
                        // Flag 128 is GET_META_DATA; only whether this lookup throws affects the
                        // flow.
                        int versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 128).versionCode;
                    } catch (Exception e) {
                        break initialization;
                    }

                    // Looks for the dialog activity among the declared activities.
                    try {
                        new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                        // Scans the declared activities, flag 1 being GET_ACTIVITIES, for
                        // AdlibDialogActivity and stops at the first match or at the end of the
                        // list; an exception, such as a null activity array, is caught.
                        ActivityInfo[] activities = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 1).activities;
                        int length = activities.length;
                        int i = 0;

                        while (true) {
                            if (i >= length) {
                                AdlibSdkManager.getInstance().getClass();
                                AdlibSdkManager.getInstance().getClass();
                                AdlibSdkManager.getInstance().getClass();
                                break;
                            }

                            if (activities[i].name.equals("com.garrinia.adlib.AdlibDialogActivity")) {
                                break;
                            }

                            ++i;
                        }
                    } catch (Exception e) {
                    }
                }

                networkIdMap.initialized = true;
            }
        }

        try {
            // The user agent is fetched only while unset and kept on the shared params; a failure
            // leaves it null so a later run tries again.
            if (requestParams.agent == null) {
                requestParams.agent = WebSettings.getDefaultUserAgent(appContext);
            }
        } catch (Exception e) {
            AdlibSdkManager.getInstance().getClass();
        }

        try {
            // The image cache is configured only while the ImageLoader has no configuration.
            if (!ImageLoader.getInstance().isInited()) {
                File imageDir;
                try {
                    String baseDir = appContext.getFilesDir().getAbsolutePath() + "/com.adlibr";
                    String imagePath = baseDir + "/image";
                    imageDir = new File(imagePath);
                    // Creates <files dir>/com.adlibr/image if needed and falls back to the
                    // ImageLoader cache directory when it still does not exist or the path cannot
                    // be built.
                    if (!imageDir.exists()) {
                        imageDir.mkdirs();
                    }

                    if (!imageDir.exists()) {
                        imageDir = StorageUtils.getCacheDirectory(appContext, true);
                    }
                } catch (Exception e) {
                    imageDir = StorageUtils.getCacheDirectory(appContext, true);
                }

                // Images are cached both in memory and on disk by default.
                DisplayImageOptions loadConfig = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build();
                ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(appContext);
                builder.defaultDisplayImageOptions(loadConfig);
                builder.diskCache(new UnlimitedDiskCache(imageDir, null, new HashCodeFileNameGenerator()));
                // This replaces the diskCache set above, so the built config uses the
                // cache-directory store (files older than 14 days expire) rather than imageDir.
                builder.diskCache(new LimitedAgeDiskCache(StorageUtils.getCacheDirectory(appContext, true), null,
                        new HashCodeFileNameGenerator(), 14 * 24 * 3600));
                builder.writeDebugLogs();
                ImageLoaderConfiguration config = builder.build();
                // init runs only behind the isInited check above, so a configuration set elsewhere
                // is kept.
                ImageLoader.getInstance().init(config);
            }
        } catch (Exception e) {
            AdlibSdkManager.getInstance().getClass();
        }

        try {
            // Stores the network operator name in requestParams.timestamp; any failure, such as a
            // missing telephony service, is caught.
            TelephonyManager telephony = (TelephonyManager) appContext.getSystemService("phone");
            requestParams.timestamp = telephony.getNetworkOperatorName();
            AdlibSdkManager countryReporter = AdlibSdkManager.getInstance();
            telephony.getNetworkCountryIso();
            countryReporter.getClass();
            AdlibSdkManager simReporter = AdlibSdkManager.getInstance();
            telephony.getSimCountryIso();
            simReporter.getClass();
        } catch (Exception e) {
        }

        // Builds a request to the config-load endpoint with the app's query parameters; its
        // outcome is handed to AdlibInitTask along with the listener and app key.
        String configUrl = AdlibSdkManager.getInstance().getBaseUrl("/v2/ad/config/load");
        AdlibSdkManager sdkManager = AdlibSdkManager.getInstance();
        sdkManager.getClass();
        Uri.Builder queryBuilder = AdLibrRequestParams.getInstance().buildQueryParams(sdkManager.context, appKey);
        AdlibInitTask initTask = new AdlibInitTask(manager, initListener, appKey);
        HttpRequestTask request = new HttpRequestTask(initTask);
        // Both timeouts are 3000 ms, so a stalled connect or read gives up after three seconds
        // each.
        request.connectTimeout = 3000;
        request.readTimeout = 3000;
        request.url = configUrl;
        request.queryBuilder = queryBuilder;
        request.requestMethod = 1;
        // The scheduler is a lazily created singleton; the request always joins the pending queue
        // first.
        if (TaskScheduler.instance == null) {
            TaskScheduler.instance = new TaskScheduler();
        }

        TaskScheduler scheduler = TaskScheduler.instance;
        scheduler.pendingTasks.add(request);
        // Starts right away while fewer than five tasks are running.
        if (scheduler.runningTasks.size() < 5) {
            scheduler.startNext();
        }
    }
}
