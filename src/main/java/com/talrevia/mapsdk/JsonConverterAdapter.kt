/*
 * Implements three interfaces in one class. convert serializes any value to a JSON string through
 * GsonHolder.base, the other overrides delegate to library calls, and add does unsigned addition.
 */
package com.talrevia.mapsdk

import android.os.Bundle

import com.naver.ads.internal.video.hc0
import com.naver.ads.internal.video.z7
import com.naver.gfpsdk.GfpNativeSimpleAdOptions

import retrofit2.Converter

class JsonConverterAdapter : GfpNativeSimpleAdOptions.MaxHeightProvider, Converter<Any, String>, z7.a {
    override fun a(bundle: Bundle): z7 {
        return hc0.a(bundle)
    }

    override fun convert(value: Any): String {
        return GsonHolder.base.toJson(value)
    }

    override fun getMaxHeight(): Int {
        return GfpNativeSimpleAdOptions.a()
    }

    companion object {
        @JvmStatic
        fun add(value: UInt, amount: Int): UInt {
            // Negative amounts wrap around modulo 2^32, so add(5u, -1) gives 4u.
            return value + amount.toUInt()
        }
    }
}
