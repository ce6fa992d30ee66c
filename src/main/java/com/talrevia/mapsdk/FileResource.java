/*
 * Presents a File as a Glide Resource. A null file is rejected at construction, the size is
 * reported as 1 whatever the file holds, and recycle has nothing to release.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

final public class FileResource implements Resource {
    public final File file;

    public FileResource(File file) {
        com.bumptech.glide.util.Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    @NonNull
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the stored object, which can be a File subclass.
        return (Class<File>) this.file.getClass();
    }

    @Override
    @NonNull
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
