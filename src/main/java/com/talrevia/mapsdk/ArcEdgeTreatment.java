/*
 * Builds a quarter-circle arc on a b path whose size is length times angle. It calls d on the
 * path, then adds a b.c oval that starts at the origin, begins at 180 degrees and sweeps 90,
 * storing it in f. After calling a, it stores a b.a that wraps the oval in g, then writes fixed
 * angle and position values into d, b and c.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.google.android.material.shape.b;

public final class ArcEdgeTreatment extends ShapeUpdater {
  @Override
  public void applyShape(@NonNull b shapePath, float angle, float length) {
    float arcPathRight = length * angle;

    shapePath.d(arcPathRight, 180.0F, 90.0F);

    float diameter = 2.0f * length;
    float arcDiameter = diameter * angle;
    shapePath.getClass();
    b.c arc = new b.c(0.0F, 0.0F, arcDiameter, arcDiameter);
    arc.f = 180.0F;
    arc.g = 90.0F;
    shapePath.f.add(arc);

    b.a arcOp = new b.a(arc);

    float arcEdgeStartAngle = 180.0F + 90.0F;

    boolean arcEdgeSweepAngleIsNegative = 90.0F < 0.0F;
    float arcEdgeEndAngle;
    if (arcEdgeSweepAngleIsNegative) {
      arcEdgeEndAngle = (180.0F + arcEdgeStartAngle) % 360.0F;
    } else {
      arcEdgeEndAngle = arcEdgeStartAngle;
    }

    float arcEdgeTransitionAngle;
    if (arcEdgeSweepAngleIsNegative) {
      arcEdgeTransitionAngle = (180.0F + 180.0F) % 360.0F;
    } else {
      arcEdgeTransitionAngle = 180.0F;
    }
    shapePath.a(arcEdgeTransitionAngle);
    shapePath.g.add(arcOp);

    shapePath.d = arcEdgeEndAngle;

    // Because the sweep is positive, the start is 270 degrees, so cos is about 0 and sin is -1.
    // That leaves b at half of arcDiameter and c at 0; for example, length 10 and angle 0.5 give
    // arcDiameter 10, b 5 and c 0.
    double arcEdgeEndAngleRad = Math.toRadians(arcEdgeStartAngle);
    shapePath.b = (arcDiameter- 0.0F) / 2 * (float) Math.cos(arcEdgeEndAngleRad) + (0.0F+arcDiameter) * 0.5f;
    shapePath.c = (arcDiameter- 0.0F) / 2 * (float) Math.sin(arcEdgeEndAngleRad) + (0.0F+arcDiameter) * 0.5f;
  }
}
