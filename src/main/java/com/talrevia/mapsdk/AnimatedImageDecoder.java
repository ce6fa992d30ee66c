/*
 * Decodes animated WebP images, and animated AVIF on Android S or later, into
 * AnimatedImageDrawable resources for Glide by using the platform ImageDecoder. The outer class
 * only holds the header parsers and the array pool. The nested ByteBuffer and InputStream decoders
 * read these in handles to sniff the image type. Both decoders then route to the shared static
 * decode, which passes the requested size and options to a DefaultOnHeaderDecodedListener. The
 * resulting DrawableResource wraps the drawable, estimates its memory cost and stops the animation
 * when Glide recycles it.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * ImageDecoder and AnimatedImageDrawable exist only from API 28, so every use of this class must
 * be guarded by that API level.
 */
@RequiresApi(28)
public final class AnimatedImageDecoder
{
    /**
     * Only InputStreamDecoder.handles passes this pool to the header parser utilities; the
     * ByteBuffer path reads the header without it.
     */
    public final ArrayPool bitmapPool;
    public final ArrayList parsers;
    
    public AnimatedImageDecoder(final ArrayList parsers, final ArrayPool bitmapPool) {
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
    }
    
    /**
     * The header listener applies the target width, height and options while the image header is
     * read; the static form lets both nested decoders share this one path.
     */
    public static DrawableResource decode(@NonNull final ImageDecoder.Source source, final int width, final int height, @NonNull final Options options) throws IOException {
        final Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // A drawable that decodes but is not animated is rejected with an IOException rather than
        // returned as a resource.
        if (drawable instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable)drawable);
        }
        final StringBuilder sb = new StringBuilder("Received unexpected drawable type for animated image, failing: ");
        sb.append(drawable);
        throw new IOException(sb.toString());
    }
    
    public static final class ByteBufferDecoder implements ResourceDecoder
    {
        public final AnimatedImageDecoder decoder;
        
        public ByteBufferDecoder(final AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }
        
        @Override
        public final boolean handles(@NonNull final Object source, @NonNull final Options options) throws IOException {
            final ByteBuffer byteBuffer = (ByteBuffer)source;
            // The buffer header picks the type, and false leaves the source for other decoders;
            // animated WebP is accepted at any level this class runs on, animated AVIF only from
            // Android S.
            final ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.decoder.parsers, byteBuffer);
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }
        
        @Override
        public final Resource decode(@NonNull final Object source, final int width, final int height, @NonNull final Options options) throws IOException {
            return AnimatedImageDecoder.decode(ImageDecoder.createSource((ByteBuffer)source), width, height, options);
        }
    }
    
    public static final class DrawableResource implements Resource
    {
        public final AnimatedImageDrawable drawable;
        
        public DrawableResource(final AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }
        
        @Override
        @NonNull
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        @NonNull
        public final Object get() {
            return this.drawable;
        }
        
        @Override
        public final int getSize() {
            // The estimate is 4 bytes per ARGB_8888 pixel times width times height, doubled; a
            // 100x50 image gives 4 * 5000 * 2 = 40000 bytes.
            return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight()) * 2;
        }
        
        @Override
        public final void recycle() {
            // Stopping playback and dropping callbacks means a recycled drawable neither animates
            // nor calls back into views that still hold it.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }
    
    public static final class InputStreamDecoder implements ResourceDecoder
    {
        public final AnimatedImageDecoder decoder;
        
        public InputStreamDecoder(final AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }
        
        @Override
        public final boolean handles(@NonNull final Object source, @NonNull final Options options) throws IOException {
            final InputStream inputStream = (InputStream)source;
            // Unlike the buffer path, this passes the array pool along with the stream to the type
            // sniffing.
            final ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.decoder.parsers, inputStream, this.decoder.bitmapPool);
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }
        
        @Override
        public final Resource decode(@NonNull final Object source, final int width, final int height, @NonNull final Options options) throws IOException {
            // The whole stream is read into a ByteBuffer first, so the same buffer-based
            // ImageDecoder source as in ByteBufferDecoder is decoded.
            return AnimatedImageDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream)source)), width, height, options);
        }
    }
}
