/*
 * Click listener that applies one stored track choice to a Player and then notifies its callback.
 * On click it starts from the player's current track selection parameters, adds a TrackOverride
 * for trackGroup limited to the single index selectedTrack.b, passes selectedTrack.a.a0.b0 to the
 * builder's f, and sets the built parameters on the player through c. It then gives
 * selectedTrack.c to the callback's c and dismisses k0 on the callback's outer instance.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.common.collect.ImmutableList;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.i callback;
    public final Player player;
    public final TrackGroupInfo trackGroup;
    public final StyledPlayerControlView.h selectedTrack;

    public TrackSelectionClickListener(StyledPlayerControlView.i callback, Player player, TrackGroupInfo trackGroup, StyledPlayerControlView.h selectedTrack) {
        this.callback = callback;
        this.player = player;
        this.trackGroup = trackGroup;
        this.selectedTrack = selectedTrack;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StyledPlayerControlView.i listener = this.callback;
        // Fails with NullPointerException on a null callback before the player is changed.
        listener.getClass();
        Player player = this.player;
        // Building on the parameters read at click time keeps every other selection setting the
        // player already has.
        com.google.android.exoplayer2.trackselection.c.a builder = player.getTrackSelectionParameters().a();
        StyledPlayerControlView.h track = this.selectedTrack;
        TrackOverride override = new TrackOverride(this.trackGroup, ImmutableList.p(track.b));
        com.google.android.exoplayer2.trackselection.c.a overridden = builder.e(override);
        player.c(overridden.f(track.a.a0.b0).a());
        listener.c(track.c);
        listener.this$0.k0.dismiss();
    }
}
