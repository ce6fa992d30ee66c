/*
 * Declares an empty generic base parameterised by a View subtype, restricted to the library group.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseViewHolder<V extends View> {
}
