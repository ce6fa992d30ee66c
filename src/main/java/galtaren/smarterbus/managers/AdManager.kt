/*
 * Registers view binders for four native ad unit ids, then sets a GDPR consent state and preloads
 * the first unit. Each unit gets two binders under the same id: a ViewBinder and an ADXViewBinder.
 * Both map the ad's title, text, call-to-action and ad-choices views into a unit-specific layout.
 * init must run before ads for these ids are requested, since the factory looks the binders up by
 * id. All steps share one try block, so an exception part way leaves the later units unregistered
 * and only prints a stack trace.
 */
package galtaren.smarterbus.managers

import android.app.Activity
import com.adxcorp.gdpr.ADXGDPR
import com.adxcorp.nativead.NativeAdFactory
import com.mopub.nativeads.ADXViewBinder
import com.mopub.nativeads.ViewBinder
import galtaren.smarterbus.R

/**
 * Each id is the key under which binders are registered and must be the same string used when
 * loading that unit.
 */
private const val AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
private const val AD_UNIT_ID_LARGE_NATIVE = "YOUR_LARGE_NATIVE_AD_UNIT_ID"
private const val AD_UNIT_ID_LARGE = "YOUR_POPUP_AD_UNIT_ID"
/**
 * Gets the same popup layouts and bindings as AD_UNIT_ID_LARGE; only the id differs.
 */
private const val AD_UNIT_ID_LARGE_LOCATION = "YOUR_LOCATION_POPUP_AD_UNIT_ID"

class AdManager {

    fun init(activity: Activity) {
        try {
            // The factory is initialized with the activity before any binder is registered.
            NativeAdFactory.init(activity)
            // Each run block only groups the two binders for one unit; its result is discarded.
            run {
                // The small native layout binds an icon image, title, text, privacy icon and
                // call-to-action. The ad-choices container is passed as an extra under the key
                // "ad_choices_container", not through a dedicated setter.
                NativeAdFactory.setViewBinder(
                    AD_UNIT_ID,
                    ViewBinder.Builder(R.layout.layout_native_ad)
                        .iconImageId(R.id.iconImageId)
                        .titleId(R.id.titleId)
                        .textId(R.id.textId)
                        .privacyInformationIconImageId(R.id.privacyInformationIconImageId)
                        .addExtra("ad_choices_container", R.id.ad_choices_container)
                        .callToActionId(R.id.callToActionId)
                        .build()
                )
                // The ADX variant uses a container for the icon instead of an image view, and a
                // dedicated ad-choices container id.
                NativeAdFactory.setAdxViewBinder(
                    AD_UNIT_ID,
                    ADXViewBinder.Builder(R.layout.layout_media_native_ad).adIconViewContainerId(R.id.adIconContainerId)
                        .titleId(R.id.titleId).textId(R.id.textId)
                        .adChoiceContainerId(R.id.adChoicesContainerId).callToActionId(R.id.callToActionId)
                        .build()
                )
            }
            run {
                // The large native unit binds the same views as the small one but uses the large
                // layouts.
                NativeAdFactory.setViewBinder(
                    AD_UNIT_ID_LARGE_NATIVE,
                    ViewBinder.Builder(R.layout.layout_large_native_ad)
                        .iconImageId(R.id.iconImageId)
                        .titleId(R.id.titleId)
                        .textId(R.id.textId)
                        .privacyInformationIconImageId(R.id.privacyInformationIconImageId)
                        .callToActionId(R.id.callToActionId)
                        .addExtra("ad_choices_container", R.id.ad_choices_container)
                        .build()
                )
                NativeAdFactory.setAdxViewBinder(
                    AD_UNIT_ID_LARGE_NATIVE,
                    ADXViewBinder.Builder(R.layout.layout_media_large_native_ad)
                        .adIconViewContainerId(R.id.adIconContainerId).titleId(R.id.titleId).textId(R.id.textId)
                        .callToActionId(R.id.callToActionId)
                        .adChoiceContainerId(R.id.adChoicesContainerId)
                        .build()
                )
            }
            run {
                // The popup layout adds a main image. Its ADX counterpart adds a media container
                // in place of the image.
                NativeAdFactory.setViewBinder(
                    AD_UNIT_ID_LARGE,
                    ViewBinder.Builder(R.layout.layout_pop_native_ad)
                        .mainImageId(R.id.mainImageId)
                        .iconImageId(R.id.iconImageId)
                        .titleId(R.id.titleId)
                        .textId(R.id.textId)
                        .privacyInformationIconImageId(R.id.privacyInformationIconImageId)
                        .callToActionId(R.id.callToActionId)
                        .addExtra("ad_choices_container", R.id.ad_choices_container)
                        .build()
                )
                NativeAdFactory.setAdxViewBinder(
                    AD_UNIT_ID_LARGE,
                    ADXViewBinder.Builder(R.layout.layout_pop_media_native_ad)
                        .mediaViewContainerId(R.id.mediaContainerId).adIconViewContainerId(R.id.adIconContainerId)
                        .titleId(R.id.titleId).textId(R.id.textId)
                        .adChoiceContainerId(R.id.adChoicesContainerId).callToActionId(R.id.callToActionId)
                        .build()
                )
            }
            // Identical to the previous block except for the unit id.
            run {
                NativeAdFactory.setViewBinder(
                    AD_UNIT_ID_LARGE_LOCATION,
                    ViewBinder.Builder(R.layout.layout_pop_native_ad)
                        .mainImageId(R.id.mainImageId)
                        .iconImageId(R.id.iconImageId)
                        .titleId(R.id.titleId)
                        .textId(R.id.textId)
                        .privacyInformationIconImageId(R.id.privacyInformationIconImageId)
                        .callToActionId(R.id.callToActionId)
                        .addExtra("ad_choices_container", R.id.ad_choices_container)
                        .build()
                )
                NativeAdFactory.setAdxViewBinder(
                    AD_UNIT_ID_LARGE_LOCATION,
                    ADXViewBinder.Builder(R.layout.layout_pop_media_native_ad)
                        .mediaViewContainerId(R.id.mediaContainerId).adIconViewContainerId(R.id.adIconContainerId)
                        .titleId(R.id.titleId).textId(R.id.textId)
                        .adChoiceContainerId(R.id.adChoicesContainerId).callToActionId(R.id.callToActionId)
                        .build()
                )
            }
            // Consent is recorded as not required, and only after that callback runs is anything
            // preloaded.
            ADXGDPR.initWithSaveGDPRState(
                activity,
                AD_UNIT_ID,
                ADXGDPR.ADXConsentState.ADXConsentStateNotRequired
            ) {
                // Only AD_UNIT_ID is preloaded; the other three ids get no preload here.
                NativeAdFactory.preloadAd(AD_UNIT_ID)
            }


        } catch (e: Exception) {
            // A failure only prints, so any units after the failing call stay without binders.
            e.printStackTrace()
        }
    }
}
