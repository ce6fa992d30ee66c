/*
 * Serves as both a device-info listener and a listener-set event around one stored payload. It
 * reads the payload as a player state when invoked and as a string when device info loads.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;

public final class HyBidInfoListener implements DeviceInfo.Listener, ListenerSet.Event {
	public final Object payload;

	public HyBidInfoListener(Object payload) {
		this.payload = payload;
	}

	@Override
	public void invoke(Object listener) {
		SimpleBasePlayer.j((SimpleBasePlayer.State)this.payload, (Player.Listener)listener);
	}

	@Override
	public void onInfoLoaded() {
		HyBid.c((String)this.payload);
	}
}
