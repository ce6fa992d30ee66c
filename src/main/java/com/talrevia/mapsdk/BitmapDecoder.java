/*
 * Decodes an image from a stream in two passes: the first reads only its dimensions, and the
 * second decodes pixels with a sample size from computeOptions. That sample size is a power of
 * two, chosen so the image stays no smaller than the request needs and fits the device's maximum
 * texture size. decode gets the stream from the request's listener, rewinds or reopens it between
 * passes, and closes it in a finally block. The decoded bitmap is then copied through an identity
 * matrix with filtering, and the source bitmap is recycled when a new one comes back.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoder {
   /**
    * Within this class it only decides whether subsampling is logged; the sample size is applied
    * either way.
    */
   public final boolean downsampleEnabled;

   public BitmapDecoder(boolean downsampleEnabled) {
      this.downsampleEnabled = downsampleEnabled;
   }

   public final Bitmap decode(DecodeRequest request) throws IOException {
      com.garrinia.adlib.m1 streamBitmapProcess = request.listener;
      String sourceUri = request.sourceUrl;
      InputStream imageStream = streamBitmapProcess.a(sourceUri);
      String cacheKey = request.cacheKey;
      // With no stream, decoding stops early with a logged error and a null result.
      if (imageStream == null) {
         AppLog.logMessage(6, null, "No stream for image [%s]", cacheKey);
         return null;
      }

      Bitmap bitmap;
      try {
         // first pass only reads the image bounds
         BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
         decodingOptions.inJustDecodeBounds = true;
         BitmapFactory.decodeStream(imageStream, null, decodingOptions);
         IntSize2 imgSize = new IntSize2(decodingOptions.outWidth, decodingOptions.outHeight, 0);

         try {
            // The bounds-only pass has consumed bytes, so the second pass needs the stream back at
            // its start.
            imageStream.reset();
         } catch (IOException e) {
            // the stream can't be rewound, so open it again
            StreamUtils2.closeQuietly(imageStream);
            imageStream = streamBitmapProcess.a(sourceUri);
         }

         bitmap = BitmapFactory.decodeStream(imageStream, null, this.computeOptions(imgSize, request));
      } finally {
         StreamUtils2.closeQuietly(imageStream);
      }

      // A failed decode is logged and returned as null.
      if (bitmap == null) {
         AppLog.logMessage(6, null, "Image can't be decoded [%s]", cacheKey);
      } else {
         Matrix matrix = new Matrix();
         // Bitmap.createBitmap can return the source itself for an identity matrix over the whole
         // bitmap, so the check below keeps the returned bitmap from being recycled.
         Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
         if (b != bitmap) {
            bitmap.recycle();
         }

         bitmap = b;
      }

      return bitmap;
   }

   /**
    * Returns the request's own decodeOptions object with inSampleSize set, so the caller's options
    * are changed in place.
    */
   public final BitmapFactory.Options computeOptions(IntSize2 imgSize, DecodeRequest request) {
      IntSize2 targetSize = request.payload;
      int width = imgSize.width;
      int halfWidth = width / 2;
      int height = imgSize.height;
      int halfHeight = height / 2;

      // largest power of two that keeps both sides above the requested size
      int scale;
      // Example: a 4000x3000 image for a 500x500 target has halves 2000 and 1500; scale goes 1 to
      // 2 to 4, then 2000/4 = 500 is not above 500, so scale stays 4.
      for (scale = 1; halfWidth / scale > targetSize.width && halfHeight / scale > targetSize.height; scale *= 2) {
      }

      // Clamps scale to at least 1 before the texture-size pass.
      if (scale < 1) {
         scale = 1;
      }

      // keep subsampling until the image fits the maximum texture size
      IntSize2 maxTextureSize = GlCapabilities.maxTextureSize;
      int maxWidth = maxTextureSize.width;
      // Example: an 8000x1000 image with scale 1 and a 4096 limit doubles once to 2, since 8000
      // exceeds 4096 but 4000 does not.
      for (; width / scale > maxWidth || height / scale > maxTextureSize.height; scale *= 2) {
      }

      if (scale > 1 && this.downsampleEnabled) {
         AppLog.logDebug("Subsample original image (%1$s) to %2$s (scale = %3$d) [%4$s]", imgSize, new IntSize2(width / scale, height / scale), scale, request.cacheKey);
      }

      BitmapFactory.Options decodeOptions = request.decodeOptions;
      decodeOptions.inSampleSize = scale;
      return decodeOptions;
   }
}
