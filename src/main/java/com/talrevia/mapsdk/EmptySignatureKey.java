/*
 * Glide cache key that adds nothing to the disk cache digest, so it leaves the key of whatever it
 * signs unchanged.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * 빈 서명을 생성하는 {@link Key} 구현입니다. */
public final class EmptySignatureKey implements Key {
  /**
   * Use this shared instance: equals is not overridden, so keys compare by identity.
   */
  public static final EmptySignatureKey INSTANCE = new EmptySignatureKey();

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public String toString() {
    return "EmptySignature";
  }
}
