package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.ui.web.WebViewActivity;

public final class HideOnClickListener2 implements View.OnClickListener {
    public final LineNewsWebBinding owner;

    public HideOnClickListener2(LineNewsWebBinding lineNewsWebBinding) {
        this.owner = lineNewsWebBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = WebViewActivity.defaultFlags;
        // INVISIBLE (4) keeps the container's layout space, unlike GONE.
        this.owner.frameContainer.setVisibility(4);
    }
}
