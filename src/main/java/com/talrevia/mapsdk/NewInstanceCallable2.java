/*
 * Callable that returns a new ProvidedInstance on every call.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class NewInstanceCallable2 implements Callable {
    public NewInstanceCallable2() {
    }

    @Override
    public final Object call() {
        return new ProvidedInstance();
    }
}
