/*
 * Keeps handlers in a HashMap by key; register puts without checking, so a later handler for an
 * equal key replaces the earlier one. The constructor starts with an empty map and list.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pridalio.android.core.task.ttbd;

import java.util.ArrayList;
import java.util.HashMap;

public final class KeyedHandlerRegistry<T> {
    public final Context context;
    public final HashMap handlers;
    public final ArrayList pendingItems;

    @NonNull
    public final void register(@NonNull Object key, @NonNull ttbd handler) {
        this.handlers.put(key, handler);
    }

    public KeyedHandlerRegistry(@NonNull Context context) {
        this.context = context;
        this.handlers = new HashMap<>();
        this.pendingItems = new ArrayList<>();
    }
}
