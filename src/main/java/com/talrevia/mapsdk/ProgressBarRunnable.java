/*
 * Selects the action on each run from the kind fixed at construction.
 */
package com.talrevia.mapsdk;

import androidx.core.widget.ContentLoadingProgressBar;

import com.naver.ads.internal.video.n90;

/**
 * A Runnable implementation that runs one of two actions on the target,
 * chosen by 'kind'.
 */
public final class ProgressBarRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ProgressBarRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind zero casts target to ContentLoadingProgressBar and passes it to the static
                // d method, so a target of another type throws ClassCastException.
                final ContentLoadingProgressBar target = (ContentLoadingProgressBar) this.target;
                ContentLoadingProgressBar.d(target);
                break;
            default:
                final n90 videoTarget = (n90) this.target;
                ((n90.c) null).a(videoTarget);
                break;
        }
    }
}
