/*
 * Builds a new KeyedContextHolder from the stored context and key on every get call, so no two
 * callers receive the same holder instance.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.firebase.inject.Provider;

public final class ContextStringProvider implements Provider {
    public final Context context;
    public final String key;

    public ContextStringProvider(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public Object get() {
        return new KeyedContextHolder(context, key);
    }
}
