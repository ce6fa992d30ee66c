/*
 * Rebuilds an ExoPlayer StreamKey from a Bundle by reading three integers under StreamKey's keys.
 * The companion also offers a size sum built on zzach.zzA and a helper that creates a mutable
 * property reference.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.gms.internal.pal.zzach
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

class StreamKeyCreator : Bundleable.Creator<StreamKey> {

    companion object {
        @JvmStatic
        fun computeSerializedSize(value: Int, first: Int, second: Int, third: Int): Int {
            // Adds first, second and third to the size computed for value.
            val size = zzach.zzA(value)
            return size + first + second + third
        }

        @JvmStatic
        fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
            Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
    }

    /**
     * Each missing key reads as 0, so an empty Bundle yields StreamKey(0, 0, 0).
     */
    override fun fromBundle(bundle: Bundle): StreamKey =
        StreamKey(
            bundle.getInt(StreamKey.c0, 0),
            bundle.getInt(StreamKey.d0, 0),
            bundle.getInt(StreamKey.e0, 0),
        )
}
