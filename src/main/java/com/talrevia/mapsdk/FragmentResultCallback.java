/*
 * Function that takes an argument array from a NearbySearchResultFragment callback and, when its
 * first element is a String, dials that number through IntentUtilsKt.dialPhone with the fragment's
 * context.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.arch.core.util.Function;

import kotlin.Unit;

import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;

public final class FragmentResultCallback implements Function {
    public final NearbySearchResultFragment fragment;

    public FragmentResultCallback(NearbySearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object input) {
        Object phoneNumObj = ((Object[]) input)[0];
        // A first element that is null or not a String makes apply return null without dialing.
        String phoneNum = phoneNumObj instanceof String ? (String) phoneNumObj : null;
        if (phoneNum != null) {
            Context context = fragment.getContext();
            IntentUtilsKt.dialPhone(context, phoneNum);
            return Unit.INSTANCE;
        }
        return null;
    }
}
