/*
 * Implements two library callback interfaces; the Object overload treats its argument as a Class
 * and returns that class's simple name.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

public final class SimpleNameMapperFactory implements z7.a, com.naver.gfpsdk.internal.k0 {

  @Override
  public z7 a(Bundle bundle) {
    return ((com.naver.ads.internal.video.g20.k) null).a(bundle);
  }

  @Override
  public Object a(Object obj) {
    return ((Class<?>) obj).getSimpleName();
  }
}
