/*
 * Glide Transformation that hands back the resource it receives for any requested size and adds
 * nothing to the disk cache key.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Returns the original resource unchanged.
 */

public final class IdentityTransformation<T> implements Transformation<T> {
  /**
   * A single raw-typed instance serves every type, since the class holds no state.
   */
  public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

  @NonNull
  @Override
  public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
