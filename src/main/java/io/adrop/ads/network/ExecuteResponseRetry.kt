/*
 * Decides whether a failed request is retried. It waits for the shared backoff, logs, then
 * multiplies the backoff by the connector's factor, so later calls wait longer.
 */
package io.adrop.ads.network

import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class ExecuteResponseRetry(
    private val backoffMillis: Ref.LongRef,
    private val connector: AdropConnector
) {

    suspend operator fun invoke(exception: Throwable): Boolean {
        // no retry on a 401 status code
        if (exception is ApolloHttpException && exception.statusCode == 401) return false

        // Suspends first, so returning true means the wait has already passed. For example, 500ms
        // with a factor of 2 becomes 1000ms next time.
        delay(backoffMillis.element)
        connector.logger.log("retrying request in ${backoffMillis.element}ms.")
        backoffMillis.element = (backoffMillis.element * connector.retryBackoffFactor).toLong()
        return true
    }
}
