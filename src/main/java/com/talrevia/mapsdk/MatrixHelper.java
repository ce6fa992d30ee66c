/*
 * Builds a rotation about the Y axis that turns a quad toward the viewer, using elements 8 and 10
 * of the view matrix.
 */
package com.talrevia.mapsdk;

import android.opengl.Matrix;

@Deprecated
public final class MatrixHelper {
    public final float[] modelMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final TimedRingBuffer<float[]> matrixCache = new TimedRingBuffer<>();
    public boolean dirty;

    public static void setBillboardMatrix(float[] matrix, float[] viewMatrix) {
        Matrix.setIdentityM(matrix, 0);
        // Dividing by this length normalizes the cosine and sine terms. If both elements are 0,
        // the entries become NaN.
        float dist = (float) Math.sqrt(viewMatrix[10] * viewMatrix[10] + viewMatrix[8] * viewMatrix[8]);
        matrix[0] = viewMatrix[10] / dist;
        matrix[2] = viewMatrix[8] / dist;
        matrix[8] = -matrix[2];
        matrix[10] = matrix[0];
    }
}
