/*
 * Handles clicks in a player control popup by the clicked row's adapter position.
 */
package com.talrevia.mapsdk;

public final class PopupItemClickListener2 implements android.view.View.OnClickListener {
    public final com.google.android.exoplayer2.ui.StyledPlayerControlView.d viewHolder;

    public PopupItemClickListener2(com.google.android.exoplayer2.ui.StyledPlayerControlView.d holder) {
        this.viewHolder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        com.google.android.exoplayer2.ui.StyledPlayerControlView.d holder = this.viewHolder;
        int adapterPosition = holder.getAdapterPosition();
        com.google.android.exoplayer2.ui.StyledPlayerControlView styledPlayerControlView = holder.this$0;
        android.view.View anchorView = styledPlayerControlView.z0;
        // Position 0 opens g0 and position 1 opens i0, each at the z0 anchor. Any other position,
        // including a negative one, dismisses k0.
        if (adapterPosition == 0) {
            // getClass throws NullPointerException if the anchor is null, before d is called.
            anchorView.getClass();
            styledPlayerControlView.d(styledPlayerControlView.g0, anchorView);
            return;
        }
        if (adapterPosition == 1) {
            anchorView.getClass();
            styledPlayerControlView.d(styledPlayerControlView.i0, anchorView);
        } else {
            styledPlayerControlView.k0.dismiss();
        }
    }
}
