package io.adrop.ads.model

/** Events reported to Adrop's metrics endpoint; the name is sent as is. */
enum class AdropMetricCode {
    AD_TRY,
    VALID,
    INVALID,
    AD_IMPR,
    AD_CLICK,
    CLOSE,
}
