/*
 * Serves two interfaces through overloads named a: a Bundle goes to ow.b.a, and a
 * DependencyContainer goes to TransportRegistrar.c, with each result returned unchanged.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.naver.ads.internal.video.z7;

public final class TransportComponentFactory implements ComponentFactory, z7.a {

    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.ow.b.a(bundle);
    }

    @Override
    public Object a(DependencyContainer container) {
        return TransportRegistrar.c(container);
    }
}
