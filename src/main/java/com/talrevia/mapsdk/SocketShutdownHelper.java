/*
 * Closes only the output side of a socket channel; input stays open.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public final class SocketShutdownHelper {

    public static void shutdownOutput(SocketChannel channel) throws IOException {
        channel.shutdownOutput();
    }
}
