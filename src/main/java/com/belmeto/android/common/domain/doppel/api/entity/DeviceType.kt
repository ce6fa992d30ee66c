/*
 * Matches device text case-sensitively against each entry; unmatched text such as "IOS" yields
 * ANDROID.
 */
package com.belmeto.android.common.domain.doppel.api.entity

enum class DeviceType(val value: String) {
    ANDROID("android"),
    IOS("ios"),
    ALL("all");

    companion object {
        fun fromValue(type: String): DeviceType {
            return values().firstOrNull { it.value == type } ?: ANDROID
        }
    }
}
