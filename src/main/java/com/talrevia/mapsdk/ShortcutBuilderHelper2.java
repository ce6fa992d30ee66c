/*
 * Sets the message a disabled shortcut shows, by forwarding to
 * ShortcutInfo.Builder.setDisabledMessage.
 */
package com.talrevia.mapsdk;

import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderHelper2 {
    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence disabledMessage) {
        builder.setDisabledMessage(disabledMessage);
    }
}
