/*
 * Overlay view that, when the owner's ad style value is 2, places two auto-sizing black text views
 * at the top and bottom, and shows a range's floored minimum and maximum in both. attach registers
 * a cache callback for the creative image once. The other playback hooks do nothing, report not
 * ready and report position zero.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.TextViewCompat;

public final class IndicatorOverlayView extends SizeSource {

    /**
     * Taken from the owner at construction and used by attach to request the cached image.
     */
    public final AdCacheLoader eventBus;
    public ImageView imageView;
    /**
     * Null until the first attach. Once set, it stops later attach calls from requesting the image
     * again.
     */
    public AdCacheCallbackAdapter observer;
    /**
     * Both views stay null unless the style value is 2, which is why onRangeUpdated checks each
     * one before writing.
     */
    public OverlayTextView maTextView, acTextView;

    public IndicatorOverlayView(Context context, MapOwner owner, com.five_corp.ad.a adData, MapContext viewContext) {
        super(context, owner, adData, viewContext);
        this.eventBus = owner.cacheLoader;
        IntHolder styleField = owner.adInfo.style;
        // A null style, or any value other than 2, leaves this view without text views.
        if (styleField != null && styleField.value == 2) {
            maTextView = new OverlayTextView(getContext());

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            lp.gravity = Gravity.TOP;
            maTextView.setLayoutParams(lp);
            maTextView.setGravity(Gravity.CENTER);
            maTextView.setTextColor(Color.BLACK);
            // Uniform auto-sizing scales the text to fit the view instead of using a fixed text
            // size.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(maTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            // And finally add this new TextView to the layout
            addView(maTextView);


            acTextView = new OverlayTextView(getContext());
            FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Bottom gravity places this view opposite the top one within the same frame.
            lp2.gravity = Gravity.BOTTOM;
            acTextView.setLayoutParams(lp2);
            acTextView.setGravity(Gravity.CENTER);
            acTextView.setTextColor(Color.BLACK);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(acTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            // And finally add this new TextView to the layout
            addView(acTextView);
        }
    }

    @Override
    public void attach() {
        if (this.observer == null) {
            AdCacheCallbackAdapter callback = new AdCacheCallbackAdapter(this);
            this.observer = callback;
            // The request is made only on the first attach, because observer is set just before
            // it.
            eventBus.requestCachedImage(adModel.creative.image, callback);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void detach() {

    }

    @Override
    public int getCurrentPositionMs() {
        return 0;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onRangeUpdated(Range rangeObject) {
        // Multiplying by 100, flooring and dividing cuts the value to two decimals, rounding
        // toward negative infinity. For example, 3.14159 becomes 3.14, and -1.234 becomes -123.4,
        // then -124, then -1.24.
        double min = Math.floor(rangeObject.minValue * 100) / 100;
        double max = Math.floor(rangeObject.maxValue * 100) / 100;
        if (maTextView != null) {
            // Both views receive the same string, with min labelled MA and max labelled AC.
            // String.format uses the default locale here, so the decimal separator can be a comma.
            maTextView.setText(String.format("MA: %.2f, AC: %.2f", min, max));
        }
        if (acTextView != null) {
            acTextView.setText(String.format("MA: %.2f, AC: %.2f", min, max));
        }
    }
}
