/*
 * Small helpers: one null-checks info under paramName, names it and returns its properties. The
 * other appends a map and a separator, then returns the builder's whole text.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import kotlin.jvm.internal.Intrinsics

object InspectorUtils {
    fun nameInspectorInfo(info: InspectorInfo, paramName: String, name: String): ValueElementSequence {
        Intrinsics.checkNotNullParameter(info, paramName)
        info.name = name
        return info.properties
    }

    fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>, separator: Char) : String {
        builder.append(map)
        builder.append(separator)
        return builder.toString()
    }
}
