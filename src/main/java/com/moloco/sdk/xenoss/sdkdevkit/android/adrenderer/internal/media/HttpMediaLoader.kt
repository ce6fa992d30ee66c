/*
 * Downloads media with a plain GET on the given Ktor client and returns the raw response, printing
 * download progress to standard output.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import com.moloco.sdk.internal.error.ErrorReportingService
import com.moloco.sdk.internal.services.ConnectivityService
import io.ktor.client.HttpClient
import io.ktor.client.plugins.onDownload
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

internal class HttpMediaLoader(
    private val connectivityService: ConnectivityService,
    private val errorReportingService: ErrorReportingService,
    private val httpClient: HttpClient
) : MediaLoader {
    suspend fun loadMedia(url: String): HttpResponse =
        httpClient.get(url) {
            // The callback gets the bytes received so far and the total length, which can be null
            // when the server sends no Content-Length.
            onDownload { bytesSentTotal, contentLength ->
                println("Received $bytesSentTotal bytes from $contentLength")
            }
        }
}
