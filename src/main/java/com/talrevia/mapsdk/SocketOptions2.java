/*
 * Sets the IP type-of-service value on a datagram channel through the NIO IP_TOS option, and
 * passes any IOException to the caller.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.net.StandardSocketOptions;
import java.nio.channels.DatagramChannel;

public final class SocketOptions2 {
   public static void setTrafficClass(DatagramChannel channel, Integer trafficClass) throws IOException {
      channel.setOption(StandardSocketOptions.IP_TOS, trafficClass);
   }
}
