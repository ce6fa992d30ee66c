/*
 * Copies settings from either builder type under identical rules: the fallback config and the
 * fallback target each default to their primary when the builder leaves them null. For example, a
 * null fallbackTarget with primaryTarget set makes both fields refer to the same CacheKey. If the
 * primary is also null, both stay null.
 */
package com.talrevia.mapsdk;

public final class SearchConfigHolder {

    public final Boolean enabled;

    public final ArrivalInfoHolder config;

    public final AdSize2 primaryConfig;

    public final AdSize2 fallbackConfig;

    public final CacheKey primaryTarget;

    public final CacheKey fallbackTarget;

    public SearchConfigHolder(AdSettings builder) {
        enabled = builder.enabled;
        config = builder.config;
        primaryConfig = builder.primaryConfig;
        // Reads the primaryConfig field assigned just above, so that assignment must come first.
        fallbackConfig = builder.fallbackConfig != null ? builder.fallbackConfig : primaryConfig;
        primaryTarget = builder.primaryTarget;
        fallbackTarget = builder.fallbackTarget != null ? builder.fallbackTarget : primaryTarget;
    }

    public SearchConfigHolder(SearchConfigSource builder) {
        enabled = builder.enabled;
        config = builder.config;
        primaryConfig = builder.primaryConfig;
        fallbackConfig = builder.fallbackConfig != null ? builder.fallbackConfig : primaryConfig;
        primaryTarget = builder.primaryTarget;
        fallbackTarget = builder.fallbackTarget != null ? builder.fallbackTarget : primaryTarget;
    }
}
