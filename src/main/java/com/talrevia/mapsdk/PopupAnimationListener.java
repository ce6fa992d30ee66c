/*
 * Animation listener tied to one AdropPopupAdActivity. Only the end event acts: it calls the
 * activity's a(0) and then sets its k0 field to true, while start and repeat do nothing.
 */
package com.talrevia.mapsdk;

import android.view.animation.Animation;

import io.adrop.ads.popupAd.AdropPopupAdActivity;

public	final class PopupAnimationListener implements Animation.AnimationListener {
    public	final AdropPopupAdActivity activity;

    public	PopupAnimationListener(AdropPopupAdActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public	final void onAnimationEnd(Animation animation) {
        int i = AdropPopupAdActivity.o0;
        AdropPopupAdActivity adropPopupAdActivity = this.activity;
        // a(0) runs before k0 is set, so anything it does synchronously still sees the previous k0
        // value.
        adropPopupAdActivity.a(0);
        adropPopupAdActivity.k0 = true;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public	final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public	final void onAnimationStart(Animation animation) {
    }
}
