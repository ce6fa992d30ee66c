/*
 * Wraps an optional list of Station values and is Serializable, as Station is.
 */
package galtaren.smarterbus.routesearch.model.gallarex

import java.io.Serializable

data class PathStop(val stations: List<Station>?): Serializable
