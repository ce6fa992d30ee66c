/*
 * Forwards each click, together with the companion it was built with and its owner, to the static
 * a method of the owner's class.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.naver.ads.video.vast.ResolvedCompanion;

public final class CompanionClickListener2 implements View.OnClickListener {
    public final ResolvedCompanion companion;
    public final com.naver.gfpsdk.internal.mediation.nda.fullscreen.d owner;

    public CompanionClickListener2(com.naver.gfpsdk.internal.mediation.nda.fullscreen.d owner, ResolvedCompanion resolvedCompanion) {
        this.companion = resolvedCompanion;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        com.naver.gfpsdk.internal.mediation.nda.fullscreen.d.a(this.companion, this.owner, view);
    }
}
