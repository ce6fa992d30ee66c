/*
 * Implements the z7.a factory by passing the bundle to lb0.a. Its companion also offers static
 * helpers: a scaled linear formula, a synchronized HashMap factory and a canvas restore wrapped in
 * inline finally markers.
 */
package com.talrevia.mapsdk

import android.graphics.Canvas
import android.os.Bundle

import com.naver.ads.internal.video.lb0
import com.naver.ads.internal.video.z7

import java.util.Collections

import java.util.HashMap

import kotlin.jvm.internal.InlineMarker

class MetadataFactoryImpl : z7.a {
    override fun a(bundle: Bundle?): z7 {
        return lb0.a(bundle)
    }

    companion object {
        @JvmStatic
        fun scaledSum(value: Float, factor: Float, offset: Float, scale: Float): Float {
            // Example: value 2, factor 3, offset 1 and scale 0.5 give (6 + 1) * 0.5 = 3.5.
            return (value * factor + offset) * scale
        }

        @JvmStatic
        fun newSynchronizedMap(): Map<Any?, Any?> {
            // Each single call locks on the wrapper, but iterating over it still needs manual
            // synchronization on the map.
            return Collections.synchronizedMap(HashMap<Any?, Any?>())
        }

        // restores the canvas inside the markers of an inlined finally block
        @JvmStatic
        fun restoreCanvas(canvas: Canvas, startMarker: Int, saveCount: Int, endMarker: Int) {
            InlineMarker.finallyStart(startMarker)
            canvas.restoreToCount(saveCount)
            InlineMarker.finallyEnd(endMarker)
        }
    }
}
