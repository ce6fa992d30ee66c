package com.talrevia.mapsdk;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/**
 * AutoValue value type; both title and value must be non-null.
 */
@AutoValue
public abstract class TitleValuePair {
    @Nonnull
    public abstract String getTitle();

    @Nonnull
    public abstract String getValue();
}
