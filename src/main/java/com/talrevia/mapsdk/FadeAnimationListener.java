/*
 * On every animation frame, copies the animator's current float value onto the alpha of each of
 * the three fade views that the host control view has set.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * {@link ValueAnimator}의 현재 값을 {@link PlayerControlView2}의 뷰들의 alpha에 반영하는 업데이트 리스너.
 */
public final class FadeAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlayerControlView2 host;

    public FadeAnimationListener(PlayerControlView2 host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        PlayerControlView2 host = this.host;
        // The cast assumes the animator was built with float values; an animator producing
        // integers would throw ClassCastException here.
        float alpha = (Float) valueAnimator.getAnimatedValue();
        View firstFadeView = host.firstFadeView;
        // Each view is null-checked on its own, so a host with only some fade views set still
        // fades the ones it has.
        if (firstFadeView != null) {
            firstFadeView.setAlpha(alpha);
        }
        View secondFadeView = host.secondFadeView;
        if (secondFadeView != null) {
            secondFadeView.setAlpha(alpha);
        }
        View thirdFadeView = host.thirdFadeView;
        if (thirdFadeView != null) {
            thirdFadeView.setAlpha(alpha);
        }
    }
}
