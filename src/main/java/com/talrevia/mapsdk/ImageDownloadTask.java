/*
 * When run, downloads an image from a URL, decodes it and sets it on an ImageView.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class ImageDownloadTask implements Runnable {
    public final String url;
    public final ImageView imageView;

    public ImageDownloadTask(ImageView imageView, String url) {
        this.url = url;
        this.imageView = imageView;
    }

    public final void run() {
        try {
            // The stream is closed by try-with-resources, and any failure, such as a malformed URL
            // or a network error, is printed and swallowed, leaving the view as it was.
            try (InputStream input = new URL(url).openStream()) {
                // A stream that cannot be decoded gives a null bitmap, which clears the view.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
