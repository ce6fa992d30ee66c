package com.talrevia.mapsdk;

import android.view.KeyEvent;
import android.view.View;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

/** Click listener forwarding the click either to a HyBidEndCardView or to an NDA mediation view, by _kind. */
public final class EndCardClickListener implements View.OnClickListener {
    public final KeyEvent.Callback _target;

    public final int _kind;

    public EndCardClickListener(KeyEvent.Callback _target, int _kind) {
        this._target = _target;
        this._kind = _kind;
    }

    @Override public final void onClick(View v) {
        // _target must match _kind: a HyBidEndCardView for 0, a w1 for any other value. A mismatch
        // throws ClassCastException.
        switch (_kind) {
            case 0: HyBidEndCardView.d(((HyBidEndCardView) _target), v); return;
            default: com.naver.gfpsdk.internal.mediation.nda.w1.a(((com.naver.gfpsdk.internal.mediation.nda.w1) _target), v);
        }
    }
}
