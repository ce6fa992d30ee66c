/*
 * Top-level reply holding one optional Result; unlike Result, it is not Serializable.
 */
package galtaren.smarterbus.routesearch.model.gallarex

data class Response(val result: Result?)
