/*
 * Returns a layer value that is always zero, whatever layer info is passed.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.layout.GraphicLayerInfo

object GraphicLayerUtils {
    @JvmStatic
    fun getDefaultLayerValue(info: GraphicLayerInfo): Long = 0L

    @JvmStatic
    fun getLayerValue(info: GraphicLayerInfo): Long = GraphicLayerUtils.getDefaultLayerValue(info)
}
