/*
 * Parses banner type text; any text that matches no entry becomes T3.
 */
package com.belmeto.android.common.domain.doppel.api.entity

enum class BannerType(val value: String) {
    T1("T1"),
    T2("T2"),
    T3("T3");

    companion object {
        fun fromValue(value: String) = values().firstOrNull { it.value == value } ?: T3
    }
}
