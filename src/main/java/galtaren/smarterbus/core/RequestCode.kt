/*
 * Shared constants: an integer request code and a string key.
 */
package galtaren.smarterbus.core

class RequestCode {

    companion object {

        const val LOCATION_ENABLED = 1000
        const val NEAR_SEARCH_LOCATION = "location"
    }
}
