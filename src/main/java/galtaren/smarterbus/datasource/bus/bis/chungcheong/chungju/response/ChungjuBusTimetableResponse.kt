package galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response

import com.talrevia.mapsdk.f50
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.OperationStatus

/**
 * Every field defaults to null, so a missing key decodes without failing.
 */
@Serializable
internal data class ChungjuBusTimetableResponse(
  val status: String? = null,
  val data: Data? = null,
) {

  @Serializable
  internal data class Data(
    val resultList: List<Result>? = null,
  ) {

    @Serializable
    internal data class Result(
      @SerialName("ROUTE_ID")
      val routeId: Int? = null,
      @SerialName("ROUTE_NAME")
      val routeName: String? = null,
      @SerialName("STATION_ID")
      val stationId: String? = null,
      @SerialName("STATION_NAME")
      val stationName: String? = null,
      @SerialName("STATION_SEQ")
      val stationSeq: Int? = null,
      @SerialName("TIME")
      val time: String? = null,
    ) {
      /**
       * Each row becomes one item with a single SCHEDULED_TO_DEPART entry. TIME is passed through
       * unparsed as remainingTime, and null fields become empty strings.
       */
      fun asDomainModel(): f50.a {
        return f50.a(
          routeId = routeId?.toString().orEmpty(),
          destinationStationName = routeName.orEmpty(),
          entries = listOf(
            f50.a.a(
              status = OperationStatus.SCHEDULED_TO_DEPART,
              remainingTime = time.orEmpty(),
            ),
          ),
        )
      }
    }
  }
}
