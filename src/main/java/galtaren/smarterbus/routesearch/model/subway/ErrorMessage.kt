/*
 * Holds an error payload's fields, each nullable so any may be absent.
 */
package galtaren.smarterbus.routesearch.model.subway

data class ErrorMessage(
    val status: Int?,
    val code: String?,
    val message: String?,
    val link: String?,
    val developerMessage: String?,
    val total: Int?
)
