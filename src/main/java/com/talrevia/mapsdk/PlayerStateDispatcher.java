/*
 * Serves two roles: as a player listener event it reports a stored playback state's playWhenReady
 * and state to each listener, and as a dp-to-pixel converter it reads the display metrics of a
 * held context. The target's type depends on which role is used.
 */
package com.talrevia.mapsdk;

import android.util.TypedValue;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateDispatcher implements ListenerSet.Event, com.five_corp.ad.internal.view.a {

  public final Object target;

  public PlayerStateDispatcher(Object target) {
    this.target = target;
  }

  // Converts a dp value to pixels.
  public int a(int dp) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; at density 2.0, 8 dp gives 16 px, and the cast
    // truncates any fraction.
    return (int) TypedValue.applyDimension(1,
        (float) dp, ((ContextHolder) target).context.getResources().getDisplayMetrics());
  }

  @Override
  public void invoke(Object obj) {
    Player.Listener eventListener = (Player.Listener) obj;
    PlaybackState playbackState = (PlaybackState) this.target;
    eventListener.onPlayerStateChanged(
        playbackState.playWhenReady, playbackState.playbackState);
  }
}
