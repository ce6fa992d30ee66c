/*
 * Stores logs as serialized .tlog files in one directory, creating the directory if needed and
 * tracking its files in a LogFileDeque loaded at construction. When a log's own UUID-named file
 * does not exist yet, write appends to the last file in the deque if that file and the new entries
 * each stay under 20 KiB, or else creates the new file; it then caps the deque at 100 files by
 * deleting the first in path order. readNext removes files from the front of the deque one at a
 * time, while delete removes a file from disk without touching the deque.
 */
package com.pridalio.android.logger.storage;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.talrevia.mapsdk.h37;
import com.pridalio.android.logger.LogData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.UUID;

public final class LogFileStorage implements LogStorage {
    public final File directory;
    public final LogFileDeque logFiles;

    public LogFileStorage(@NonNull String path) {
        directory = new File(path);
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                System.out.println("Failed to create log storage directory.");
            }
        }
        LogFileList files = new LogFileList(directory, new TlogFilenameFilter());
        logFiles = new LogFileDeque(files);
    }

    // Serialized size of the bundle; falls back to the size limit when serialization fails.
    @VisibleForTesting
    public static long estimateSize(@NonNull h37 log) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            for (LogData data : log) {
                oos.writeObject(data);
            }
            // The count includes the object stream header as well as the entries.
            return baos.toByteArray().length;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This equals the limit write checks against, so a failed estimate never passes the
        // under-limit test and forces a new file.
        return 20 * 1024;
    }

    @Override
    public final synchronized h37 readNext() throws Exception {
        LogFile file = logFiles.files.pollFirst();
        if (file == null || !file.exists()) {
            // A null poll or a file gone from disk is skipped by recursing to the next entry; an
            // empty deque ends with null.
            return logFiles.isEmpty() ? null : readNext();
        }
        // The file name without its extension is the bundle's UUID.
        String pattern = file.getName().replaceFirst("[.][^.]+$", "");
        try {
            // For name.tlog the regex leaves name; a name that is not a UUID throws here and the
            // file is skipped, having already left the deque.
            UUID tag = UUID.fromString(pattern);
            return new h37(tag, file.readLogs());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return logFiles.isEmpty() ? null : readNext();
    }

    @Override
    public final synchronized boolean delete( @NonNull h37 log) {
        String path = filePath(log.a0);
        LogFile file = new LogFile(path);
        return file.delete();
    }

    @Override
    public final synchronized void write( @NonNull h37 log) throws IOException {
        String path = filePath(log.a0);
        LogFile file = new LogFile(path);
        if (!file.exists()) {
            LogFile last = logFiles.files.peekLast();
            if (last != null && last.exists()) {
                long fileSize = last.length();
                // The two checks are separate, so a 15000-byte file plus a 6000-byte estimate
                // passes and grows to about 21000 bytes.
                if (fileSize < 20 * 1024) {
                    long writeSize = estimateSize(log);
                    if (writeSize < 20 * 1024) {
                        last.writeLogs(log, true);
                        return;
                    }
                }
            }
            file.writeLogs(log, false);
        }
        logFiles.files.addLast(file);
        Collections.sort(logFiles.files);

        if (logFiles.files.size() > 100) {
            LogFile oldest = logFiles.files.removeFirst();
            if (oldest.exists()) {
                if (!oldest.delete()) {
                    System.out.println("Failed to delete file.");
                }
            }
        }
    }

    public final String filePath(@NonNull UUID tag) {
        return directory.getAbsolutePath() + File.separator + tag.toString() + ".tlog";
    }

    public static final class TlogFilenameFilter implements FilenameFilter {
        @Override
        public final boolean accept(File file, String filename) {
            return filename.toLowerCase().endsWith(".tlog");
        }
    }
}
