/*
 * Provides device facts: a per-install user id kept in default shared preferences, the full screen
 * bounds, and the installed Google Play Services version. The user id is settled once in the
 * constructor and stays fixed for the object's life. The other two are read fresh on each call and
 * branch on the platform SDK level.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.preference.PreferenceManager;

import java.util.UUID;

public final class DeviceInfoProvider {
    public final Context context;
    /**
     * A random UUID string, reused by every later instance once it is stored under the preference
     * key.
     */
    public final String userId;

    public DeviceInfoProvider(Context context) {
        this.context = context;
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String _userId;
        try {
            _userId = prefs.getString("com.five_corp.ad.user.id", null);
            if (_userId == null) {
                _userId = UUID.randomUUID().toString();
                final SharedPreferences.Editor e = prefs.edit();
                e.putString("com.five_corp.ad.user.id", _userId);
                e.apply();
            }
        } catch (ClassCastException e) {
            // If a non-string value is already stored under the key, getString throws
            // ClassCastException. That value is overwritten with a fresh UUID, the same as when
            // the key is missing.
            _userId = UUID.randomUUID().toString();
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("com.five_corp.ad.user.id", _userId);
            editor.apply();
        }
        userId = _userId;
    }

    public Rect getScreenBounds() {
        // Up to API 30 the display's real size gives a rect anchored at 0,0. Later levels use the
        // bounds of the current window metrics instead.
        if (Build.VERSION.SDK_INT <= 30) {
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final Display display = wm.getDefaultDisplay();
            final Point p = new Point();
            display.getRealSize(p);
            return new Rect(0, 0, p.x, p.y);
        } else {
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            return wm.getCurrentWindowMetrics().getBounds();
        }
    }

    public BidResult getPlayServicesVersion() {
        try {
            long longVersionCode;
            PackageManager pm = context.getPackageManager();
            PackageInfo pInfo;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                pInfo = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_META_DATA);
            } else {
                pInfo = pm.getPackageInfo("com.google.android.gms", PackageInfoFlagsFactory.create());
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                longVersionCode = pInfo.versionCode;
            } else {
                longVersionCode = pInfo.getLongVersionCode();
            }
            // Keeps only the low 32 bits of the long code. For example, 0x100000005 becomes 5.
            return new BidResult(true, null, (int) (longVersionCode & 0xFFFFFFFFL));
        } catch (Exception e) {
            // Any failure, including the package not being installed, becomes an unsuccessful
            // result with the error and a null version.
            return new BidResult(false, new DetailedError(com.five_corp.ad.internal.n.INITIALIZATION_ERROR_FAIL_TO_FETCH_PLAY_SERVICE_VERSION, "Unknown error occurred when fetching Google Play Services version.", e), null);
        }
    }

}
