/*
 * Takes an Object array, reads its first element as a KickboardBrand, and opens that brand's QR
 * code URL from the fragment's context.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import java.util.List;

import galtaren.smarterbus.data.item.ListItem;
import galtaren.smarterbus.data.nearbysearch.KickboardBrand;
import galtaren.smarterbus.data.nearbysearch.Radius;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

public final class QrCodeFunction implements Function
{
    public final NearbySearchFragment fragment;
    
    public QrCodeFunction(final NearbySearchFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object apply(final Object input) {
        // The input must be an Object[] with at least one element; anything else throws
        // ClassCastException or ArrayIndexOutOfBoundsException.
        final Object[] values = (Object[])input;
        final List<ListItem<Radius>> radiusItems = NearbySearchFragment.RADIUS_ITEMS;
        final Object first = values[0];
        final KickboardBrand brand;
        // A first element of any other type, or null, is treated as no brand.
        if (first instanceof KickboardBrand) {
            brand = (KickboardBrand)first;
        }
        else {
            brand = null;
        }
        // Only a selected brand with a QR code URL produces a result.
        if (brand != null) {
            final String qrCodeUrl = brand.getQrCodeUrl();
            if (qrCodeUrl != null) {
                // The fragment context is cast to FragmentInflaterContextWrapper, and whatever
                // openViewUrl returns becomes this function's result.
                return IntentUtilsKt.openViewUrl((FragmentInflaterContextWrapper) this.fragment.getContext(), qrCodeUrl);
            }
        }
        return null;
    }
}
