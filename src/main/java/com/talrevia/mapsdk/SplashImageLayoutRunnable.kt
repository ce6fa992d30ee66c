/*
 * Fades in the splash ad image of an AdropSplashAdActivity and resizes it. The width is capped by
 * the screen. The height is 3/4 of the width, further capped by the space around any other
 * ImageView in the root RelativeLayout. The image is then pinned bottom-center and scaled to fit
 * inside those bounds.
 */
package com.talrevia.mapsdk

import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.children
import io.adrop.ads.splash.AdropSplashAdActivity

class SplashImageLayoutRunnable(val activity: AdropSplashAdActivity): Runnable {

    override fun run() {
        // Fades the image to full opacity over 300 ms on an ease-in-out curve.
        activity.imageView.animate()
            .alpha(1.0f)
            .setDuration(300)
            .setInterpolator(PathInterpolator(0.76f, 0.0f, 0.24f, 1.0f))
            .start()

        // The width is 520dp capped at the screen width minus 24dp on each side. At density 2 on a
        // 1080px screen, the margin is 48, maxWidth is 984 and the desired width is 1040, so
        // finalWidth is 984 and maxHeight is 738.
        val marginPx = (24 * activity.resources.displayMetrics.density).toInt()
        val maxWidth = activity.resources.displayMetrics.widthPixels - marginPx * 2
        val minDesiredWidth = (520 * activity.resources.displayMetrics.density).toInt()
        val finalWidth = minOf(minDesiredWidth, maxWidth)
        val maxHeight = finalWidth * 3 / 4


        val parentLayout = activity.findViewById<ViewGroup>(android.R.id.content)
        var availableHeight = activity.resources.displayMetrics.heightPixels

        try {
            if (parentLayout != null && parentLayout.children != null) {
                // first() throws when the content view has no children; the catch then keeps the
                // full screen height.
                val rootLayout = parentLayout.children.first()
                if (rootLayout is RelativeLayout) {
                    for (child in rootLayout.children) {
                        if (child is ImageView && child.id != activity.imageView.id) {
                            val firstImageHeight = child.layoutParams.height
                            val gapToImage = (36 * activity.resources.displayMetrics.density).toInt()
                            // Takes half the screen height not used by the other image's layout
                            // height, minus a 36dp gap. For example, a 2000px screen, a 400px
                            // image and density 2 give 800 - 72 = 728.
                            availableHeight = ((activity.resources.displayMetrics.heightPixels - firstImageHeight) / 2) - gapToImage
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Keep the full screen height if the layout can't be inspected
        }

        // The 4:3 height is used unless the measured space is smaller.
        val finalHeight = minOf(maxHeight, availableHeight)

        val params = RelativeLayout.LayoutParams(finalWidth, finalHeight)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        activity.imageView.layoutParams = params
        activity.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        activity.imageView.requestLayout()
    }
}
