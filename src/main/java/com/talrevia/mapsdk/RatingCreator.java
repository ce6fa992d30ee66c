/*
 * Groups two static helpers with two factory callbacks. concatThree appends three strings to the
 * builder and returns its whole text, earlier contents included; textEquals compares a node's
 * text; a hands the bundle to lc0.a; fromBundle rebuilds a rating object.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.Ia.fU;
import com.google.android.exoplayer2.Bundleable;
import com.naver.ads.internal.video.z7;

public final class RatingCreator implements Bundleable.Creator, z7.a {
    public static String concatThree(StringBuilder builder, String field, String table, String where) {
        builder.append(field);
        builder.append(table);
        builder.append(where);
        return builder.toString();
    }

    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.lc0.a.a(bundle);
    }

    public static boolean textEquals(fU node, String text) {
        return TextUtils.equals(node.sLA().yJi(), text);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // fs.a receives whether the type field equals 2; the int is then read with a default of 5
        // and the float with a default of -1, and -1 selects the one-argument constructor.
        fs.a(bundle.getInt(com.google.android.exoplayer2.p.Z, -1) == 2);
        int rating = bundle.getInt(com.google.android.exoplayer2.r.d0, 5);
        float starRating = bundle.getFloat(com.google.android.exoplayer2.r.e0, -1.0F);
        return starRating == -1.0F ? new com.google.android.exoplayer2.r(rating) : new com.google.android.exoplayer2.r(rating, starRating);
    }
}
