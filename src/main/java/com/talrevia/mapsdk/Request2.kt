package com.talrevia.mapsdk

/**
 * Data class representing a request, containing a name and a URL.
 *
 * @property name The name of the request.
 * @property url The URL for the request.
 */
data class Request2(
    /**
     * The name of the request.
     */
    val name: String,
    /**
     * The URL for the request.
     */
    val url: String?
) {
    /**
     * Prints as "Request" rather than the class name, e.g. "Request(name=a, url=null)".
     */
    override fun toString(): String = "Request(name=$name, url=$url)"
}
