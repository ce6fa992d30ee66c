/*
 * Builds four bn instances, one for each backend endpoint, and runs requests with an Authorization
 * header and retries. Each bn sits on its own OkHttp client, and all of those clients carry one
 * shared hc interceptor. The init block creates all four once, and clientFor returns the same
 * instance for an Endpoint on every call. createClient fills a bn.a builder, then reads those
 * settings back to build an Apollo HTTP transport and a WebSocket transport on the same URL.
 * execute retries network and HTTP failures with a doubling delay and returns a wd holding either
 * the response or an AdropErrorCode.
 */
package io.adrop.ads.network

import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.NetworkTransport
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import com.talrevia.mapsdk.an
import com.talrevia.mapsdk.b01
import com.talrevia.mapsdk.bn
import com.talrevia.mapsdk.fs4
import com.talrevia.mapsdk.hc
import com.talrevia.mapsdk.m52
import com.talrevia.mapsdk.wd
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.Endpoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import okhttp3.OkHttpClient

internal class AdropConnector {
    private val logger = fs4(AdropConnector::class.java)
    /**
     * Number of retries after the first attempt, so one request runs at most four times.
     */
    private val retryCount: Long = 3
    private val retryDelayMillis: Long = 1000
    /**
     * Each retry waits this factor times the previous wait: 1000, then 2000, then 4000 ms, 7000 ms
     * in total before the last attempt.
     */
    private val retryBackoffFactor: Double = 2.0
    /**
     * Declared above the init block so it is assigned before createClient reads it; property
     * initializers and init run in text order, so moving this below init would pass an unset value
     * to every client.
     */
    private val interceptor = hc()
    private val graphqlClient: bn
    private val remoteConfigClient: bn
    private val requestAdsClient: bn
    private val eventsClient: bn

    init {
        // The SDK config is read before each endpoint client is created
        AdropInternal.instance.getConfig()
        graphqlClient = createClient("https://api.ads-platform.example/graphql")
        AdropInternal.instance.getConfig()
        remoteConfigClient = createClient("https://api-v2.ads-platform.example/remote-config")
        AdropInternal.instance.getConfig()
        requestAdsClient = createClient("https://api-v2.ads-platform.example/request-ads")
        AdropInternal.instance.getConfig()
        eventsClient = createClient("https://api-v2.ads-platform.example/events")
    }

    /**
     * The when is exhaustive over Endpoint, so a new enum value will not compile until it is
     * mapped to a client here.
     */
    fun clientFor(endpoint: Endpoint): bn {
        return when (endpoint) {
            Endpoint.APP_SYNC -> graphqlClient
            Endpoint.EC2_REMOTE -> remoteConfigClient
            Endpoint.EC2_REQUEST -> requestAdsClient
            Endpoint.EC2_EVENTS -> eventsClient
        }
    }

    fun createClient(serverUrl: String): bn {
        val builder = bn.a()
        builder.d0 = serverUrl
        val clientBuilder = OkHttpClient.Builder()
        // The same interceptor instance goes into every OkHttp client built here, so any state it
        // holds is shared by all four endpoints.
        clientBuilder.a(interceptor)
        val okHttpClient = OkHttpClient(clientBuilder)
        builder.e0 = DefaultHttpEngine(okHttpClient)
        builder.g0 = com.apollographql.apollo3.network.ws.a(okHttpClient)
        builder.f0 = true

        // HTTP transport built from the client builder's settings
        val url = builder.d0 ?: throw IllegalStateException("Apollo: 'serverUrl' is required")
        val httpBuilder = HttpNetworkTransport.Builder()
        httpBuilder.a = url
        val httpEngine = builder.e0
        if (httpEngine != null) {
            httpBuilder.b = httpEngine
        }
        val exposeErrorBody = builder.f0
        if (exposeErrorBody != null) {
            httpBuilder.d = exposeErrorBody
        }
        val interceptors = httpBuilder.c
        // The HTTP builder's interceptors are replaced by builder.b0, not merged with it.
        interceptors.clear()
        interceptors.addAll(builder.b0)
        val composerUrl = httpBuilder.a
        val composer = if (composerUrl != null) b01(composerUrl) else null
        if (composer == null) {
            throw IllegalStateException("No HttpRequestComposer found. Use 'httpRequestComposer' or 'serverUrl'")
        }
        var transportEngine = httpBuilder.b
        if (transportEngine == null) {
            val defaultClientBuilder = OkHttpClient.Builder()
            defaultClientBuilder.c(60000L, TimeUnit.MILLISECONDS)
            defaultClientBuilder.d(60000L, TimeUnit.MILLISECONDS)
            transportEngine = DefaultHttpEngine(OkHttpClient(defaultClientBuilder))
        }
        val httpTransport = HttpNetworkTransport(composer, transportEngine, interceptors, httpBuilder.d)

        // Subscriptions use a WebSocket transport on the same server URL
        val webSocketUrl = builder.d0
        val subscriptionTransport: NetworkTransport
        if (webSocketUrl == null) {
            subscriptionTransport = httpTransport
        } else {
            // The WebSocket transport takes the OkHttp-backed engine stored in g0, so
            // subscriptions go through the same interceptor as HTTP calls.
            val wsBuilder = WebSocketNetworkTransport.Builder()
            wsBuilder.a(webSocketUrl)
            val webSocketEngine = builder.g0
            if (webSocketEngine != null) {
                wsBuilder.c = webSocketEngine
            }
            val serverUrlProvider = wsBuilder.a ?: throw IllegalStateException("No serverUrl specified")
            val transportWebSocketEngine = wsBuilder.c ?: com.apollographql.apollo3.network.ws.a(OkHttpClient())
            subscriptionTransport = WebSocketNetworkTransport(
                serverUrlProvider,
                wsBuilder.b,
                transportWebSocketEngine,
                60000L,
                com.apollographql.apollo3.network.ws.b.a(0)
            )
        }
        return bn(
            httpTransport,
            builder.Z.a(),
            subscriptionTransport,
            builder.a0 + listOfNotNull<Nothing>(null),
            builder.c0
        )
    }

    suspend fun execute(request: an): wd<d> {
        // A missing token still sends the header, with an empty value.
        val authorization = AdropInternal.instance.getConfig().authToken ?: ""
        // Explicit headers and added headers can't be combined on one call
        if (request.c0 != null && request.d0 != false) {
            throw IllegalStateException("Apollo: it is an error to call both .headers() and .addHeader() or .additionalHeaders() at the same time")
        }
        request.d0 = false
        // Existing c0 entries are kept and the Authorization entry goes last; a null c0 starts
        // from an empty list.
        request.c0 = (request.c0 ?: emptyList()) + m52("Authorization", authorization)
        // Local to the call, so every execute restarts the backoff at 1000 ms instead of
        // continuing from an earlier request.
        var delayMillis: Long = retryDelayMillis
        return try {
            val response = request.a()
                .retry(retryCount) { cause ->
                    val shouldRetry = cause is ApolloNetworkException || cause is ApolloHttpException
                    if (shouldRetry) {
                        delay(delayMillis)
                        delayMillis = (delayMillis * retryBackoffFactor).toLong()
                    }
                    shouldRetry
                }
                .first()
            wd(response, null)
        } catch (e: ApolloNetworkException) {
            wd(null, AdropErrorCode.ERROR_CODE_NETWORK)
        } catch (e: ApolloHttpException) {
            // Only a 401 status gets its own code; every other HTTP status maps to the network
            // error.
            val errorCode = when (e.statusCode) {
                401 -> AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED
                else -> AdropErrorCode.ERROR_CODE_NETWORK
            }
            wd(null, errorCode)
        } catch (e: Exception) {
            wd(null, AdropErrorCode.ERROR_CODE_NETWORK)
        }
    }
}
