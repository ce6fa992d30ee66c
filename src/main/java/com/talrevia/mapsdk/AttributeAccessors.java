/*
 * Static wrappers that return the map and the set held by an a50 object, read through its e_4 and
 * f_3 methods.
 */
package com.talrevia.mapsdk;

import java.util.Map;
import java.util.Set;

public final class AttributeAccessors {
    public static Map getAttributeMap(com.naver.ads.internal.video.a50 source) {
        return source.e_4();
    }

    public static Set getAttributeSet(com.naver.ads.internal.video.a50 source) {
        return source.f_3();
    }
}
