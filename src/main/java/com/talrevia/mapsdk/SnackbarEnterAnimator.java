package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * {@link BaseTransientBottomBar}의 진입 애니메이션 리스너.
 */
public final class SnackbarEnterAnimator extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarEnterAnimator(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    /** 진입 애니메이션 종료 시 {@link BaseTransientBottomBar#e()}로 위임한다. */
    @Override
    public void onAnimationEnd(Animator animator) {
        bar.e();
    }

    /** 진입 애니메이션 시작 시 {@code j.a0}(와 보이는 경우 {@code j.b0})의 알파를 0에서 1로 페이드 인한다. */
    @Override
    public void onAnimationStart(Animator animator) {
        final long mDuration = bar.a;
        // The delay is c minus a. For example, c = 250 and a = 150 give a 100 ms delay and a 150
        // ms fade, which ends 250 ms after the start.
        final long startDelay = bar.c - bar.a;
        // Alpha is reset to 0 first, so the fade always starts from invisible, even if the view
        // was left visible.
        bar.j.a0.setAlpha(0f);
        bar.j.a0
                .animate()
                .alpha(1f)
                .setDuration(mDuration)
                .setInterpolator(bar.j.c0)
                .setStartDelay(startDelay)
                .start();
        // b0도 보이는 상태면 같은 설정으로 함께 페이드 인
        if (bar.j.b0.getVisibility() == View.VISIBLE) {
            bar.j.b0.setAlpha(0f);
            bar.j.b0
                    .animate()
                    .alpha(1f)
                    .setDuration(mDuration)
                    .setInterpolator(bar.j.c0)
                    .setStartDelay(startDelay)
                    .start();
        }
    }
}
