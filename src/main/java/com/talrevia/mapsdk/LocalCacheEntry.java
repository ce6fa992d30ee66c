/*
 * Tracks one cached file by its tag, keeping a deleted flag, a downloaded flag and queued
 * callbacks under a single lock. Work that reacts to this state, clearing the cache and notifying
 * listeners, is posted to the handler rather than run while the lock is held. Once markDeleted has
 * run, createFileWriter and getDownloadedFileSize return failed results instead of touching the
 * file.
 */
package com.talrevia.mapsdk;

import android.os.Handler;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LocalCacheEntry {
    public final Handler handler;
    public final AdRequestHolder fileInfo;
    public BitmapCacheLoader fileWriter;
    /**
     * Guards downloaded, deleted, callbacks and fileWriterRef; take it before reading or changing
     * any of them.
     */
    public final Object lock = new Object();
    public boolean downloaded;
    public boolean deleted;
    public ArrayList callbacks;
    /**
     * Holds the latest writer weakly, so this entry does not keep the writer from being garbage
     * collected.
     */
    public WeakReference fileWriterRef;

    public LocalCacheEntry(Handler handler, AdRequestHolder fileInfo) {
        this.handler = handler;
        this.fileInfo = fileInfo;
        this.downloaded = false;
        this.deleted = false;
        this.callbacks = new ArrayList();
        this.fileWriter = null;
        this.fileWriterRef = null;
    }

    public final BidResult createFileWriter(int requestId, RequestTracker requestTracker) {
        // The writer is built before the lock is taken; if the entry turns out to be deleted, the
        // writer is dropped and a failure is returned.
        FileLogSink fileWriter = new FileLogSink(requestId, this.fileInfo.tag, this.fileInfo.request, this.handler, requestTracker, this.fileInfo.callback);
        synchronized (this.lock) {
            if (this.deleted) {
                return new BidResult(false, new DetailedError(com.five_corp.ad.internal.n.LOCAL_CACHE_FILE_OPEN_FIVE_FILE_WRITER_ALREADY_DELETED, (String) null, (Exception) null), null);
            }
            this.fileWriterRef = new WeakReference(fileWriter);
            return new BidResult(true, null, fileWriter);
        }
    }

    /**
     * Idempotent: only the first call flips the flag and posts the clear task, and the post
     * happens after the lock is released.
     */
    public final void markDeleted() {
        synchronized (this.lock) {
            if (this.deleted) {
                return;
            }
            this.deleted = true;
        }
        this.handler.post(new CacheClearTask(this));
    }

    public final void addCallback(com.five_corp.ad.internal.cache.m callback) {
        synchronized (this.lock) {
            // The callback is always queued, but a notification is posted only when the entry is
            // already downloaded or deleted; otherwise nothing is posted now.
            this.callbacks.add(callback);
            if (!this.downloaded && !this.deleted) {
                return;
            }
        }
        this.handler.post(new ListenerNotifier(this));
    }

    public final BidResult getDownloadedFileSize() {
        Integer integer;
        synchronized (this.lock) {
            // Only the deleted check runs under the lock; the existence check and the length read
            // below run without it.
            if (this.deleted) {
                return new BidResult(false, new DetailedError(com.five_corp.ad.internal.n.LOCAL_CACHE_FILE_GET_DOWNLOADED_FILE_SIZE_BYTE_ALREADY_DELETED, (String) null, (Exception) null), null);
            }
        }
        BidResult checkFileExists = this.fileInfo.request.checkFileExists(this.fileInfo.tag);
        if (!checkFileExists.success) {
            return new BidResult(false, (DetailedError) checkFileExists.error, null);
        }
        // A missing file reports size 0 as a success rather than as an error.
        if (((Boolean) checkFileExists.value).booleanValue()) {
            FiveCacheDirectory fiveCacheDirectory = this.fileInfo.request;
            String str = this.fileInfo.tag;
            fiveCacheDirectory.getClass();
            File file = new File(fiveCacheDirectory.directory, str);
            try {
                integer = Integer.valueOf((int) file.length());
            } catch (SecurityException e) {
                return new BidResult(false, new DetailedError(com.five_corp.ad.internal.n.FIVE_DIRECTORY_FILE_LENGTH_EXCEPTION, "File path: " + file.getAbsolutePath(), e), null);
            }
        } else {
            integer = 0;
        }
        return new BidResult(true, null, integer);
    }

    public final boolean isDownloaded() {
        boolean z;
        synchronized (this.lock) {
            // Deletion wins: an entry that was downloaded and later deleted reports false.
            z = !this.deleted && this.downloaded;
        }
        return z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // equals and hashCode use only the tag, so two entries for the same tag are
        // interchangeable as map keys or set members.
        return obj != null && getClass() == obj.getClass() && ((LocalCacheEntry) obj).fileInfo.tag.equals(this.fileInfo.tag);
    }

    @Override
    public final int hashCode() {
        return this.fileInfo.tag.hashCode();
    }
}
