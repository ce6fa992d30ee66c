package com.talrevia.mapsdk;

public final class StreamReadTask implements Runnable {

    public final AuxiliaryResourceReader reader;

    public StreamReadTask(AuxiliaryResourceReader auxiliaryResourceReader) {
        this.reader = auxiliaryResourceReader;
    }

    @Override
    public final void run() {
        AuxiliaryResourceReader reader = this.reader;
        // A new buffer is allocated on each run because the posted write task keeps this one after
        // the next read starts.
        byte[] buffer = new byte[8192];
        BidResult result = reader.source.read(buffer);
        if (!result.success) {
            reader.onFailure(result.error);
            return;
        }
        int length = (Integer) result.value;
        // A negative length ends the transfer.
        if (length < 0) {
            reader.requestTracker.finish();
            reader.finishReading();
            return;
        }
        RequestTracker requestTracker = reader.requestTracker;
        CachedResource cachedResource;
        synchronized (requestTracker.lock) {
            cachedResource = requestTracker.cachedResource;
        }
        // With no cached resource to write to, the tracker fails with the unexpected-writer-close
        // error.
        if (cachedResource == null) {
            requestTracker.fail(new DetailedError(
                    com.five_corp.ad.internal.n.AUXILIARY_RESOURCE_CACHE_RECEIVE_DATA_UNEXPECTED_WRITER_CLOSE, null,
                    null));
            return;
        } else {
            cachedResource.handler.post(new FileWriteTask(cachedResource, buffer, length));
        }
        // Each read schedules the next one on the reader's handler. Only a negative length or a
        // failed read or a missing cached resource stops the loop, and a zero length still posts an
        // empty write.
        reader.handler.post(new StreamReadTask(reader));
    }
}
