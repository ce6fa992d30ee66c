/*
 * Proxy method handler that passes each proxied call's target, method and arguments to
 * AtomManager.a and returns its result. concatStrings simply joins two strings.
 */
package com.talrevia.mapsdk;

import java.lang.reflect.Method;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

public final class ProxyMethodHandlerImpl implements ProxyUtils.ProxyMethodHandler {

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    @Override
    public Object handleMethod(Object obj, Method method, Object[] objArr) {
        return AtomManager.a(obj, method, objArr);
    }
}
