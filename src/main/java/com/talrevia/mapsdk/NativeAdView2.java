/*
 * Extends FrameLayout to carry public references to an ad's text, button, media and rating child
 * views, plus a stored parent width and height. Callers assign the view fields and read them back
 * through the getters. Nothing here fills them, so each getter returns null until it is set. The
 * lifecycle overrides only defer to FrameLayout.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class NativeAdView2 extends FrameLayout {
    public TextView titleView;
    public TextView advertiserView;
    public TextView descriptionView;
    public Button callToActionView;
    public InterstitialVideoView iconView;
    public InterstitialVideoView mediaContentView;
    public RatingBar ratingBarView;
    /**
     * Both sizes stay 0 until their setters run; the view never derives them from its own layout.
     */
    public int parentWidth;
    public int parentHeight;

    public NativeAdView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * findViewById searches this view and all its descendants, so true means the id matches this
     * view or any view in its subtree.
     */
    public final boolean hasViewWithId(int viewId) {
        return findViewById(viewId) != null;
    }

    public TextView getAdvertiserView() {
        return advertiserView;
    }

    public Button getCallToActionView() {
        return callToActionView;
    }

    public TextView getDescriptionView() {
        return descriptionView;
    }

    public InterstitialVideoView getIconView() {
        return iconView;
    }

    public InterstitialVideoView getMediaContentView() {
        return mediaContentView;
    }

    public int getParentHeight() { return parentHeight; }

    public int getParentWidth() { return parentWidth; }

    /**
     * Returns the rating bar typed as View, so callers must cast it to use RatingBar methods.
     */
    public View getRatingBarView() {
        return ratingBarView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Marked final so subclasses cannot hook detachment or visibility changes; both overrides only
     * call the FrameLayout behavior.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int v) {
        super.onVisibilityChanged(changedView, v);
    }

    public void setParentHeight(int height) {
        parentHeight = height;
    }

    public void setParentWidth(int width) {
        parentWidth = width;
    }
}
