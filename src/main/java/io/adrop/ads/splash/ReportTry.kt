/*
 * Reports AD_TRY for the loader's unit, with the literal "AD_TRY" in the transaction-id position.
 */
package io.adrop.ads.splash

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal suspend fun reportTry(sdk: AdropInternal, loader: SplashAdLoader) {
    sdk.api.reportMetric(AdropMetricCode.AD_TRY, "AD_TRY", loader.unitId)
}
