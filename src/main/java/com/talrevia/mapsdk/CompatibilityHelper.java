/*
 * Static one-line forwarders that set the people on a shortcut builder and the alpha of a
 * RenderNode, passing each argument unchanged.
 */
package com.talrevia.mapsdk;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

public final class CompatibilityHelper {
    public static void setPersons(ShortcutInfo.Builder builder, Person[] personArray) {
        builder.setPersons(personArray);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }
}
