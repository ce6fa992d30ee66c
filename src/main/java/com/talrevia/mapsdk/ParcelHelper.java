/*
 * Two static helpers. The first reads a strong binder, wraps it as an IObjectWrapper and recycles
 * the parcel, so callers must not use the parcel afterwards. The second stores two ints under two
 * keys, and the second value wins if the keys are equal.
 */
package com.talrevia.mapsdk;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.HashMap;

public final class ParcelHelper {
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        parcel.recycle();
        return wrapper;
    }

    public static void putIntPair(int firstValue, HashMap map1, String firstKey, int secondValue, String secondKey) {
        map1.put(firstKey, firstValue);
        map1.put(secondKey, secondValue);
    }
}
