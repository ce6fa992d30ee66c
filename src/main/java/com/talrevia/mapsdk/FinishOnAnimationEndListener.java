/*
 * An animator listener that finishes the activity hosting the side drawer fragment once the
 * animation ends.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tv.ads.controls.SideDrawerFragment;

public final class FinishOnAnimationEndListener extends AnimatorListenerAdapter {
    public final SideDrawerFragment fragment;

    public FinishOnAnimationEndListener(SideDrawerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity when the animation ends.
        fragment.requireActivity().finish();
    }
}
