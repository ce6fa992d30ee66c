package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class AdLibrRequestParams {
    public static AdLibrRequestParams instance = null;
    public String agent;
    public String countryCode;
    public boolean initialized;
    public String packageName;
    public String timestamp;
    public String udid;

    public AdLibrRequestParams() {
        this.udid = null;
        this.agent = null;
        this.timestamp = null;
        this.countryCode = null;
        this.packageName = null;
        this.initialized = false;
        new HashMap<>();
    }

    /**
     * Creates the instance on the first call and returns that same object afterward. The field is
     * public and non-final, so other code can replace it.
     */
    public static AdLibrRequestParams getInstance() {
        if (instance == null) {
            instance = new AdLibrRequestParams();
        }
        return instance;
    }

    /**
     * Appends parameters in a fixed order. It skips udid, agent, cc, pkgName/bn and tm while their
     * fields are null. countryCode is overwritten with the locale's language code on every call
     * that has a Context, but packageName is filled only once. If reading the Context throws, the
     * error is dropped and the earlier values are sent. siteId is sent twice, as appId and as key.
     */
    public final Uri.Builder buildQueryParams(Context context, String siteId) {
        Uri.Builder builder = new Uri.Builder();
        String value = this.udid;
        if (value != null) {
            builder.appendQueryParameter("udid", value);
        }
        AdNetworkIdMap.getInstance().getClass();
        builder.appendQueryParameter("ver", "6.0.5");
        value = this.agent;
        if (value != null) {
            builder.appendQueryParameter("agent", value);
        }
        if (context != null) {
            try {
                this.countryCode = context.getResources().getConfiguration().locale.getLanguage();
                if (this.packageName == null) {
                    this.packageName = context.getPackageName();
                }
            } catch (Exception ignored) {
            }
        }
        value = this.countryCode;
        if (value != null) {
            builder.appendQueryParameter("cc", value);
        }
        builder.appendQueryParameter("ty", "A");
        builder.appendQueryParameter("mo", Build.MODEL);
        builder.appendQueryParameter("br", Build.BRAND);
        builder.appendQueryParameter("os", Build.VERSION.RELEASE);
        builder.appendQueryParameter("appId", siteId);
        builder.appendQueryParameter("key", siteId);
        value = this.packageName;
        if (value != null) {
            builder.appendQueryParameter("pkgName", value);
            builder.appendQueryParameter("bn", value);
        }
        value = this.timestamp;
        if (value != null) {
            builder.appendQueryParameter("tm", value);
        }
        return builder;
    }

    /**
     * Each digest byte becomes two lowercase hex digits. Adding 256 forces a three-digit string,
     * and substring(1) drops the leading 1. For example, 0x0A gives 266, then "10a", then "0a",
     * and -1 gives 511, then "1ff", then "ff". Returns null if MD5 is unavailable.
     */
    public static String md5(String input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                stringBuffer.append(Integer.toString((b & 255) + 256, 16).substring(1));
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes to the private com.adlibr preferences file, and apply saves in the background. Any
     * exception, such as one from a null context, is swallowed.
     */
    public static void saveValue(Context context, String key, String value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE).edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the view. Returns false instead of
     * throwing when parsing or starting fails, for instance when no app handles the URI.
     */
    public static boolean openUri(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
