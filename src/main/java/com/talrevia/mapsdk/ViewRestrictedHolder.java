package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * A View-typed BaseViewHolder with no added members, restricted to the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ViewRestrictedHolder extends BaseViewHolder<View> {

}
