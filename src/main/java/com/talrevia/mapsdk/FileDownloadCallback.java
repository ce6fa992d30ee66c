/*
 * Handles the outcome of a download request for a DownloadTask2 and writes the response body into
 * the task's temp file, starting at downloadStartPosition. Bytes are gathered in an 8192-byte
 * buffer, and each batch is written with seek then write while writeOffset advances. Reading stops
 * at end of stream (success reported, file finished when vY holds and the length matches), on the
 * task's cancelled flag (listeners told through yJi), or on an exception (both files deleted,
 * failure reported). Every exit of the response handler then closes the file, stream, body and
 * response, calls ePJ and TEb on the model and notifies TaskNotifier.
 */
package com.talrevia.mapsdk;

import com.bykv.vk.openvk.YL.YL.YL.XM.YL;
import com.bytedance.sdk.component.yJi.YL.GLz;
import com.bytedance.sdk.component.yJi.YL.HS;
import com.bytedance.sdk.component.yJi.YL.PoC;
import com.bytedance.sdk.component.yJi.YL.yJi_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class FileDownloadCallback implements PoC {
    /**
     * Offset in the temp file where this response's first byte goes; it is also added to the body
     * length to get the expected final file length.
     */
    public final long downloadStartPosition;
    public final DownloadTask2 owner;

    public FileDownloadCallback(DownloadTask2 task, long startPosition) {
        this.owner = task;
        this.downloadStartPosition = startPosition;
    }

    @Override // com.bytedance.sdk.component.yJi.YL.PoC
    public final void YL(yJi_2 call, IOException e) {
        // An I/O failure before any response is reported with code 601 and the exception's
        // message; nothing was opened, so only the finished notice follows.
        DownloadTask2.notifyFailure(this.owner, this.owner.downloadModel, 601, e.getMessage());
        TaskNotifier.notifyFinished(this.owner.downloadModel);
    }

    @Override // com.bytedance.sdk.component.yJi.YL.PoC
    public final void YL(yJi_2 call, HS resp) throws IOException {
        long writeOffset = this.downloadStartPosition;
        GLz responseBody = null;
        InputStream inputStream = null;
        RandomAccessFile randomAccessFile = null;
        try {
            download:
            {
                // A null response is reported like an I/O failure, with code 601, and control
                // jumps to the shared cleanup.
                if (resp == null) {
                    DownloadTask2.notifyFailure(this.owner, this.owner.downloadModel, 601, "Network link failed.");
                    break download;
                }
                boolean successful = resp.Ia();
                // An unsuccessful response passes PoC as the code and XM as the message to
                // notifyFailure, then skips to cleanup.
                if (!successful) {
                    DownloadTask2.notifyFailure(this.owner, this.owner.downloadModel, resp.PoC(), resp.XM());
                    break download;
                }
                responseBody = resp.TEb();
                responseBody = resp.TEb();
                long expectedLength;
                if (successful && responseBody != null) {
                    // Expected final length is the start offset plus the body's YL value. For
                    // example, a start of 1000 and a value of 5000 give 6000, which is later
                    // compared with the temp file's length.
                    expectedLength = this.downloadStartPosition + responseBody.YL();
                    inputStream = responseBody.PoC();
                } else {
                    inputStream = null;
                    expectedLength = 0L;
                }
                if (inputStream == null) {
                    DownloadTask2.notifyFailure(this.owner, this.owner.downloadModel, resp.PoC(), resp.XM());
                    break download;
                }
                // Mode rw creates the file if it is absent and keeps its existing bytes, so data
                // written before the offset survives.
                randomAccessFile = new RandomAccessFile(this.owner.tempFile, "rw");
                byte[] bArr = new byte[8192];
                int bytesReadIntoBuffer = 0;
                long totalRead = 0L;
                while (true) {
                    // Each read fills only the buffer's free space, so bytesReadIntoBuffer counts
                    // the bytes not yet written.
                    int readBytes = inputStream.read(bArr, bytesReadIntoBuffer, 8192 - bytesReadIntoBuffer);
                    if (readBytes == -1) {
                        // At end of stream, any unwritten tail goes to writeOffset first, so the
                        // length check below sees the whole file.
                        if (bytesReadIntoBuffer > 0) {
                            randomAccessFile.seek(writeOffset);
                            randomAccessFile.write(bArr, 0, bytesReadIntoBuffer);
                        }
                        // Finishing needs both vY and a temp file of exactly the expected length;
                        // success is reported with the response code either way.
                        if (this.owner.downloadModel.vY() && expectedLength == this.owner.tempFile.length()) {
                            DownloadTask2.finishDownload(this.owner);
                        }
                        DownloadTask2 task = this.owner;
                        task.notifySuccess(task.downloadModel, resp.PoC());
                        break;
                    }
                    // Cancellation is checked after each read and before that read is buffered, so
                    // this read and any unwritten buffer bytes are dropped. The partial file is
                    // kept, and each non-null listener gets yJi with the model and response code
                    // while the YL_2 class lock is held.
                    if (this.owner.cancelled) {
                        DownloadTask2 task = this.owner;
                        com.bykv.vk.openvk.YL.YL.YL.PoC.PoC model = task.downloadModel;
                        int respCode = resp.PoC();
                        synchronized (YL.YL_2.class) {
                            ArrayList list = task.listeners;
                            int size = list.size();
                            for (int index = 0; index < size; index++) {
                                YL.YL_2 listener = (YL.YL_2) list.get(index);
                                if (listener != null) {
                                    listener.yJi(model, respCode);
                                }
                            }
                        }
                        break;
                    }
                    bytesReadIntoBuffer += readBytes;
                    totalRead += readBytes;
                    // flush the buffer on every full block and on the last chunk
                    if (totalRead % 8192L == 0L || totalRead == expectedLength - this.downloadStartPosition) {
                        // Example: a 20000-byte body at offset 0 is written as 8192 bytes at 0,
                        // 8192 at 8192 and 3616 at 16384, the last when totalRead reaches 20000.
                        // If the expected length is never matched, the tail waits for end of
                        // stream.
                        long intValue = writeOffset;
                        this.owner.downloadModel.HRx();
                        try {
                            randomAccessFile.seek(intValue);
                            randomAccessFile.write(bArr, 0, bytesReadIntoBuffer);
                        } catch (Throwable writeError) {
                            // Write errors propagate to the outer handler, which deletes the files
                            // and reports failure.
                            throw writeError;
                        }
                        writeOffset += bytesReadIntoBuffer;
                        bytesReadIntoBuffer = 0;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                // Deletion errors are swallowed so the failure is still reported, with the
                // response code, or 601 when there is no response.
                DownloadTask2 task = this.owner;
                try {
                    task.targetFile.delete();
                    task.tempFile.delete();
                } catch (Throwable unused) { }
                DownloadTask2.notifyFailure(this.owner, this.owner.downloadModel, resp != null ? resp.PoC() : 601, th.getMessage());
            } finally {
                // Cleanup runs even if reporting the failure throws; the return after it skips the
                // second cleanup below.
                DownloadTask2.closeQuietly(this.owner, randomAccessFile);
                DownloadTask2.closeQuietly(this.owner, inputStream);
                DownloadTask2.closeQuietly(this.owner, responseBody);
                DownloadTask2.closeQuietly(this.owner, resp);
                this.owner.downloadModel.ePJ();
                this.owner.downloadModel.TEb();
                TaskNotifier.notifyFinished(this.owner.downloadModel);
            }
            return;
        }
        // Reached after success, cancellation or an early failure exit from the labeled block.
        DownloadTask2.closeQuietly(this.owner, randomAccessFile);
        DownloadTask2.closeQuietly(this.owner, inputStream);
        DownloadTask2.closeQuietly(this.owner, responseBody);
        DownloadTask2.closeQuietly(this.owner, resp);
        this.owner.downloadModel.ePJ();
        this.owner.downloadModel.TEb();
        TaskNotifier.notifyFinished(this.owner.downloadModel);
    }
}
