/*
 * Runnable that stores a target, a type and two arguments, and makes one static call chosen by
 * type when run. Type 0 passes a Media3 video EventDispatcher with a Format and a
 * DecoderReuseEvaluation. Type 1 passes a View and a List to another library's class, and any
 * other type passes two other objects and a List. The casts happen only in run, so wrong argument
 * types fail there, not at construction.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.List;

public final class ViewEventRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument1;
    public final Object argument2;

    public ViewEventRunnable(Object target, int type, Object a1, Object a2) {
        this.type = type;
        this.target = target;
        this.argument1 = a1;
        this.argument2 = a2;
    }

    @Override
    public final void run() {
        Object arg1 = this.argument1;
        Object arg2 = this.argument2;
        switch (this.type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.h(
                        (VideoRendererEventListener.EventDispatcher) this.target,
                        (Format) arg1, (DecoderReuseEvaluation) arg2);
                return;
            case 1:
                com.applovin.impl.s3.g((com.applovin.impl.s3) this.target, (View) arg1, (List) arg2);
                return;
            default:
                com.applovin.impl.z1.b((com.applovin.impl.z1) this.target, (com.applovin.impl.y1) arg1, (List) arg2);
        }
    }
}
