/*
 * Static helper that passes a raw, unchecked Set as a shortcut builder's categories.
 */
package com.talrevia.mapsdk;

import android.content.pm.ShortcutInfo;

import java.util.Set;

public final class ShortcutBuilderHelper {

    public static void setShortcutCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }
}
