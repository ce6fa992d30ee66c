/*
 * Describes the Chungju timetable response and maps each timetable row to a route arrival whose
 * message is the row's time text.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response

import com.talrevia.mapsdk.BusArrivalResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galtaren.smarterbus.domain.bus.entity.OperationStatus

/**
 * Every field defaults to null, so absent keys decode without error; status is not read here.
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
       * Each row yields exactly one arrival; a null routeId becomes an empty string, and the
       * station fields are dropped.
       */
      fun asDomainModel(): BusArrivalResponse.RouteArrival {
        // The status is always scheduled-to-depart, because a row carries only a timetable time.
        return BusArrivalResponse.RouteArrival(
          routeId = routeId?.toString().orEmpty(),
          routeName = routeName.orEmpty(),
          arrivals = listOf(
            BusArrivalResponse.RouteArrival.Arrival(
              status = OperationStatus.SCHEDULED_TO_DEPART,
              informationMessage = time.orEmpty(),
            ),
          ),
        )
      }
    }
  }
}
