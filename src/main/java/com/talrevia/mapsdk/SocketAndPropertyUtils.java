/*
 * Two one-call wrappers: one maps the textOff attribute on a view inspector PropertyMapper and
 * returns its property id, the other turns on TLS session tickets for an SSL socket.
 */
package com.talrevia.mapsdk;

import android.net.ssl.SSLSockets;
import android.view.inspector.PropertyMapper;

import javax.net.ssl.SSLSocket;

public final class SocketAndPropertyUtils {

    /**
     * Maps the {@code textOff} attribute for view inspection.
     */
    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject(
                "textOff",
                android.R.attr.textOff
        );
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
