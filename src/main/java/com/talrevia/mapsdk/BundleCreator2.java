/*
 * Implements two interfaces. a returns the Constructor obtained from ue.c and lets its reflection
 * exceptions propagate. b rebuilds an i object from a Bundle.
 */
package com.talrevia.mapsdk;

public final class BundleCreator2 implements com.google.android.exoplayer2.Bundleable.Creator, com.naver.ads.internal.video.ue.a.a_2 {
    @Override // com.naver.ads.internal.video.ue.a.a_2
    public java.lang.reflect.Constructor a() throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        return com.naver.ads.internal.video.ue.c();
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public com.google.android.exoplayer2.Bundleable b(android.os.Bundle bundle) {
        // The int under p.Z must be 0. A missing key reads as -1 and fails the check.
        com.talrevia.mapsdk.Preconditions3.checkArgument(bundle.getInt(com.google.android.exoplayer2.p.Z, -1) == 0);
        // If the d0 flag is true, the e0 flag is passed to the constructor. Otherwise, including
        // when d0 is absent, the no-argument constructor is used.
        return bundle.getBoolean(com.google.android.exoplayer2.i.d0, false) ? new com.google.android.exoplayer2.i(bundle.getBoolean(com.google.android.exoplayer2.i.e0, false)) : new com.google.android.exoplayer2.i();
    }
}
