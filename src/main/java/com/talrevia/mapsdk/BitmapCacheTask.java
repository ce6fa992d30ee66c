/*
 * When run, passes the captured bitmap to the cache object's method a, so the call can be handed
 * to a thread or executor.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

public final class BitmapCacheTask implements Runnable {
  public final com.five_corp.ad.internal.cache.e cache;
  public final Bitmap bitmap;

  public BitmapCacheTask(com.five_corp.ad.internal.cache.e cache, Bitmap bitmap) {
    this.cache = cache;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    this.cache.a(this.bitmap);
  }
}
