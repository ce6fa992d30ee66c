/*
 * Forwards every click to the held ad by calling its l() method; the clicked view is ignored.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final com.five_corp.ad.a ad;

    public AdClickListener(com.five_corp.ad.a ad) {
        this.ad = ad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.ad.l();
    }
}
