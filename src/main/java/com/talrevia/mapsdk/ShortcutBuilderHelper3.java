/*
 * Sets which activity a shortcut being built belongs to, given by its component name.
 */
package com.talrevia.mapsdk;

import android.content.ComponentName;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderHelper3 {
    public static void setActivity(ShortcutInfo.Builder builder, ComponentName activityName) {
        builder.setActivity(activityName);
    }
}
