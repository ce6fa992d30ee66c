/*
 * Callable that returns a new ObjectFactory on every call.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class ObjectFactoryCallable implements Callable {
    @Override
    public final Object call() {
        return new ObjectFactory();
    }
}
