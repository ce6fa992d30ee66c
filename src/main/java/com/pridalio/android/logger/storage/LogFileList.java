/*
 * Collects the files in a directory that pass a filename filter as LogFile entries and holds them
 * sorted with a z27 comparator; a missing, non-directory or unreadable root yields an empty list.
 */
package com.pridalio.android.logger.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrevia.mapsdk.z27;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;

public final class LogFileList extends AbstractList<LogFile> {
    public final ArrayList<LogFile> files = new ArrayList<>();

    public LogFileList(@NonNull File root, @Nullable LogFileStorage.TlogFilenameFilter filter) {
        if (root.exists() && root.isDirectory() && root.canRead()) {
            // A null filter lets listFiles return every entry in the directory.
            for (File file : root.listFiles(filter)) {
                files.add(new LogFile(file.getAbsolutePath()));
            }
        }

        if (isEmpty()) {
            return;
        }

        Collections.sort(files, new z27());
    }

    @Override
    public final LogFile get(int index) {
        return files.get(index);
    }

    @Override
    public final int size() {
        return files.size();
    }
}
