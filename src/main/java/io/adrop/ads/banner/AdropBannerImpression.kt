/*
 * Reports an impression metric through the shared API for the host's unit id.
 */
package io.adrop.ads.banner

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal suspend fun trackImpression(instance: AdropInternal, unitId: String, view: AdropBannerHost) {
    instance.api.reportMetric(AdropMetricCode.AD_IMPR, unitId, view.unitIdOf())
}
