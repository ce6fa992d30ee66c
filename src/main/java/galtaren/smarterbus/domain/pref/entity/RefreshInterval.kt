package galtaren.smarterbus.domain.pref.entity

/**
 * Auto refresh interval of the arrival screens; value is in seconds (the legacy preference
 * "setting_refresh_time" holds the same numbers). SettingPreference stores the ordinal, so the
 * order of the entries must not change. Entries other than 15 s and 30 s (the default, position 2)
 * are not confirmed by any caller.
 */
enum class RefreshInterval(val value: Int) {
    SECONDS_10(10),
    SECONDS_15(15),
    SECONDS_30(30),
    SECONDS_60(60);

    companion object {
        /** The entry at a position of the legacy interval list; unknown positions give 30 s. */
        fun fromIndex(index: Int): RefreshInterval = entries.getOrNull(index) ?: SECONDS_30

        /** The entry for a stored ordinal; unknown values give 30 s. */
        fun fromValue(value: Int): RefreshInterval = entries.getOrNull(value) ?: SECONDS_30
    }
}
