package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.RecordingCanvas;

public final class BitmapDrawHelper {

    /**
     * Draw bitmap at origin (0,0) on a RecordingCanvas.
     */
    public static void drawBitmapAtOrigin(RecordingCanvas canvas, Bitmap bitmap) {
        // A null paint draws with default settings.
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }
}
