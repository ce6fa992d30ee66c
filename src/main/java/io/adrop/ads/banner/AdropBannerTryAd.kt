/*
 * Reports an attempt metric for the host's unit through the shared API.
 */
package io.adrop.ads.banner

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal suspend fun tryBannerAd(instance: AdropInternal, view: AdropBannerHost) {
    instance.api.reportMetric(AdropMetricCode.AD_TRY, "AD_TRY", view.unitIdOf())
}
