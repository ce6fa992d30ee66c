/*
 * Holds a bus stop's apiId and arsId, both defaulting to empty strings.
 */
package galtaren.smarterbus.data.parser.param

data class BusStopParams(val apiId: String = "", val arsId: String = "")
