/*
 * Mutable holder for a TLS handshake type and a buffer segment.
 */
package com.talrevia.mapsdk

import io.ktor.network.tls.TLSHandshakeType

class TlsHandshakeHolder() {

  var handshakeType: TLSHandshakeType = TLSHandshakeType.HelloRequest

  var defaultConfig: BufferSegment = BufferSegment.EMPTY
}
