/*
 * Sends a click metric for a banner creative, using the host's event log to suppress repeats.
 */
package io.adrop.ads.banner

import com.talrevia.mapsdk.RequestAdQuery
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

// Reports a click only once per creative id
internal suspend fun trackClick(view: AdropBannerHost, creative: RequestAdQuery.RequestAd, instance: AdropInternal) {
    if (view.eventLog[creative.id] == true) return

    // Set before the suspending report, so a repeat that arrives meanwhile returns early.
    view.eventLog[creative.id] = true

    instance.api.reportMetric(AdropMetricCode.AD_CLICK, creative.id, view.unitIdOf())
}
