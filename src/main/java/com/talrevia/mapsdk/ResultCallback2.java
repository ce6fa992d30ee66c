/*
 * Abstract callback, limited to the library group, that accepts one non-null result of type S.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ResultCallback2<S> {
    public abstract void accept(@NonNull S s);
}
