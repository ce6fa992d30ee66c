/*
 * Carries four ARGB color strings for a count circle: remaining arc, background, progress and
 * count text. They are stored exactly as passed, with no parsing or checks.
 */
package com.talrevia.mapsdk;

public final class CountCircleLayout {

  public final String circleRemainingColorArgb;
  public final String circleBackgroundColorArgb;
  public final String circleProgressColorArgb;
  public final String countTextColorArgb;

  public CountCircleLayout(String circleRemainingColorArgb, String circleBackgroundColorArgb, String circleProgressColorArgb, String countTextColorArgb) {
    this.circleRemainingColorArgb = circleRemainingColorArgb;
    this.circleBackgroundColorArgb = circleBackgroundColorArgb;
    this.circleProgressColorArgb = circleProgressColorArgb;
    this.countTextColorArgb = countTextColorArgb;
  }

  /**
   * Renders every field in declaration order. With all four set to "x" the result is
   * CustomLayoutObjectCountCircle{circleRemainingColorArgb=x, circleBackgroundColorArgb=x,
   * circleProgressColorArgb=x, countTextColorArgb=x}.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("CustomLayoutObjectCountCircle{circleRemainingColorArgb=")
        .append(this.circleRemainingColorArgb)
        .append(", circleBackgroundColorArgb=")
        .append(this.circleBackgroundColorArgb)
        .append(", circleProgressColorArgb=")
        .append(this.circleProgressColorArgb)
        .append(", countTextColorArgb=");
    return builder.append(this.countTextColorArgb).append('}').toString();
  }
}
