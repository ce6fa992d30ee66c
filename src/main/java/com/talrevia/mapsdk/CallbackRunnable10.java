/*
 * Runs one of three deferred calls on a stored target, picked by kind. Kind 0 passes the target as
 * a View to the static F.c. Kind 1 passes it to the presenter's static e. Any other value calls m
 * on it.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class CallbackRunnable10 implements Runnable
{
    public final int kind;

    public final Object target;

    /**
     * The target comes first and the kind second in this argument list.
     */
    public CallbackRunnable10(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.kakao.adfit.m.F.c((View)this.target);
                return;
            }
            case 1: {
                MRAIDPresenter.e((MRAIDPresenter)this.target);
                return;
            }
            default: {
                ((com.five_corp.ad.a)this.target).m();
                return;
            }
        }
    }
}
