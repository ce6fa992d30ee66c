/*
 * Fetches live bus positions for a route and arrival information for a stop from Miryang's bus_map
 * endpoints, returning the shared domain responses that BisRemoteDataSource declares. Both calls
 * follow the same path: build a POST with schType and keyword1, read the raw bytes, decode them as
 * EUC-KR text, parse that XML with one shared lenient XML instance, then convert the result with
 * asDomainModel. One lazily built HTTP client serves both calls.
 */
package galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import java.nio.charset.Charset

import nl.adaptivity.xmlutil.serialization.XML

import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response.MiryangBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response.MiryangBusLocationResponse
import galtaren.smarterbus.kmm.network.createHttpClient

/**
 * Reads Miryang BIS bus positions and stop arrivals as XML, posted as a form like the other
 * bus_map sites (Sacheon).
 */
class MiryangBusRemoteDataSource(
    private val networkConnectivity: INetworkConnectivity,
    private val cache: ((String) -> Unit)?,
) : BisRemoteDataSource {

    /**
     * Unknown child elements are skipped while parsing, so extra tags in the site's XML don't make
     * decoding throw; only the fields declared on the response classes are read.
     */
    private val xml = XML {
        defaultPolicy {
            ignoreUnknownChildren()
        }
    }

    /**
     * Built on the first request and reused by both calls after that; the optional cache callback
     * is passed to it as its logger.
     */
    private val httpClient: Lazy<HttpClient> = lazy {
        createHttpClient(networkConnectivity = networkConnectivity, logger = cache)
    }

    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
        val lineId = request.routeId
        val builder = HttpRequestBuilder()
        builder.url("https://bis.miryang.go.kr/bus_map/ajax/line_list.asp")
        builder.contentType(ContentType.Application.FormUrlEncoded)
        // schType picks the kind of query on this endpoint and keyword1 carries the route id;
        // getBusArrival uses the same pair with station_info and a stop id.
        builder.parameter("schType", "realTimeBus")
        builder.parameter("keyword1", lineId)
        builder.method = HttpMethod.Post
        val response = httpClient.value.request(builder)
        // The body is read as bytes rather than text, so the charset used for decoding is chosen
        // here and not taken from the response headers.
        val bytes = response.body<ByteArray>()
        // Responses are EUC-KR encoded
        val text = String(bytes, Charset.forName("EUC-KR"))
        // XML that doesn't fit the response shape makes decodeFromString throw, and the exception
        // passes straight to the caller.
        return xml.decodeFromString(MiryangBusLocationResponse.serializer(), text).asDomainModel()
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        val apiId = request.busStopApiId
        val builder = HttpRequestBuilder()
        builder.url("https://bis.miryang.go.kr/bus_map/ajax/station_list.asp")
        builder.contentType(ContentType.Application.FormUrlEncoded)
        builder.parameter("schType", "station_info")
        builder.parameter("keyword1", apiId)
        builder.method = HttpMethod.Post
        val response = httpClient.value.request(builder)
        val bytes = response.body<ByteArray>()
        // Responses are EUC-KR encoded
        val text = String(bytes, Charset.forName("EUC-KR"))
        return xml.decodeFromString(MiryangBusArrivalResponse.serializer(), text).asDomainModel()
    }
}
