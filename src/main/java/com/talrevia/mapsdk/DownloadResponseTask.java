/*
 * A Runnable whose kind picks its job: kind 0 fires a OneTimeAction, and any other kind treats the
 * target as a DownloadTask and handles its HTTP response code. A 206 is checked against the
 * Content-Range header and the cache entry's cached length. The entry's resource and completeness
 * are then updated under its lock, and a follow-up runnable is posted to the task's handler. A 416
 * and the remaining 2xx codes go to their own task callbacks. Any other code, or a failure to read
 * the code, ends in onError.
 */
package com.talrevia.mapsdk;

import com.naver.ads.util.OneTimeAction;

import java.util.regex.Pattern;

public final class DownloadResponseTask implements Runnable
{
    public final int kind;
    public final Object target;

    public DownloadResponseTask(Object obj, int kind)
    {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run()
    {
        // Only kind 0 returns early; every other value falls through, so the target must then be a
        // DownloadTask or the cast below throws.
        switch(this.kind) {
            case 0: {
                OneTimeAction.a(((OneTimeAction)this.target));
                return;
            }
        }

        DownloadTask task = (DownloadTask)this.target;

        // If the response code cannot be obtained, its error goes to onError and nothing else
        // runs.
        TaskResult result = task.connection.requestResponseCode();
        if(!result.success) {
            task.onError(result.error);
        } else {
            int responseCode = ((Integer)result.value).intValue();
            // In HTTP, a 206 Partial Content reply carries a Content-Range such as bytes
            // 100-199/1000. Here groups 1 and 2 of RANGE_PATTERN supply start and end, and group 1
            // of LENGTH_PATTERN supplies the whole length.
            if(responseCode == 206) {
                HttpConnection connection = task.connection;
                String contentRange = null;
                try {
                    // Any exception while reading the header is swallowed and leaves contentRange
                    // null, so the parsing below decides the outcome.
                    contentRange = connection.urlConnection.getHeaderField("Content-Range");
                } catch(Throwable ignored) {
                }

                Pattern rangePattern = RangeHeaderParser.RANGE_PATTERN;
                int start = RangeHeaderParser.parseGroup(contentRange, rangePattern, 1);
                // A negative parse result counts as missing. Start, end and whole length are
                // checked in that order, each with its own error code, and the first failure
                // returns before anything is posted.
                if(start < 0) {
                    task.onError(new DownloadErrorInfo(com.five_corp.ad.internal.n.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_START_POSITION_UNAVAILABLE_FOR_206, null, null));
                    return;
                }

                int end = RangeHeaderParser.parseGroup(contentRange, rangePattern, 2);
                if(end < 0) {
                    task.onError(new DownloadErrorInfo(com.five_corp.ad.internal.n.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_END_POSITION_UNAVAILABLE_FOR_206, null, null));
                    return;
                }

                int wholeLength = RangeHeaderParser.parseGroup(contentRange, RangeHeaderParser.LENGTH_PATTERN, 1);
                if(wholeLength < 0) {
                    task.onError(new DownloadErrorInfo(com.five_corp.ad.internal.n.HTTP_DOWNLOAD_CLIENT_CONTENT_RANGE_WHOLE_LENGTH_UNAVAILABLE_FOR_206, null, null));
                    return;
                }

                DownloadErrorInfo error = null;
                CacheEntry entry = task.cacheEntry;
                // For example, with 500 bytes cached, a start of 0 or 500 passes and a start of
                // 600 fails.
                synchronized(entry.lock) {
                    // The response must continue the data that is already cached.
                    if(entry.cachedLength < start) {
                        error = new DownloadErrorInfo(com.five_corp.ad.internal.n.AUXILIARY_RESOURCE_CACHE_DISCONTINUOUS_RESPONSE_DATA, null, null);
                    }
                }

                // The discontinuity error is raised outside the lock through fail, while a store
                // open failure goes through markFailed instead.
                if(error != null) {
                    entry.fail(error);
                } else {
                    // The store is opened at the response's start offset and given the entry.
                    TaskResult openResult = entry.store.open(start, entry);
                    if(!openResult.success) {
                        entry.markFailed(openResult.error);
                    } else {
                        synchronized(entry.lock) {
                            entry.resource = ((CachedResource)openResult.value);
                            // End is inclusive, so bytes 100-999/1000 gives 999 + 1 = 1000 and
                            // marks the entry complete, while 100-499/1000 leaves it incomplete.
                            boolean complete = end + 1 == wholeLength ? true : false;
                            entry.complete = complete;
                        }
                    }
                }

                // This is posted after every 206 whose three header values parsed, including after
                // fail or markFailed, so the follow-up runs on the handler's thread.
                task.handler.post(new DownloadRetryRunnable(task));
            } else if(responseCode == 416) {
                // 416 Range Not Satisfiable gets its own callback rather than an error.
                task.onRangeNotSatisfiable();
            } else {
                // Integer division gives the hundreds digit, for example 304 / 100 = 3, so a 200
                // lands in the 2xx branch as a full-content response.
                int statusClass = responseCode / 100;
                if(statusClass == 2) {
                    task.onFullContentResponse();
                } else {
                    // Codes outside the 2xx to 5xx classes, such as 1xx, map to the generic
                    // unexpected-response-code error.
                    DownloadErrorInfo statusError = statusClass == 3
                            ? new DownloadErrorInfo(com.five_corp.ad.internal.n.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_3XX, null, null)
                            : statusClass == 4
                            ? new DownloadErrorInfo(com.five_corp.ad.internal.n.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_4XX, null, null)
                            : statusClass == 5
                            ? new DownloadErrorInfo(com.five_corp.ad.internal.n.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE_5XX, null, null)
                            : new DownloadErrorInfo(com.five_corp.ad.internal.n.HTTP_DOWNLOAD_CLIENT_UNEXPECTED_RESPONSE_CODE, null, null);
                    task.onError(statusError);
                }
            }
        }

        return;
    }
}
