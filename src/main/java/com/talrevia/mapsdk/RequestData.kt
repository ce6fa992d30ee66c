/*
 * Marker value whose kind 0 prints as coil's null request data name. Other kinds use the default
 * Object toString.
 */
package com.talrevia.mapsdk

class RequestData(val kind: Int) {

    override fun toString(): String {
        return when (kind) {
            0 -> "coil.request.NullRequestData"
            else -> super.toString()
        }
    }
    companion object {
        /**
         * One shared instance. equals is not overridden, so comparisons are by identity.
         */
        @JvmField
        val NULL: RequestData = RequestData(0)
    }
}
