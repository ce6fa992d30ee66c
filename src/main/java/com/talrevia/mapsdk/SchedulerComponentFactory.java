/*
 * Serves two factory roles: its h20 overload returns the result of uw.a, and its
 * DependencyContainer overload ignores the container and returns ExecutorsRegistrar.b.get().
 */
package com.talrevia.mapsdk;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class SchedulerComponentFactory implements ComponentFactory, com.naver.ads.internal.video.a30.a {

    @Override
    public final com.naver.ads.internal.video.a30 a(com.naver.ads.internal.video.h20 h20Var) {
        return com.naver.ads.internal.video.uw.a(h20Var);
    }

    @Override
    public final Object a(DependencyContainer dependencyContainer) {
        return ExecutorsRegistrar.b.get();
    }
}
