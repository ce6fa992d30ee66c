/*
 * Sets the IP type-of-service byte on a socket channel through the standard IP_TOS option;
 * setOption may throw IOException.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.net.StandardSocketOptions;
import java.nio.channels.SocketChannel;

public final class SocketOptions {
    public static void setTypeOfService(SocketChannel socketChannel, Integer typeOfService) throws IOException {
        socketChannel.setOption(StandardSocketOptions.IP_TOS, typeOfService);
    }
}
