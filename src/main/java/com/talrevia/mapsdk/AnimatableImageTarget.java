/*
 * Glide view target that shows a loaded resource in an ImageView and tracks it when it is
 * Animatable, so it can be started and stopped. Subclasses put resources on the view through
 * setResourceInternal. Load start, failure and clearing call it with null, then show the
 * placeholder or error drawable directly on the view. The view-adapter methods read and write the
 * view's drawable directly.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageTarget<T> extends ViewTarget<ImageView, T> implements Transition.ViewAdapter {
    @Nullable
    public Animatable animatable;

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void onResourceReady(
            @NonNull T resource, @Nullable Transition<? super T> transition) {
        // The resource is handed over before any animation starts. A non-animatable resource
        // leaves no animatable, so later start and stop calls do nothing.
        setResourceInternal(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
            return;
        }
        animatable = null;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        setResourceInternal(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        Animatable animatable = this.animatable;
        if (animatable != null) {
            // Only a failed load stops a running animation before dropping it; load start and
            // clearing just drop the reference.
            animatable.stop();
        }
        setResourceInternal(null);
        this.animatable = null;
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        setResourceInternal(null);
        animatable = null;
        view.setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        // Lifecycle start resumes the animation only while an animatable resource is held; stop
        // below pauses it the same way.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Nullable
    @Override
    public Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    @Override
    public void setDrawable(@Nullable Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Called with the loaded resource, or with null when a load starts, fails or is cleared.
     */
    public abstract void setResourceInternal(@Nullable T resource);
}
