package com.talrevia.mapsdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * State of one adlib banner, shared by its container, its web view client and the click notice.
 */
public final class MraidAdView2 {
    public Context context;
    public View container;
    public boolean loaded;
    public Object pendingAction;
    public Object adListener;
    public Handler handler;
}
