package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    /**
     * Only animation start is overridden. End, cancel and repeat keep the adapter's empty
     * defaults.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        this.bottomAppBar.getClass();
        throw null;
    }
}
