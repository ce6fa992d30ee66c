package io.adrop.ads.model

/** Why an Adrop ad request or display failed. */
enum class AdropErrorCode {
    ERROR_CODE_NETWORK,
    ERROR_CODE_INTERNAL,
    ERROR_CODE_INITIALIZE,
    ERROR_CODE_AD_INACTIVE,
    ERROR_CODE_AD_NO_FILL,
    ERROR_CODE_NOT_TARGET_COUNTRY,
    ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED,
}
