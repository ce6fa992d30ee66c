/*
 * Gathers three unrelated roles in one object: a static null test, an a(Bundle) method delegating
 * to ow.d, and a Firebase component factory delegating to TransportRegistrar.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.naver.ads.internal.video.z7;

public final class BundleComponentFactory2 implements ComponentFactory, z7.a {
    public static boolean isNonNull(Object obj) {
        return obj != null;
    }

    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.ow.d.a(bundle);
    }

    @Override
    public Object a(ComponentDependencies dependencies) {
        return TransportRegistrar.b(dependencies);
    }
}
