/*
 * Hosts an ad inside a FrameLayout created for an AdActivity and rebuilds its controller on
 * demand. The constructor wires the collaborators and sets up the container with its background
 * color and insets listener. reload then clears the container, creates a fresh AdController that
 * receives this object back, sets the activity's screen orientation, and posts a ReloadTask to the
 * main looper for the remaining work.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.five_corp.ad.AdActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLayoutController {
    public final AdLayoutUpdater orientationProvider;
    public final DeviceInfoProvider requestQueue;
    public final MapContext adLogger;
    public final SizeSource sizeSource;
    public final MapOwner adRenderer;
    public final FrameLayout container;
    public AdController activeController;
    public final AdActivity activity;
    public final ViewVisibilityCalculator viewer;
    public final Handler mainHandler;
    public final AdConfig3 config;
    public AdController pendingController;
    public final com.five_corp.ad.a adSession;
    public final AtomicBoolean started = new AtomicBoolean(false);


    public AdLayoutController(AdActivity activity, SizeSource sizeSource, MapOwner iAdRenderingListener, AdConfig3 adConfig3, com.five_corp.ad.a adSession, DeviceInfoProvider requestQueue, MapContext adLogger, ViewVisibilityCalculator viewer, AdLayoutUpdater adOrientationProvider) {
        this.activity = activity;
        this.sizeSource = sizeSource;
        this.adRenderer = iAdRenderingListener;
        this.config = adConfig3;
        this.adSession = adSession;
        this.requestQueue = requestQueue;
        this.adLogger = adLogger;
        this.viewer = viewer;
        int backgroundColor = JsonViewUtils.toColor(adConfig3.backgroundColor);
        FrameLayout container = new FrameLayout(activity);
        this.container = container;
        container.setBackgroundColor(backgroundColor);
        ViewCompat.setOnApplyWindowInsetsListener(container, new InsetsHandler());
        // Bound to the main looper, so tasks posted from reload run on the UI thread whichever
        // thread calls reload.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.orientationProvider = adOrientationProvider;
    }

    /**
     * Maps a requested orientation and the display's current Surface rotation (0 to 3) to an
     * ActivityInfo constant: 0 landscape, 1 portrait, 8 reverse landscape, 9 reverse portrait, -1
     * unspecified. The first case pins the way the device is held now, so rotation 3 gives 8. The
     * second stays landscape and flips to reverse only at rotation 3. The third stays portrait and
     * flips to reverse only at rotation 2.
     */
    public static int resolveOrientation(Activity activity, int orientation) {
        int rotation = ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getRotation();
        switch (OrientationMapper.ordinal(orientation)) {
            case 0:
                return rotation != 1 ? rotation != 2 ? rotation != 3 ? 1 : 8 : 9 : 0;
            case 1:
                return rotation != 3 ? 0 : 8;
            case 2:
                return rotation != 2 ? 1 : 9;
            default:
                return -1;
        }
    }

    public final void reload() {
        this.container.removeAllViews();
        this.pendingController = null;
        SearchConfigHolder searchConfig = new SearchConfigHolder((AdSettings) this.config.settings.value);
        this.activeController = new AdController(this.activity, this.requestQueue, this.adLogger, this.sizeSource, this.adRenderer, searchConfig, this, this.viewer, this.orientationProvider);
        int orientation = this.config.orientation;
        // Zero in the config means no override, so the orientation from the settings is used
        // instead.
        if (orientation == 0) {
            orientation = ((AdSettings) this.config.settings.value).orientation;
        }
        this.activity.setRequestedOrientation(resolveOrientation(this.activity, orientation));
        // Posted rather than run inline, so the ReloadTask runs on a later main-loop pass, after
        // the new controller and the orientation request are in place.
        this.mainHandler.post(new ReloadTask(this));
    }
}
