/*
 * Serves as both a Firebase component factory and a z7.a bundle factory, forwarding each call to a
 * static helper, and adds a string-prefixing utility.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.naver.ads.internal.video.z7;

public final class BundleComponentFactory implements ComponentFactory, z7.a {

    @Override
    public Object a(DependencyContainer dependencyContainer) {
        return TransportRegistrar.a(dependencyContainer);
    }

    /**
     * Returns prefix followed by the current contents of sb; sb itself is not modified.
     */
    public static String concatStrings(StringBuilder sb, String prefix) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.ow.f.a(bundle);
    }
}
