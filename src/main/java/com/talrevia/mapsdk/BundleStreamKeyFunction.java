package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.StreamKey;

import com.google.common.base.Function;

public final class BundleStreamKeyFunction implements Function {
    public BundleStreamKeyFunction() {
    }

    /**
     * i only sets the builder's initial capacity and does not limit its length. The three later
     * strings are appended after str in order.
     */
    public static StringBuilder buildString(String str, int i, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    @Override // com.google.common.base.Function
    public Object apply(Object arg0) {
        // A non-Bundle argument fails with ClassCastException.
        return StreamKey.fromBundle((Bundle) arg0);
    }
}
