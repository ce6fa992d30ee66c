/*
 * Fetches the bus positions along a route and the predicted arrivals at a stop from a public
 * transit web service, and maps each reply to the shared response types. Both calls first turn the
 * request's city code into a City and send that city's tago id and prefixed ids as query
 * parameters. Location replies come back as JSON and are decoded by the client's content
 * negotiation. Arrival replies come back as XML, are read as raw text and are decoded with an XML
 * serializer. One HTTP client and one header set are built lazily on first use and then reused by
 * both calls.
 */
package galtaren.smarterbus.datasource.bus.bis.tago

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.HttpHeaderInfo
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import nl.adaptivity.xmlutil.serialization.DefaultXmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlConfig
import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.tago.response.TagoBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.tago.response.TagoBusLocationResponse
import galtaren.smarterbus.domain.bus.entity.City
import galtaren.smarterbus.kmm.network.putHttpHeaders

class TagoBusRemoteDataSource(
    val networkConnectivity: INetworkConnectivity,
    val loggingHandler: ((String) -> Unit)?
) : BisRemoteDataSource {

    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
    // An unknown city code throws IllegalArgumentException before any network request is made.
    val city = City.fromCode(request.cityId) ?: throw IllegalArgumentException("Invalid city code : ${request.cityId}")

    val tagoCityId = city.tagoCityId
    val tagoCityCode = city.tagoCityCode
    val routeId = request.routeId

    val response = httpClient.value.get {
        url("https://apis.data.go.kr/1613000/BusLcInfoInqireService/getRouteAcctoBusLcList")
        parameter("serviceKey", "YOUR_SERVICE_KEY")
        parameter("cityCode", tagoCityId)
        // The route id is sent with the city's tago code in front, so a code "X" and route "12"
        // are sent as "X12".
        parameter("routeId", tagoCityCode + routeId)
        // Only one page of up to 999 rows is requested, and no further pages are fetched.
        parameter("numOfRows", "999")
        parameter("pageNo", "1")
        parameter("_type", "json")
        // The headers come from headerInfo, which is built from an empty map.
        headers { putHttpHeaders(headerInfo.value) }
    }.body<TagoBusLocationResponse>()

    // The body<TagoBusLocationResponse>() call above depends on the JSON ContentNegotiation set up
    // in httpClient.
    return response.asDomainModel()
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        // This does the same city lookup as getBusLocation, and an unknown code throws.
        val city = City.fromCode(request.cityId) ?: throw IllegalArgumentException("Invalid city code : ${request.cityId}")

        val tagoCityId = city.tagoCityId
        val tagoCityCode = city.tagoCityCode
        val busStopApiId = request.busStopApiId

        val response = httpClient.value.get {
            url("https://apis.data.go.kr/1613000/ArvlInfoInqireService/getSttnAcctoArvlPrearngeInfoList")
            contentType(ContentType.Application.Xml)
            parameter("serviceKey", "YOUR_SERVICE_KEY")
            parameter("cityCode", tagoCityId)
            // The stop id gets the same city-code prefix as the route id in getBusLocation.
            parameter("nodeId", tagoCityCode + busStopApiId)
            parameter("numOfRows", "999")
            parameter("pageNo", "1")
            // With _type set to xml, the JSON content negotiation cannot decode the reply, so the
            // body is read as a plain String.
            parameter("_type", "xml")
        }.body<String>().let {
            // The arrival API answers in XML, so the raw body is decoded here
            val xmlSerializePolicyBuilder =
                DefaultXmlSerializationPolicy.Builder().apply {
                    // Unknown XML child elements are skipped rather than raising an error.
                    unknownChildHandler = XmlConfig.IGNORING_UNKNOWN_CHILD_HANDLER
                    autoPolymorphic = true
                }

            // A new policy and XML instance are built on every arrival call.
            XML {
                policy = xmlSerializePolicyBuilder.build()
            }.decodeFromString(TagoBusArrivalResponse.serializer(), it)
        }

        return response.asDomainModel()
    }

    /**
     * The headers are created once, on first access, and shared by both requests.
     */
    val headerInfo: Lazy<HttpHeaderInfo> = lazy { HttpHeaderInfo(emptyMap()) }

    /**
     * The JSON settings here apply only to body<T>() decoding, which the location call uses.
     */
    val httpClient: Lazy<HttpClient> = lazy {
        HttpClient {
            install(plugin = ContentNegotiation) {
                json(
                    json = Json {
                        prettyPrint = true
                        isLenient = false
                        // Extra keys in the reply are ignored.
                        ignoreUnknownKeys = true
                        // For non-nullable properties that have defaults, a null or an unknown
                        // enum value becomes that default.
                        coerceInputValues = true
                    }
                )
            }
        }
    }

}
