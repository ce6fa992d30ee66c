/*
 * Shuts down the read side of a socket channel without closing it, so later reads see
 * end-of-stream; I/O errors propagate to the caller.
 */
package com.talrevia.mapsdk;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public final class SocketChannelUtil {
    public static void shutdownInputChannel(SocketChannel socketChannel) throws IOException {
        socketChannel.shutdownInput();
    }
}
