/*
 * Holds an optional city code list, on which equality, hashing and the text form depend.
 */
package com.talrevia.mapsdk

class CityCodesRequest(
    @JvmField
    val codes: List<String>? = null
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is CityCodesRequest && codes == other.codes)

    /**
     * A null list hashes to 0, so two requests with null lists stay equal.
     */
    override fun hashCode(): Int = (codes?.hashCode() ?: 0) * 887503681

    override fun toString(): String =
        "CmsPublicBusCityCodesGetReq(codes=$codes, cityNames=null, cityEnNames=null, aroCodes=null, molitCodes=null, molitCodePrefixes=null, hasNightBus=null)"
}
