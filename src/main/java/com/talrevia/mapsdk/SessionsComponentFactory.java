package com.talrevia.mapsdk;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactory implements ComponentFactory {

    @Override
    public final Object a(DependencyContainer dependencies) {
        // Construction is delegated entirely to FirebaseSessionsRegistrar.b.
        return FirebaseSessionsRegistrar.b(dependencies);
    }
}
