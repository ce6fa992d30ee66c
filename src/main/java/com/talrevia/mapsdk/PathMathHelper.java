/*
 * Collects three unrelated helpers: a sine formula, a path-building step, and a failure callback
 * that logs with a fixed message.
 */
package com.talrevia.mapsdk;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.naver.ads.deferred.FailureCallback;

import java.util.List;

public final class PathMathHelper implements FailureCallback {
    /**
     * For example, time π/2, amplitude 2 and offset 1 give 2 × 1 + 1 = 3.
     */
    public static double sinWave(double time, double amplitude, double offset) {
        return amplitude * Math.sin(time) + offset;
    }
    
    /**
     * Closes the path after the curve, so the returned nodes end with the close.
     */
    public static List reflectiveCurveNodes(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    @Override
    public void onFailure(Exception exception) {
        com.naver.ads.internal.p.a("Failed to report the error log.", exception);
    }

}
