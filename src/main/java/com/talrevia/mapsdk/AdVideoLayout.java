/*
 * A FrameLayout subclass that only forwards the three-argument view constructor and exposes public
 * slots for an IMA SDK factory, ads loader, ads manager, media controller and VideoView.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

public final class AdVideoLayout extends FrameLayout {
    public ImaSdkFactory imaSdkFactory;
    public AdsLoader adsLoader;
    public AdsManager adsManager;
    public MediaController mediaController;

    public VideoView videoView;

    /**
     * All five fields stay null after construction, so anything reading them needs them assigned
     * first.
     */
    public AdVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
