/*
 * Turns UDP broadcast on or off for a datagram channel through the standard SO_BROADCAST option,
 * passing any IOException to the caller.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.net.StandardSocketOptions;
import java.nio.channels.DatagramChannel;

public final class DatagramChannelUtil {
  public static void setBroadcastEnabled(DatagramChannel datagramChannel, Boolean enabled)
      throws IOException {
    datagramChannel.setOption(StandardSocketOptions.SO_BROADCAST, enabled);
  }
}
