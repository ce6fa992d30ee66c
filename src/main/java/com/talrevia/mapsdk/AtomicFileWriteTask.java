/*
 * Creates or replaces a file named by the holder's tag inside the cache directory. It writes the
 * bytes to a temporary file in that same directory, syncs them to storage and renames the
 * temporary file onto the target. It then opens read permission to all users. A failed rename
 * deletes the temporary file, and an I/O error logs a warning with the target path and deletes the
 * temporary file. The output stream is closed on every path where it was opened, including when an
 * unexpected throwable is rethrown.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import com.five_corp.ad.internal.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AtomicFileWriteTask implements Runnable {
    public final AdRequestHolder config;

    public AtomicFileWriteTask(AdRequestHolder adRequestHolder) {
        this.config = adRequestHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdRequestHolder adRequestHolder = this.config;
        String str = adRequestHolder.tag;
        byte[] bArr = new byte[0];
        FiveCacheDirectory fiveCacheDirectory = adRequestHolder.request;
        File file = fiveCacheDirectory.directory;
        // The target and the temporary file share a directory, so the rename below moves the file
        // within one directory rather than across locations.
        File file2 = new File(file, str);
        FileOutputStream fileOutputStream = null;
        File createTempFile = null;
        // The target never holds a partly written file, because its name is only ever attached to
        // a complete, synced temporary file.
        try {
            // Write into a temporary file first, then move it into place.
            createTempFile = File.createTempFile("tmp", null, file);
            fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
            // Syncing the descriptor before the rename forces the bytes to storage first, so the
            // renamed file cannot point at content still sitting in buffers.
            fileOutputStream.getFD().sync();
            // If the rename fails, the temporary file is removed and any existing target is left
            // as it was.
            if (!createTempFile.renameTo(file2)) {
                createTempFile.delete();
                n adErrorCode = n.ASSERTION_ERROR;
                StringBuilder sb = new StringBuilder();
                sb.append("File path: ");
                sb.append(file2.getAbsolutePath());
            } else if (!file2.setReadable(true, false)) {
                // Reached when read permission for other users could not be granted; the renamed
                // file stays in place.
                n adErrorCode2 = n.ASSERTION_ERROR;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("File path: ");
                sb2.append(file2.getAbsolutePath());
            }
            // Close errors are caught here so they cannot turn an already finished write into a
            // failure of run.
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                Log.getStackTraceString(e);
            }
        } catch (SecurityException unused) {
            // A SecurityException can come from creating, opening or renaming the file; only the
            // stream is closed here.
            n adErrorCode3 = n.ASSERTION_ERROR;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("File path: ");
            sb3.append(file2.getAbsolutePath());
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    Log.getStackTraceString(e2);
                }
            }
        } catch (IOException unused2) {
            // The warning log carries the full target path and the exception, so failures can be
            // traced to a specific cache entry.
            n adErrorCode4 = n.ASSERTION_ERROR;
            StringBuilder sb4 = new StringBuilder();
            sb4.append("File path: ");
            sb4.append(file2.getAbsolutePath());
            Log.w("AtomicFileWriteTask", sb4.toString(), unused2);
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                    Log.getStackTraceString(e3);
                }
            }
            if (createTempFile != null) {
                createTempFile.delete();
            }
        } catch (Throwable th) {
            // Any other throwable still closes the stream before it propagates to whoever called
            // run.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e4) {
                    Log.getStackTraceString(e4);
                }
            }
            throw th;
        }
    }
}
