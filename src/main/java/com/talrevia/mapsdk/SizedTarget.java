/*
 * Glide target base that always requests the image at its original size and ignores lifecycle and
 * load-state callbacks. It keeps only the request that Glide attaches to it.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * Subclasses still supply onResourceReady and onLoadCleared, which are left abstract here.
 */
public abstract class SizedTarget<T> implements Target<T> {

    /**
     * Both are fixed to SIZE_ORIGINAL, so Glide uses the source dimensions instead of fitting the
     * image to a view.
     */
    public final int width;
    public final int height;

    /**
     * Null until Glide attaches a request through setRequest.
     */
    @Nullable
    public Request request;

    public SizedTarget() {
        // Glide's Util.isValidDimensions accepts SIZE_ORIGINAL as a valid value for either side,
        // so this check passes for the fixed pair.
        if (!Util.isValidDimensions(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width:"
                            + " "
                            + Target.SIZE_ORIGINAL
                            + " and height: "
                            + Target.SIZE_ORIGINAL);
        }

        this.width = Target.SIZE_ORIGINAL;
        this.height = Target.SIZE_ORIGINAL;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback singleRequest) {
        // Reports the size synchronously, so removeCallback never has a pending callback to drop.
        singleRequest.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback singleRequest) {
        // Do nothing.
    }

    @Override
    public final void setRequest(@Nullable Request value) {
        // The request is stored only so that getRequest() can return it; no lifecycle callback here reads
        // it.
        request = value;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void onStart() {
        // Do nothing.
    }

    @Override
    public final void onStop() {
        // Do nothing.
    }

    @Override
    public final void onDestroy() {
        // Do nothing.
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }
}
