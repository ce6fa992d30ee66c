/*
 * One object filling two roles through a single untyped delegate: as a ComponentFactory it builds
 * a FirebaseComponentImpl from a dependency container, and as com.ironsource.h9.d it forwards data
 * to v.k. Each path casts the delegate to a different type, so only the role matching the delegate
 * can succeed.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

public final class FirebaseComponentFactory implements ComponentFactory, com.ironsource.h9.d {
    public final Object delegate;

    public FirebaseComponentFactory(Object obj) {
        this.delegate = obj;
    }

    @Override // com.ironsource.h9.d
    public void a(com.ironsource.ue data) {
        // Requires the delegate to be a v; otherwise the cast throws ClassCastException.
        com.ironsource.sdk.controller.v.k((com.ironsource.sdk.controller.v) this.delegate, data);
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(DependencyContainer dependencyContainer) {
        // Requires the delegate to be a Qualified key that selects the Executor; Context,
        // FirebaseApp via d(), the HeartBeatConsumer set and the UserAgentPublisher provider are
        // looked up on every call.
        return new FirebaseComponentImpl(dependencyContainer.get(Context.class), dependencyContainer.get(FirebaseApp.class).d(), dependencyContainer.setOf(HeartBeatConsumer.class), dependencyContainer.getProvider(UserAgentPublisher.class), (Executor) dependencyContainer.getQualified((Qualified) this.delegate));
    }
}
