/*
 * Keeps a source, an index and a flag. On invoke it casts the event to l4 and passes all four to
 * de.a, which takes the flag before the index, the reverse of the constructor's order.
 */
package com.talrevia.mapsdk;

public final class VideoResultCallback implements com.naver.ads.internal.video.hu.a {
   public final com.naver.ads.internal.video.l4.b source;
   public final boolean flag;
   public final int index;

   public VideoResultCallback(com.naver.ads.internal.video.l4.b source, int index, boolean flag) {
      this.source = source;
      this.flag = flag;
      this.index = index;
   }

   @Override
   public final void invoke(Object event) {
      int index = this.index;
      com.naver.ads.internal.video.l4 listener = (com.naver.ads.internal.video.l4)event;
      com.naver.ads.internal.video.de.a(this.source, this.flag, index, listener);
   }
}
