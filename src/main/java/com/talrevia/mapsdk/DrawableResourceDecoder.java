/*
 * A Glide decoder that passes a Drawable through unchanged, wrapped as a resource; it accepts
 * every source and ignores the requested size and options.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
   @Override
   public final boolean handles(@NonNull Drawable source, @NonNull Options options) throws IOException {
      return true;
   }

   @Override
   @Nullable
   public final Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) throws IOException {
      // A null source gives a null resource instead of a wrapper.
      return source != null ? new DrawableResourceWrapper(source) : null;
   }
}
