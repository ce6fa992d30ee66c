/*
 * Type adapter that applies a delegate to each element of an Iterable, in iteration order, against
 * the same RequestBuilder.
 */
package com.talrevia.mapsdk;

import java.io.IOException;

import javax.annotation.Nullable;

public final class IterableSerializer extends TypeAdapter2 {
    public final TypeAdapter2 delegate;

    public IterableSerializer(TypeAdapter2 typeAdapter2) {
        this.delegate = typeAdapter2;
    }

    @Override // com.talrevia.mapsdk.TypeAdapter2
    public final void apply(RequestBuilder requestBuilder, @Nullable Object obj) throws IOException {
        Iterable iterable = (Iterable) obj;
        // A null iterable adds nothing. Null elements go to the delegate as they are, and an
        // IOException stops the loop after the earlier elements have been applied.
        if (iterable != null) {
            for (Object item : iterable) {
                this.delegate.apply(requestBuilder, item);
            }
        }
    }
}
