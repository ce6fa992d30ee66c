/*
 * Abstract AutoValue value type that holds a session id with start and end times.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionRecord {
    @NonNull
    public abstract String getSessionId();

    @NonNull
    public abstract long getStartTimeMillis();

    @NonNull
    public abstract long getEndTimeMillis();
}
