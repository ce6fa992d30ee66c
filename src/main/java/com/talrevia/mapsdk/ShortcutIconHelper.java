/*
 * Sets the given Icon on a ShortcutInfo.Builder and discards the builder the call returns.
 */
package com.talrevia.mapsdk;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

public final class ShortcutIconHelper {
	public static void setShortcutIcon(ShortcutInfo.Builder builder, Icon icon) {
		builder.setIcon(icon);
	}
}
