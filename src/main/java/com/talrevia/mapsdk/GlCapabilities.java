/*
 * Queries GL_MAX_TEXTURE_SIZE once at class load and keeps a square size from it.
 */
package com.talrevia.mapsdk;

import android.opengl.GLES10;

public abstract class GlCapabilities {

    public static final IntSize2 maxTextureSize;

    static {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        // A zero or smaller query result still yields 2048 per side.
        int maxTextureDimension = Math.max(maxSize[0], 2048);
        maxTextureSize = new IntSize2(maxTextureDimension, maxTextureDimension);
    }

}
