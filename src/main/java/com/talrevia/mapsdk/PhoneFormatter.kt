package com.talrevia.mapsdk

import android.net.Uri

/**
 * Text helpers for values shown or parsed from bindings and web views. Written from the callers:
 * [format] turns an optional text (telephone number, station name, web hit-test extra) into a
 * non-null display text; [normalize] decodes percent-escapes so an embedded deep link can be found.
 */
object PhoneFormatter {

    @JvmStatic
    fun format(text: String?): String = text?.trim() ?: ""

    @JvmStatic
    fun normalize(text: String?): String = Uri.decode(text ?: "")
}
