/*
 * Restores a request object from a Bundle. A Uri, a string and a nested Bundle are read under
 * three fixed keys into a builder, and the object is constructed from that builder.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * {@link Bundleable.Creator} that restores request metadata (a {@link Uri}, a string and extras)
 * from a {@link Bundle}.
 */
public final class UriBundleCreator implements Bundleable.Creator {

  /**
   * capacity only sizes the builder's first buffer, so a low guess costs a resize and never
   * truncates. Example: capacity 2 with "ab", "c" and "d" still gives "abcd".
   */
  public static String concatWithCapacity(int capacity, String a, String b, String c) {
    return new StringBuilder(capacity).append(a).append(b).append(c).toString();
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
      com.google.android.exoplayer2.j.g.a builder = new com.google.android.exoplayer2.j.g.a();
      // A key that is absent from the bundle yields null for the matching builder field.
      builder.a = (Uri) bundle.getParcelable(com.google.android.exoplayer2.j.g.c0);
      builder.b = bundle.getString(com.google.android.exoplayer2.j.g.d0);
      builder.c = bundle.getBundle(com.google.android.exoplayer2.j.g.e0);
      return new com.google.android.exoplayer2.j.g(builder);
  }
}
