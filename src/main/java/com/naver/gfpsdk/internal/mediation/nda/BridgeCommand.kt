/*
 * Maps a bridge command key string to its enum constant, returning NOT_SUPPORTED for a null or
 * unmatched key.
 */
package com.naver.gfpsdk.internal.mediation.nda

import kotlin.jvm.JvmStatic

enum class BridgeCommand(val key: String) {
    RESIZE("resize"),
    EXPOSURE_CHANGE_SETTING("exposureChangeSetting"),
    AD_META_CHANGED("adMetaChanged"),
    NOT_SUPPORTED("notSupported");

    companion object {
        @JvmStatic
        fun fromKey(key: String?): BridgeCommand = values().find { it.key.contentEquals(key) } ?: NOT_SUPPORTED
    }
}
