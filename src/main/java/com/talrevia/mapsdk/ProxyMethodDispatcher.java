/*
 * Proxy method handler that forwards each intercepted call's receiver, method and arguments
 * unchanged to AtomManager.b and returns its result.
 */
package com.talrevia.mapsdk;

import java.lang.reflect.Method;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

public final class ProxyMethodDispatcher implements ProxyUtils.ProxyMethodHandler {
    @Override // net.pubnative.lite.sdk.utils.ProxyUtils.ProxyMethodHandler
    public final Object handleMethod(Object receiver, Method method, Object[] args) {
        return AtomManager.b(receiver, method, args);
    }
}
