/*
 * Immutable pair of a TLS extension type and its packet segment.
 */
package com.talrevia.mapsdk

import io.ktor.network.tls.extensions.TLSExtensionType

class TlsExtensionData(
  val type: TLSExtensionType,
  val packet: BufferSegment,
)
