/*
 * Appends one buffer of bytes to a cache file. The output stream is opened lazily on first use and
 * kept on the shared CachedResource so later writes reuse it. Each step produces a TaskResult, and
 * any failure is reported to the resource's listener, after which the resource is closed.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileWriteTask implements Runnable {
    public final byte[] data;
    public final int length;
    /**
     * Holds the stream, closed flag, file name, directory, listener and truncation length that
     * this task reads and updates.
     */
    public final CachedResource writer;

    public FileWriteTask(CachedResource cachedResource, byte[] data, int length) {
        this.writer = cachedResource;
        this.data = data;
        this.length = length;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CachedResource cachedResource = this.writer;
        TaskResult result;
        // An already opened stream is reused, which skips the open and truncate steps.
        if (cachedResource.stream != null) {
            result = new TaskResult(true, null, cachedResource.stream);
        } else if (cachedResource.closed) {
            DownloadError downloadError = new DownloadError(com.five_corp.ad.internal.n.FILE_WRITER_ALREADY_CLOSED, null, null);
            result = new TaskResult(false, downloadError, null);
        } else {
            String str = cachedResource.fileName;
            FiveCacheDirectory fiveCacheDirectory = cachedResource.callback;
            try {
                // Opened in append mode, so writes go after whatever the file holds once
                // truncation is done.
                result = new TaskResult(true, null, new FileOutputStream(new File(fiveCacheDirectory.directory, str), true));
            } catch (FileNotFoundException e) {
                DownloadError downloadError3 = new DownloadError(com.five_corp.ad.internal.n.FIVE_DIRECTORY_OPEN_OUTPUT_STREAM_FILE_NOT_FOUND, null, e);
                result = new TaskResult(false, downloadError3, null);
            }
            if (!result.success) {
                DownloadError downloadError2 = result.error;
                result = new TaskResult(false, downloadError2, null);
            } else {
                FileOutputStream fileOutputStream = (FileOutputStream) result.value;
                // Stored before truncation, so the stream stays on the resource even if the
                // truncate below fails; that failure path then closes the resource.
                cachedResource.stream = fileOutputStream;
                FileChannel channel = fileOutputStream.getChannel();
                try {
                    // Cuts the file to id bytes before the first write. For example, a 500-byte
                    // leftover file with id 200 becomes 200 bytes, and this buffer is appended
                    // from offset 200.
                    channel.truncate(cachedResource.id);
                    result = new TaskResult(true, null, cachedResource.stream);
                } catch (IOException e2) {
                    DownloadError downloadError4 = new DownloadError(com.five_corp.ad.internal.n.FILE_WRITER_FILE_OUTPUT_STREAM_TRUNCATE_ERROR, null, e2);
                    result = new TaskResult(false, downloadError4, null);
                }
            }
        }
        FileWriterListener listener = cachedResource.listener;
        // Any failure above reports its DownloadError and closes the resource, and nothing is
        // written.
        if (!result.success) {
            listener.fail(result.error);
            cachedResource.close();
            return;
        }
        FileOutputStream stream = (FileOutputStream) result.value;
        try {
            // Only the first length bytes of data are written.
            stream.write(data, 0, length);
        } catch (IOException e3) {
            listener.fail(new DownloadError(com.five_corp.ad.internal.n.FILE_WRITER_FILE_OUTPUT_STREAM_WRITE_ERROR, null, null));
            cachedResource.close();
        }
    }
}
