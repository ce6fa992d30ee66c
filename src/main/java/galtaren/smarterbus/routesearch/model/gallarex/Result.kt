/*
 * Holds a search reply's counts, radii, distance and Path list; every field is nullable, so absent
 * values come through as null and need checks.
 */
package galtaren.smarterbus.routesearch.model.gallarex

import java.io.Serializable

data class Result(val searchType: Int?,
                  val outTrafficCheck: Int?,
                  val busCount: Int?,
                  val subwayCount: Int?,
                  val subwayBusCount: Int?,
                  val pointDistance: Double?,
                  val startRadius: Int?,
                  val endRadius: Int?,
                  val path: List<Path>?) : Serializable //gallarex
