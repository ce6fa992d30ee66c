/*
 * A Glide ResourceDecoder that decodes a ParcelFileDescriptor through a Downsampler. Its a method
 * decides whether this source may be decoded on the current device. Its b method does the decode:
 * it wraps the descriptor in an ImageReader built with the downsampler's d and c fields.
 */
package com.talrevia.mapsdk;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ImageReader;

import java.io.IOException;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder {

    public final Downsampler downsampler;

    public FileDescriptorBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    /**
     * Returns false under Robolectric, whatever the device. The 512 MiB limit is 536,870,912 bytes
     * and is inclusive. The maker is compared without regard to case. For example, a 600 MiB file
     * on an "honor" device returns false, but the same file on another maker returns true.
     */
    @Override
    public final boolean a(@NonNull Object source, @NonNull LoadOptions options) throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
        String manufacturer = Build.MANUFACTURER;
        // Large files are skipped on HUAWEI and HONOR devices
        return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                || descriptor.getStatSize() <= 512L * 1024L * 1024L)
                && !"robolectric".equals(Build.FINGERPRINT);
    }

    @Override
    @Nullable
    public final Resource b(@NonNull Object source, int width, int height, @NonNull LoadOptions options)
            throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
        // Width, height and options pass through unchanged, and Downsampler.k is given as the
        // final argument.
        return downsampler.a(new ImageReader.c(descriptor, downsampler.d, downsampler.c), width, height, options, Downsampler.k);
    }
}
