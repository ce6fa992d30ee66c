/*
 * Adapts one static ad-library call into an androidx Function by casting the argument and
 * delegating.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AdResponseFunction implements Function {

  @Override
  public final Object apply(Object obj) {
    return com.applovin.impl.sdk.ad.b.F((com.applovin.impl.v4) obj);
  }
}
