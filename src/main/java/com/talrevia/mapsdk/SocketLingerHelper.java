/*
 * Sets SO_LINGER on a socket channel to lingerValue seconds, where a negative value turns
 * lingering off; any IOException reaches the caller.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.net.StandardSocketOptions;
import java.nio.channels.SocketChannel;

public final class SocketLingerHelper {
    public static void setLinger(SocketChannel channel, Integer lingerValue) throws IOException {
        channel.setOption(StandardSocketOptions.SO_LINGER, lingerValue);
    }
}
