package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NullableIdValue {
    /**
     * May return null; the id is optional in this value type.
     */
    @Nullable
    public abstract Integer getNullableId();
}
