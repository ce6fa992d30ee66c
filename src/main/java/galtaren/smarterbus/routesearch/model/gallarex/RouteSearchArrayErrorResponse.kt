/*
 * Error reply carrying a nullable list of message and code pairs.
 */
package galtaren.smarterbus.routesearch.model.gallarex

data class RouteSearchArrayErrorResponse(val error: List<Error>?) {

    inner class Error(val message: String?,
                      val code: String?)
}
