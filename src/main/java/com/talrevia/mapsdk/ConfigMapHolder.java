/*
 * Holds a raw HashMap together with an active flag that starts as true.
 */
package com.talrevia.mapsdk;

import java.util.HashMap;

public final class ConfigMapHolder {
    public final HashMap map;
    public boolean active = true;

    public ConfigMapHolder(HashMap map) {
        this.map = map;
    }
}
