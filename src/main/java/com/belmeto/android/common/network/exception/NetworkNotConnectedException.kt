package com.belmeto.android.common.network.exception

import java.io.IOException

/** Thrown by the HTTP client when the device has no usable network, before any request is sent. */
class NetworkNotConnectedException : IOException("Network is not connected")
