/*
 * Wraps one untyped payload for two callback interfaces. As a media3 ListenerSet.Event, invoke
 * casts the payload to MediaMetadata and the listener to Player.Listener. The error method casts
 * the same payload to another type instead, so an instance works only in the role its payload
 * fits.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerMetadataEvent implements ListenerSet.Event, com.five_corp.ad.internal.context.l {
   public final Object payload;

   public PlayerMetadataEvent(Object payload) {
      this.payload = payload;
   }

   public void a(DetailedError error) {
      ((com.five_corp.ad.internal.context.e)this.payload).a(error);
   }

   @Override
   public void invoke(Object listener) {
      SimpleBasePlayer.F((MediaMetadata)this.payload,(Player.Listener)listener);
   }
}
