package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Glide target that sets the loaded drawable on the wrapped ImageView. A null resource clears the
 * image.
 */
public final class DrawableImageTarget extends AnimatableImageTarget<Drawable> {
    @Override
    public final void setResourceInternal(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
    }

    /**
     * A constructor that accepts the {@link android.widget.ImageView} to be wrapped.
     */
    public DrawableImageTarget(ImageView view) {
        super(view);
    }
}
