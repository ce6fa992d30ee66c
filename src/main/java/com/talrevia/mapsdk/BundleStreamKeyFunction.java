package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.StreamKey;

import com.google.common.base.Function;

public final class BundleStreamKeyFunction implements Function {
    public BundleStreamKeyFunction() {
    }

    /**
     * capacity only sets the builder's initial capacity and does not limit its length. The three
     * later strings are appended after part1 in order.
     */
    public static StringBuilder buildString(String part1, int capacity, String part2, String part3, String part4) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4);
    }

    @Override // com.google.common.base.Function
    public Object apply(Object object) {
        // A non-Bundle argument fails with ClassCastException.
        return StreamKey.fromBundle((Bundle) object);
    }
}
