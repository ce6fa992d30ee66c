package galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.mc5
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.s43
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse
import com.talrevia.mapsdk.x52
import com.talrevia.mapsdk.x65

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

import java.nio.charset.Charset

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import nl.adaptivity.xmlutil.serialization.XML

import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response.MiryangBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response.MiryangBusLocationResponse

/**
 * Reads Miryang BIS bus positions and stop arrivals as XML. The opt-in is required for the
 * KType.javaType call that builds the byte-array body type.
 */
@OptIn(ExperimentalStdlibApi::class)
class MiryangBusRemoteDataSource(
    private val networkConnectivity: INetworkConnectivity,
    private val cache: ((String) -> Unit)?,
) : BisRemoteDataSource {

    private val xml = XML {
        defaultPolicy {
            // Without this, any XML element not declared in the response classes makes decoding
            // throw.
            ignoreUnknownChildren()
        }
    }

    /**
     * Built on first request rather than at construction, then shared by both lookups.
     */
    private val httpClient: Lazy<HttpClient> = lazy {
        createHttpClient(networkConnectivity, cache)
    }

    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
        val lineId = request.routeId
        val builder = HttpRequestBuilder()
        builder.url("https://bis.miryang.go.kr/bus_map/ajax/line_list.asp")
        builder.contentType(ContentType.a_2.c)
        mc5.a(builder, "schType", "realTimeBus")
        mc5.a(builder, "keyword1", lineId)
        val response = s43.a(builder, x52.b, builder, httpClient.value).b()
        val type = typeOf<ByteArray>()
        // The body is taken as raw bytes so that the EUC-KR decoding below picks the charset.
        val bytes = response.b().a(x65.a(type.javaType, ByteArray::class, type)) as ByteArray
        // Responses are EUC-KR encoded
        val text = String(bytes, Charset.forName("EUC-KR"))
        // Malformed or unexpected XML throws here and is not caught, so the caller gets the
        // exception.
        return xml.decodeFromString(MiryangBusLocationResponse.serializer(), text).asDomainModel()
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        val apiId = request.busStopApiId
        val builder = HttpRequestBuilder()
        builder.url("https://bis.miryang.go.kr/bus_map/ajax/station_list.asp")
        builder.contentType(ContentType.a_2.c)
        mc5.a(builder, "schType", "station_info")
        mc5.a(builder, "keyword1", apiId)
        val response = s43.a(builder, x52.b, builder, httpClient.value).b()
        val type = typeOf<ByteArray>()
        val bytes = response.b().a(x65.a(type.javaType, ByteArray::class, type)) as ByteArray
        // Responses are EUC-KR encoded
        val text = String(bytes, Charset.forName("EUC-KR"))
        return xml.decodeFromString(MiryangBusArrivalResponse.serializer(), text).asDomainModel()
    }
}
