package com.talrevia.mapsdk;

/** Resource ids used by the carousel. */
public final class CarouselIds {
  public static final int embla_carousel;

  static {
    // Assigned in a static block, so callers read it at run time rather than inlining it.
    embla_carousel = 2131886081;
  }
}
