package com.talrevia.mapsdk;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper2 {
    /**
     * ShortcutManager exists only from API 25, so callers must check the level first.
     */
    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }
}
