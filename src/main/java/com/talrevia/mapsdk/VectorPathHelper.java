/*
 * appendTriangle draws lines to two points from the builder's current position, closes the path
 * and returns its nodes. For example, starting at (0,0) with points (10,0) and (0,10) gives that
 * triangle. invoke only calls getClass on the cast listener, which throws for null or for a
 * non-AnalyticsListener.
 */
package com.talrevia.mapsdk;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class VectorPathHelper implements ListenerSet.Event {

  public static List appendTriangle(
      PathBuilder builder,
      float verticeX0,
      float verticeY0,
      float verticeX1,
      float verticeY1) {
    builder.lineTo(verticeX0, verticeY0);
    builder.lineTo(verticeX1, verticeY1);
    builder.close();
    return builder.getNodes();
  }

  @Override
  public void invoke(Object listener) {
    ((AnalyticsListener) listener).getClass();
  }

}
