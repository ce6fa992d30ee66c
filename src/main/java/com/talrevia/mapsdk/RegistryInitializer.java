/*
 * Builds a Glide Registry for one Glide instance. It creates the shared decoders once and passes
 * encoders, decoders, loaders, rewinders and transcoders to the registry for each source and
 * target type. Last, it calls every GlideModule in the list. Several choices depend on the API
 * level, on a Glide experiment flag and on whether the build fingerprint is robolectric. The
 * bitmap pool, the array pool and the downsampler are each obtained once and shared by several of
 * the objects passed in.
 */
package com.talrevia.mapsdk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.module.GlideModule;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class RegistryInitializer {
    public static Registry buildRegistry(Glide glide, ArrayList arrayList){
        // The bitmap pool, the application context and the experiments all come from the given
        // Glide instance, so the registry follows its configuration.
        BitmapPool bitmapPool = glide.Z;
        com.bumptech.glide.d glideContext = glide.b0;
        Context context = glideContext.getApplicationContext();
        GlideExperiments experiments = glideContext.h;

        Registry registry = new Registry();

        DefaultImageHeaderParser defaultImageHeaderParser = new DefaultImageHeaderParser();

        ListHolder2 listHolder2 = registry.g;
        // The default header parser is added to registry.g's items while that list's lock is held.
        synchronized (listHolder2) {
            listHolder2.items.add(defaultImageHeaderParser);
        }

        if (Build.VERSION.SDK_INT >= 27) {
            registry.i(new ExifOrientationParser());
        }

        Resources resources = context.getResources();

        // registry.f() is read after the default parser and, on API 27 and up, the
        // ExifOrientationParser have been passed in. The same list goes to the GIF and
        // animated-image decoders.
        ArrayList imageHeaderParsers = registry.f();
        com.bumptech.glide.load.engine.bitmap_recycle.e arrayPool = glide.c0;
        ByteBufferGifDecoder bufferGifDecoder = new ByteBufferGifDecoder(context, imageHeaderParsers, bitmapPool, arrayPool);

        VideoDecoder parcelFileDescriptorVideoDecoder = new VideoDecoder(bitmapPool, new VideoDecoder.f());

        // One Downsampler backs the fallback ByteBuffer and InputStream decoders and the
        // ParcelFileDescriptor bitmap decoder, so they share pools and display metrics.
        Downsampler downsampler = new Downsampler(registry.f(), resources.getDisplayMetrics(), bitmapPool, arrayPool);

        ResourceDecoder decoder;
        ResourceDecoder decoder2;
        // The image-decoder pair is used only on API 28 and up, and only when the experiments map
        // holds com.bumptech.glide.b; otherwise both decoders are built on the Downsampler. Either
        // way, decoder handles ByteBuffer sources and decoder2 handles InputStream sources.
        if (Build.VERSION.SDK_INT >= 28 && experiments.a.containsKey(com.bumptech.glide.b.class)) {
            decoder2 = new StreamBitmapImageDecoder();
            decoder = new ByteBufferBitmapImageDecoder();
        }
        else {
            decoder = new ByteBufferBitmapDecoder(downsampler);
            decoder2 = new com.bumptech.glide.load.resource.bitmap.a(downsampler, arrayPool);
        }

        if (Build.VERSION.SDK_INT >= 28) {
            // These Animation entries for InputStream and ByteBuffer to Drawable exist only on API
            // 28 and up, and are passed before the GIF entries further down.
            registry.d("Animation", InputStream.class, Drawable.class, new AnimatedImageDecoder.InputStreamDecoder(new AnimatedImageDecoder(imageHeaderParsers, arrayPool)));
            registry.d("Animation", ByteBuffer.class, Drawable.class, new AnimatedImageDecoder.ByteBufferDecoder(new AnimatedImageDecoder(imageHeaderParsers, arrayPool)));
        }

        ResourceFetcher ResourceFetcher = new ResourceFetcher(context);

        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);

        BitmapToBytesTranscoder bitmapBytesTranscoder = new BitmapToBytesTranscoder();
        GifBytesTranscoder gifBytesTranscoder = new GifBytesTranscoder();

        ContentResolver contentResolver = context.getContentResolver();

        registry.a(ByteBuffer.class, new ByteBufferEncoder());

        registry.a(InputStream.class, new StreamEncoder(arrayPool));

        registry.d("Bitmap", ByteBuffer.class, Bitmap.class, decoder);
        registry.d("Bitmap", InputStream.class, Bitmap.class, decoder2);

        String str = Build.FINGERPRINT;
        // When Build.FINGERPRINT is robolectric, the ParcelFileDescriptor bitmap decoder and,
        // further down, the ParcelFileDescriptor rewinder are left out. The ParcelFileDescriptor
        // video decoder is still passed.
        if (!"robolectric".equals(str)) {
            registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new FileDescriptorBitmapDecoder(downsampler));
        }

        registry.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, new VideoDecoder(bitmapPool, new VideoDecoder.c()));

        // The same parcelFileDescriptorVideoDecoder instance also backs the ParcelFileDescriptor
        // BitmapDrawable decoder below.
        registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFileDescriptorVideoDecoder);

        // The k.a.a object is passed wherever the source and target types are the same: Bitmap,
        // GifDecoder, File, Uri and Drawable.
        registry.c(Bitmap.class, Bitmap.class, com.bumptech.glide.load.model.k.a.a);

        registry.d("Bitmap", Bitmap.class, Bitmap.class, new BitmapResourceDecoder());

        registry.b(Bitmap.class, bitmapEncoder);

        // Each BitmapDrawable decoder wraps the Bitmap decoder for the same source type together
        // with the app resources, so the branch chosen above carries over.
        registry.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, decoder));
        registry.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, decoder2));

        registry.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, parcelFileDescriptorVideoDecoder));

        // BitmapDrawableEncoder reuses the bitmapEncoder built above, together with the bitmap
        // pool.
        registry.b(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, bitmapEncoder));

        // StreamGifDecoder receives bufferGifDecoder, the same instance passed for ByteBuffer
        // sources on the next line.
        registry.d("Animation", InputStream.class, com.bumptech.glide.load.resource.gif.a.class, new StreamGifDecoder(imageHeaderParsers, bufferGifDecoder, arrayPool));
        registry.d("Animation", ByteBuffer.class, com.bumptech.glide.load.resource.gif.a.class, bufferGifDecoder);

        registry.b(com.bumptech.glide.load.resource.gif.a.class, new GifDrawableEncoder());

        registry.c(GifDecoder.class, GifDecoder.class, com.bumptech.glide.load.model.k.a.a);

        registry.d("Bitmap", GifDecoder.class, Bitmap.class, new GifFrameResourceDecoder(bitmapPool));

        // One ResourceFetcher is passed directly for Uri to Drawable, and wrapped in
        // UriResourceDecoder for Uri to Bitmap.
        registry.d("legacy_append", Uri.class, Drawable.class, ResourceFetcher);
        registry.d("legacy_append", Uri.class, Bitmap.class, new UriResourceDecoder(ResourceFetcher, bitmapPool));

        registry.j(new ByteBufferRewinder.Factory2());

        // File models get ByteBuffer, InputStream and ParcelFileDescriptor loaders, plus a
        // File-to-File decoder, each in a separate call.
        registry.c(File.class, ByteBuffer.class, new com.bumptech.glide.load.model.a.b());
        registry.c(File.class, InputStream.class, new FileLoader.d(new com.bumptech.glide.load.model.c()));

        registry.d("legacy_append", File.class, File.class, new FileResourceDecoder());
        registry.c(File.class, ParcelFileDescriptor.class, new FileLoader.b(new com.bumptech.glide.load.model.b()));

        registry.c(File.class, File.class, com.bumptech.glide.load.model.k.a.a);

        registry.j(new com.bumptech.glide.load.data.c.a(arrayPool));

        if (!"robolectric".equals(str)) {
            registry.j(new ParcelFileDescriptorRewinder.a());
        }

        DirectResourceLoader.c resourceLoaderUriFactory = new DirectResourceLoader.c(context);
        DirectResourceLoader.a resourceLoaderAssetFileDescriptorFactory = new DirectResourceLoader.a(context);
        DirectResourceLoader.b resourceLoaderDrawableFactory = new DirectResourceLoader.b(context);

        // Each resource-ID factory is passed twice, once for int.class and once for Integer.class,
        // so both primitive and boxed model classes are covered.
        registry.c(int.class, InputStream.class, resourceLoaderUriFactory);
        registry.c(Integer.class, InputStream.class, resourceLoaderUriFactory);
        registry.c(int.class, AssetFileDescriptor.class, resourceLoaderAssetFileDescriptorFactory);
        registry.c(Integer.class, AssetFileDescriptor.class, resourceLoaderAssetFileDescriptorFactory);
        registry.c(int.class, Drawable.class, resourceLoaderDrawableFactory);
        registry.c(Integer.class, Drawable.class, resourceLoaderDrawableFactory);

        registry.c(Uri.class, InputStream.class, new com.bumptech.glide.load.model.i.b(context));
        registry.c(Uri.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.i.a(context));

        com.bumptech.glide.load.model.h.c resourceUriLoaderFactory = new com.bumptech.glide.load.model.h.c(resources);
        com.bumptech.glide.load.model.h.a resourceUriLoaderAssetFileDescriptorFactory = new com.bumptech.glide.load.model.h.a(resources);
        com.bumptech.glide.load.model.h.b resourceIdStreamLoaderFactory = new com.bumptech.glide.load.model.h.b(resources);

        registry.c(Integer.class, Uri.class, resourceUriLoaderFactory);
        registry.c(int.class, Uri.class, resourceUriLoaderFactory);
        registry.c(Integer.class, AssetFileDescriptor.class, resourceUriLoaderAssetFileDescriptorFactory);
        registry.c(int.class, AssetFileDescriptor.class, resourceUriLoaderAssetFileDescriptorFactory);
        registry.c(Integer.class, InputStream.class, resourceIdStreamLoaderFactory);
        registry.c(int.class, InputStream.class, resourceIdStreamLoaderFactory);

        // DataUrlLoader.b is passed for both String and Uri models, as two separate instances.
        registry.c(String.class, InputStream.class, new DataUrlLoader.b());
        registry.c(Uri.class, InputStream.class, new DataUrlLoader.b());

        registry.c(String.class, InputStream.class, new com.bumptech.glide.load.model.j.c());
        registry.c(String.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.j.b());
        registry.c(String.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.j.a());

        registry.c(Uri.class, InputStream.class, new AssetUriLoader.b(context.getAssets()));
        registry.c(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.a(context.getAssets()));

        registry.c(Uri.class, InputStream.class, new ImageUriModelLoader.Factory(context));

        registry.c(Uri.class, InputStream.class, new UriVideoModelLoader.Factory2(context));

        // The MediaStore loaders for Uri to InputStream and to ParcelFileDescriptor are added only
        // on API 29 and up.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.c(Uri.class, InputStream.class, new MediaStoreUriLoader.StreamFactory(context, InputStream.class));
            registry.c(Uri.class, ParcelFileDescriptor.class, new MediaStoreUriLoader.FileDescriptorFactory(context, ParcelFileDescriptor.class));
        }

        registry.c(Uri.class, InputStream.class, new UriLoader.c(contentResolver));
        registry.c(Uri.class, ParcelFileDescriptor.class, new UriLoader.b(contentResolver));
        registry.c(Uri.class, AssetFileDescriptor.class, new UriLoader.a(contentResolver));

        registry.c(Uri.class, InputStream.class, new com.bumptech.glide.load.model.l.a());
        registry.c(URL.class, InputStream.class, new UrlStreamLoader.UrlStreamLoaderFactory());

        registry.c(Uri.class, File.class, new com.bumptech.glide.load.model.e.a(context));

        // GlideUrlKey models are paired only with InputStream, through HttpUrlModelLoaderFactory.
        registry.c(GlideUrlKey.class, InputStream.class, new HttpUrlModelLoader.HttpUrlModelLoaderFactory());

        // Byte arrays get both a ByteBuffer loader and an InputStream loader.
        registry.c(byte[].class, ByteBuffer.class, new ByteArrayLoader.a());
        registry.c(byte[].class, InputStream.class, new ByteArrayLoader.c());

        registry.c(Uri.class, Uri.class, com.bumptech.glide.load.model.k.a.a);

        registry.c(Drawable.class, Drawable.class, com.bumptech.glide.load.model.k.a.a);

        registry.d("legacy_append", Drawable.class, Drawable.class, new DrawableResourceDecoder());

        registry.k(Bitmap.class, BitmapDrawable.class, new BitmapResourceTranscoder(resources));

        registry.k(Bitmap.class, byte[].class, bitmapBytesTranscoder);
        // Drawable-to-bytes reuses the Bitmap and GIF byte transcoders created near the top.
        registry.k(Drawable.class, byte[].class, new DrawableToBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder));
        registry.k(com.bumptech.glide.load.resource.gif.a.class, byte[].class, gifBytesTranscoder);

        // A third VideoDecoder variant, built with VideoDecoder.d, is passed for ByteBuffer
        // sources both directly and wrapped in a BitmapDrawableDecoder.
        VideoDecoder parcelFileDecoderVideoDecoder = new VideoDecoder(bitmapPool, new VideoDecoder.d());
        registry.d("legacy_append", ByteBuffer.class, Bitmap.class, parcelFileDecoderVideoDecoder);
        registry.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, parcelFileDecoderVideoDecoder));

        // Modules run last, after every built-in entry. An AbstractMethodError from a module's a()
        // is rethrown as IllegalStateException naming the module class, which ends the loop.
        for (GlideModule iterator : (ArrayList<GlideModule>) arrayList) {
            try {
                iterator.a();
            }
            catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + iterator.getClass().getName(), e);
            }
        }

        return registry;
    }
}
