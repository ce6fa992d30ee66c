/*
 * Implements two callback interfaces: the object form casts its argument to f50.c and hands it to
 * f50.a, and the bundle form builds a z7 through wc.a.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

public final class VideoAdsHelper implements com.naver.ads.internal.video.fc, z7.a {
 @Override // com.naver.ads.internal.video.fc
 public void a(Object obj) {
  com.naver.ads.internal.video.f50.a((com.naver.ads.internal.video.f50.c) obj);
 }

 @Override // com.naver.ads.internal.video.z7.a
 public z7 a(Bundle bundle) {
  return com.naver.ads.internal.video.wc.a(bundle);
 }
}
