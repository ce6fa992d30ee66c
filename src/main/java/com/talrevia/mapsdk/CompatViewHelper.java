/*
 * Static wrappers for two newer platform calls. One clips a rectangle out of a Canvas; the other
 * registers the video player's broadcast receiver as not exported, so broadcasts from other apps
 * do not reach it.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.pubmatic.sdk.webrendering.mraid.POBVideoPlayerActivity;

public final class CompatViewHelper {

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void registerBroadcastCompat(POBVideoPlayerActivity activity,
                                               POBVideoPlayerActivity.POBVideoPlayerBroadcast broadcast, IntentFilter filter) {
        activity.registerReceiver(broadcast, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
