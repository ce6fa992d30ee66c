/*
 * Logs failed settings fetches under the FirebaseCrashlytics tag. Through wj's two a overloads, it
 * returns xv.j(), or passes the Uri and map to ProviderDefaults.createForUri together with itself.
 * The companion helpers pass Padding.ZERO to a UTC offset builder's q and k.
 */
package com.talrevia.mapsdk

import android.net.Uri
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.naver.ads.internal.video.sj
import com.naver.ads.internal.video.wj
import com.naver.ads.internal.video.xv
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding

class FirebaseSettingsListener() : OnFailureListener, wj {
    override fun a(): Array<sj> {
        return xv.j()
    }

    override fun onFailure(exception: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception)
    }

    override fun a(uri: Uri, map: Map<*, *>): Array<sj> {
        return ProviderDefaults.createForUri(this, uri, map)
    }

    companion object {
        @JvmStatic
        fun zeroPadOffsetComponent(offset: DateTimeFormatBuilder.WithUtcOffset) {
            offset.q(Padding.ZERO)
        }

        @JvmStatic
        fun zeroPadOffsetSubcomponent(offset: DateTimeFormatBuilder.WithUtcOffset) {
            offset.k(Padding.ZERO)
        }
    }
}
