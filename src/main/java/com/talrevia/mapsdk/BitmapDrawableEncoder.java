/*
 * Lets Glide write a drawable resource to a cache file. The encoder takes the BitmapDrawable out
 * of the Resource and passes its Bitmap, together with the stored pool, to a BitmapResource. That
 * wrapped bitmap then goes to the BitmapEncoder supplied at construction.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.File;

/**
 * A {@link com.bumptech.glide.load.ResourceEncoder ResourceEncoder} for encoding {@link android.graphics.drawable.BitmapDrawable BitmapDrawables}.
 */
public final class BitmapDrawableEncoder implements ResourceEncoder {
  public final BitmapPool bitmapPool;
  public final BitmapEncoder delegateEncoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, BitmapEncoder encoder) {
    this.bitmapPool = bitmapPool;
    this.delegateEncoder = encoder;
  }

  @Override
  public final boolean encode(@NonNull Object object, @NonNull File file, @NonNull Options options) {
    // The casts are unchecked, so an object that is not a Resource holding a BitmapDrawable fails
    // here with ClassCastException.
    Resource resource = (Resource) object;
    BitmapDrawable drawable = (BitmapDrawable) resource.get();
    BitmapResource bitmapResource = new BitmapResource(drawable.getBitmap(), bitmapPool);
    // The delegate's boolean result for writing the file is returned unchanged.
    return delegateEncoder.encode(bitmapResource, file, options);
  }

  @NonNull
  @Override
  public final EncodeStrategy getEncodeStrategy(@NonNull Options options) {
    // TRANSFORMED tells Glide that the cached file holds the resource after transformations rather
    // than the source data.
    return EncodeStrategy.TRANSFORMED;
  }
}
