/*
 * A sealed source of serialization formats whose one subtype carries a StringFormat.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.StringFormat

internal sealed class FormatSource {

    class StringFormatSource(val format: StringFormat) : FormatSource()

}
