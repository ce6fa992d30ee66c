/*
 * Requests pinning of a shortcut with a null IntentSender, so no result callback is delivered.
 */
package com.talrevia.mapsdk;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutPinHelper {

    public static void requestPinShortcut(ShortcutManager manager, ShortcutInfo shortcutInfo) {
        manager.requestPinShortcut(shortcutInfo, null);
    }
}
