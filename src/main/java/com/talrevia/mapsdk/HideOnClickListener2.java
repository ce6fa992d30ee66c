/*
 * Click listener that hides the frameContainer of the LineNewsWebBinding it was built with,
 * whichever view was clicked.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class HideOnClickListener2 implements View.OnClickListener {
    public final LineNewsWebBinding owner;

    public HideOnClickListener2(LineNewsWebBinding lineNewsWebBinding) {
        this.owner = lineNewsWebBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // INVISIBLE keeps the container's layout space, unlike GONE.
        this.owner.frameContainer.setVisibility(View.INVISIBLE);
    }
}
