/*
 * Plays two roles: as a Guava Function it turns a TrackGroupArray into a Bundle, and as a
 * ListenerSet event it tells a Player.Listener that the first frame was rendered.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;

public final class PlayerEventAdapter implements Function, ListenerSet.Event {
   @Override
   public Object apply(Object trackGroups) {
      return ((TrackGroupArray)trackGroups).toBundle();
   }

   @Override
   public void invoke(Object listener) {
      ((Player.Listener)listener).onRenderedFirstFrame();
   }
}
