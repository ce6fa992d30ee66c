/*
 * Builds the view for a native ad item. It inflates the native ad layout, registers each child
 * view with the NativeAdView, and fills the text and icon from the ad. Only then does it attach
 * the ad to the view. The body text and the call-to-action button are never shown together. The
 * media view stays only for ads mediated by the InMobi adapter.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAdView

class AdmobNativeAdRenderer : ViewFactory() {

    override fun createFrameLayout(context: Context, adItem: NativeAdItem): FrameLayout {
        val nativeAd = adItem.ad
        val binding = NativeAdBinding.inflate(LayoutInflater.from(context))
        val adView = binding.root as NativeAdView
        StringBuilder("AdmobNativeAdRenderer - render : ").append(nativeAd)
        adView.headlineView = binding.headlineView
        adView.bodyView = binding.bodyView
        adView.callToActionView = binding.callToActionView
        adView.iconView = binding.iconView

        adView.adChoicesView = binding.adChoicesView

        // When the body is non-empty it is shown and the button is hidden. With a null or empty
        // body, only the button shows.
        val hasBody = !nativeAd.body.isNullOrEmpty()
        binding.bodyView.visibility = if (hasBody) View.VISIBLE else View.GONE
        binding.callToActionView.visibility = if (hasBody) View.GONE else View.VISIBLE

        // For any other adapter, or when response info is null, the media view is removed from its
        // parent group, so it takes no place in the layout.
        val isInMobiAd = nativeAd.responseInfo?.mediationAdapterClassName == "com.google.ads.mediation.inmobi.InMobiAdapter"
        if (isInMobiAd) {
            adView.mediaView = binding.mediaView
        } else {
            val oldMediaView = binding.mediaView
            val parent = oldMediaView.parent
            if (parent is ViewGroup) {
                parent.removeView(oldMediaView)
            }
        }

        // Newlines become spaces so each field reads as one line. Null fields become empty text.
        val headline = nativeAd.headline?.replace("\n", " ") ?: ""
        val body = nativeAd.body?.replace("\n", " ") ?: ""
        val cta = nativeAd.callToAction ?: ""
        (adView.headlineView as? TextView)?.text = headline
        (adView.bodyView as? TextView)?.text = body
        (adView.callToActionView as? TextView)?.text = cta

        val iconImageView = adView.iconView as? ImageView
        val imageUrl = nativeAd.icon?.uri?.toString()
        // The icon comes from the icon drawable, else the first image's drawable. Failing both,
        // Glide loads the icon URI, but only into a live Activity that is not finishing; otherwise
        // the icon stays empty.
        var drawable = nativeAd.icon?.drawable
        if (drawable == null) {
            drawable = nativeAd.images.firstOrNull()?.drawable
        }
        if (drawable != null) {
            iconImageView?.setImageDrawable(drawable)
        } else if (iconImageView != null && !imageUrl.isNullOrEmpty() && context is Activity && !context.isDestroyed && !context.isFinishing) {
            Glide.with(context).load(imageUrl).into(iconImageView)
        }
        // The ad is attached only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)
        return adView
    }
}
