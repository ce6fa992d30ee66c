/*
 * Error reply with one nullable error; its text field is msg, not message.
 */
package galtaren.smarterbus.routesearch.model.gallarex

data class RouteSearchErrorResponse(val error: Error?) {

    inner class Error(val msg: String?,
                      val code: String?)
}
