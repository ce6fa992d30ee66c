package com.talrevia.mapsdk;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilders {
    /**
     * id is the shortcut id and must not be empty.
     */
    public static ShortcutInfo.Builder newShortcutBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
