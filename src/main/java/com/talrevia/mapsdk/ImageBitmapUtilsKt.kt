/*
 * Extension that forwards to ImageBitmap's own readPixels, defaulting to the whole bitmap read
 * from the origin, with stride equal to the requested width.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.graphics.ImageBitmap

private val Companion = androidx.compose.ui.graphics.ImageBitmap.Companion

fun ImageBitmap.readPixels(
    buffer: IntArray,
    startX: Int = 0,
    startY: Int = 0,
    width: Int = this.width,
    height: Int = this.height,
    bufferOffset: Int = 0,
    stride: Int = width,
) = readPixels(
    buffer, startX, startY, width, height, bufferOffset, stride
)
