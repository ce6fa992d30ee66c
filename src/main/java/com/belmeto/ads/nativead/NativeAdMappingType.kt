package com.belmeto.ads.nativead

/**
 * How a mediated native ad is handed over, stored as value under "nativeAdMappingType" in the
 * mapper's extras: VIEW mappers bring a ready ad view instead of text and image assets.
 */
enum class NativeAdMappingType(val value: Int) {
    VIEW(1)
}
