/*
 * Window-insets listener that hands each insets pass to AdActivity.a, plus two small string
 * helpers.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.vungle.ads.internal.ui.AdActivity;

public final class InsetsListenerHelper implements OnApplyWindowInsetsListener {

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
        return AdActivity.a(v, insets);
    }

    public static String appendHex(int hash, final StringBuilder b){
        // Appends lowercase hex and returns the whole builder text: "id=" with 255 gives "id=ff",
        // and -1 gives "ffffffff".
        b.append(Integer.toHexString(hash));
        return b.toString();
    }

    public static String concatWithLong(final long portion, final String left , final String right){
        // The number goes between the two strings: 5, "a", "b" gives "a5b".
        return new StringBuilder(left).append(portion).append(right).toString();
    }

}
