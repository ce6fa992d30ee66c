/*
 * Mutable holder of three public fields, each null until some caller assigns it.
 */
package com.talrevia.mapsdk;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

public final class IgniteServiceHolder {

    public IgniteClient client;

    public IgniteConnection connection;

    public IIgniteServiceAPI serviceApi;
}
