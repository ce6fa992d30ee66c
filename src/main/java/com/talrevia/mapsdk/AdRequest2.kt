/*
 * Holds the fields of one ad request as Maybe values: most are required Present values, while loc,
 * channel and from default to the shared Absent instance.
 */
package com.talrevia.mapsdk

data class AdRequest2(
    val uid: String,
    val unit: Maybe.Present,
    val pf: Maybe.Present,
    val lcl: Maybe.Present,
    val tz: Maybe.Present,
    val model: Maybe.Present,
    val osv: Maybe.Present,
    val sdkv: Maybe.Present,
    val appv: Maybe.Present,
    val size: Maybe.Present,
    val loc: Maybe = Maybe.Absent.instance,
    val portrait: Maybe.Present,
    val reqAt: Maybe.Present,
    val channel: Maybe = Maybe.Absent.instance,
    val adId: Maybe.Present,
    val contextId: Maybe.Present,
    val from: Maybe = Maybe.Absent.instance
) {
    /**
     * Prints under the name AdRequest, not AdRequest2, and lists every field in declaration order.
     */
    override fun toString(): String =
        "AdRequest(uid=$uid, unit=$unit, pf=$pf, lcl=$lcl, tz=$tz, model=$model, osv=$osv, sdkv=$sdkv, appv=$appv, size=$size, loc=$loc, portrait=$portrait, reqAt=$reqAt, channel=$channel, adId=$adId, contextId=$contextId, from=$from)"
}
