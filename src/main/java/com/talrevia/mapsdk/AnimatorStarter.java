/*
 * Click listener that starts the same AnimatorSet on every click of the view it is attached to.
 */
package com.talrevia.mapsdk;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimatorStarter implements View.OnClickListener {
    public final AnimatorSet animatorSet;

    public AnimatorStarter(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onClick(View view) {
        this.animatorSet.start();
    }
}
