/*
 * AutoValue type marked @Encodable for Firebase encoders, with one non-null list of Feature items
 * as its encoded field.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@Encodable
@AutoValue
public abstract class EncodableResult {

    /**
     * Returns the items of the result.
     */
    @Encodable.Field
    @NonNull
    public abstract List<Feature> getItems();
}
