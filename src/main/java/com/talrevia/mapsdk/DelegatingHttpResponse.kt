/*
 * A response that keeps its own call and body channel but forwards status, version, both times and
 * headers to origin each time they are read.
 */
package com.talrevia.mapsdk

import io.ktor.http.Headers
import io.ktor.util.InternalAPI
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

@InternalAPI
internal class DelegatingHttpResponse(
        override val call: HttpCall,
        override val content: ByteReadChannel,
        private val origin: HttpResponse2
) : HttpResponse2() {
  override val status: HttpStatus
    get() = origin.status

  override val version: ProtocolVersion
    get() = origin.version

  override val requestTime: HttpDate
    get() = origin.requestTime

  override val responseTime: HttpDate
    get() = origin.responseTime

  override val headers: Headers
    get() = origin.headers

  /**
   * Copied once at construction, unlike the getters above, which read origin on every access.
   */
  override val coroutineContext: CoroutineContext = origin.coroutineContext
}
