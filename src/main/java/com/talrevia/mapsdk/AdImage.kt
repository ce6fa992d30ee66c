/*
 * Adapts an optional image address and drawable to the ad library's native image type, and swaps
 * in non-null defaults when either is missing so every getter returns a value.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import com.google.android.gms.ads.nativead.NativeAd

class AdImage(context: Context?, uriString: String?, drawable: Drawable?) : NativeAd.Image() {

    private val scale = 1.0
    /**
     * A null or empty string leaves this null, so getUri falls back to Uri.EMPTY.
     */
    private val uri: Uri? = if (TextUtils.isEmpty(uriString)) null else Uri.parse(uriString)
    private val drawable: Drawable? = drawable


    override fun getDrawable(): Drawable {
        // A missing drawable yields a new white ColorDrawable on each call.
        return drawable ?: ColorDrawable(Color.WHITE)
    }

    override fun getScale(): Double {
        return scale
    }

    override fun getUri(): Uri {
        return uri ?: Uri.EMPTY
    }

}
