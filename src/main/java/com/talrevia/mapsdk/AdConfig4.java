/*
 * Declares an AutoValue model of a placement, its metrics and its flags. AutoValue generates the
 * concrete subclasses, with equals, hashCode and toString built over the abstract getters. None of
 * the getters is marked @Nullable, so the generated constructors reject null for every String and
 * nested-object property.
 */
package com.talrevia.mapsdk;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AdConfig4 {

    public abstract Placement getPlacement();

    public abstract Metrics getMetrics();

    public abstract Flags getFlags();

    /**
     * Each nested AutoValue class gets its own generated subclass. The outer value holds instances
     * of them as plain properties, so equality of an AdConfig4 compares the nested values field by
     * field.
     */
    @AutoValue
    public abstract static class Placement {

        public abstract String getTitle();

        public abstract int getWidth();

        public abstract AssetInfo getAsset();

        public abstract String getClickUrl();

        public abstract String getImpressionUrl();

        public abstract String getTrackingUrl();
    }

    @AutoValue
    public abstract static class Flags {

        public abstract boolean isEnabled();

        public abstract String getKey();

        public abstract String getValue();
    }

    @AutoValue
    public static abstract class Metrics {

        public abstract int getWidth();

        public abstract int getHeight();

        public abstract long getStartTimeMillis();

        public abstract boolean isMuted();

        public abstract String getSource();

        public abstract String getCategory();

        public abstract String getLabel();

        public abstract int getPriority();

        public abstract long getExpiryTimeMillis();
    }
}
