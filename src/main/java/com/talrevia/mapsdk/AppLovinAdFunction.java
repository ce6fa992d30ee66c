/*
 * Function that casts its input and returns the result of one static library call.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AppLovinAdFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    return com.applovin.impl.sdk.ad.b.G((com.applovin.impl.v4) obj);
  }
}
