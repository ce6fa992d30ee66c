/*
 * Callable that defers a storage read. On call it passes its stored ttbe, Context and name to the
 * static ttbe.a and returns the result of a() on what that gives back; exceptions propagate to the
 * caller.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.pridalio.android.logger.storage.ttbe;

import java.util.concurrent.Callable;

public final class StorageLoadCallable implements Callable {

    public final ttbe storage;
    public final Context context;
    public final String name;

    public StorageLoadCallable(ttbe storage, Context context, String name) {
        this.storage = storage;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        String name = this.name;
        return ttbe.a(this.storage, this.context, name).a();
    }
}
