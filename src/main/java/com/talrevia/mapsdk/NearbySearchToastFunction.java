/*
 * Function that receives an argument array and, when the first element is a String, passes it as a
 * phone number to IntentUtilsKt.dialPhone with the fragment's context, then returns Unit.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.Unit;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class NearbySearchToastFunction implements Function {
    public final NearbySearchFragment fragment;

    public NearbySearchToastFunction(NearbySearchFragment nearbySearchFragment) {
        this.fragment = nearbySearchFragment;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        List<ListItem<Radius>> list = NearbySearchFragment.RADIUS_ITEMS;
        Object[] args = (Object[]) input;
        String phoneNumber = null;
        // An empty array throws ArrayIndexOutOfBoundsException here.
        Object first = args[0];
        if (first instanceof String) {
            phoneNumber = (String) first;
        }
        // A null or non-String first element returns null without dialing.
        if (phoneNumber == null) {
            return null;
        }
        IntentUtilsKt.dialPhone(this.fragment.getContext(), phoneNumber);
        return Unit.INSTANCE;
    }
}
