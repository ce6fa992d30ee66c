/*
 * Runs on the given looper and submits codec input buffers queued by CodecInputQueue, one message
 * per buffer. Plain and secure buffers are handed to MediaCodec and then recycled into the queue's
 * pool. A flush message opens the queue's flush condition. Codec failures and unknown codes are
 * stored in the queue's shared pendingError slot instead of being thrown, so this handler keeps
 * running.
 */
package com.talrevia.mapsdk;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {
    public final CodecInputQueue inputQueue;

    /**
     * Every message is handled on the looper passed in here, so codec calls run on that thread,
     * not the sender's.
     */
    public CodecMessageHandler(CodecInputQueue codecInputQueue, Looper looper) {
        super(looper);
        this.inputQueue = codecInputQueue;
    }

    @Override
    public final void handleMessage(Message message) {
        CodecInputQueue.QueuedInputBuffer inputBuffer;
        CodecInputQueue codecInputQueue = this.inputQueue;
        int what = message.what;
        CodecInputQueue.QueuedInputBuffer queuedInputBuffer = null;
        // Codes: 0 is a plain buffer, 1 a secure buffer with crypto info, 2 opens the flush condition,
        // and anything else is recorded as an error.
        if (what != 0) {
            RuntimeException illegalStateException;
            AtomicReference<RuntimeException> atomicReference;
            if (what != 1) {
                if (what != 2) {
                    atomicReference = codecInputQueue.pendingError;
                    illegalStateException = new IllegalStateException(String.valueOf(message.what));
                    // Compare-and-set only fills an empty slot and retries while the slot stays
                    // empty, so the first recorded error wins and later ones are dropped.
                    do {
                        if (atomicReference.compareAndSet(null, illegalStateException)) {
                            break;
                        }
                    } while (atomicReference.get() == null);
                } else {
                    // No buffer is attached to this message, so nothing is recycled below.
                    codecInputQueue.flushEvent.open();
                }
            } else {
                inputBuffer = (CodecInputQueue.QueuedInputBuffer) message.obj;
                int index = inputBuffer.index;
                // Secure buffers carry crypto info in place of a size; the offset is 0 on both
                // buffer paths.
                MediaCodec.CryptoInfo cryptoInfo = inputBuffer.cryptoInfo;
                long presentationTimeUs = inputBuffer.presentationTimeUs;
                int flags = inputBuffer.flags;
                try {
                    // POOL_LOCK is static, so secure submissions are serialised across every queue; the
                    // plain path does not take it.
                    synchronized (CodecInputQueue.POOL_LOCK) {
                        codecInputQueue.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                    }
                } catch (RuntimeException runtimeException) {
                    // Uses the same first-error-wins rule: the codec's exception is stored, not
                    // rethrown, so later messages still get processed.
                    while (true) {
                        atomicReference = codecInputQueue.pendingError;
                        if (atomicReference.compareAndSet(null, runtimeException)) {
                            break;
                        } else if (atomicReference.get() != null) {
                            break;
                        }
                    }
                }
                // The buffer goes back to the pool even when the codec call failed.
                queuedInputBuffer = inputBuffer;
            }
        } else {
            inputBuffer = (CodecInputQueue.QueuedInputBuffer) message.obj;
            int index = inputBuffer.index;
            int size = inputBuffer.size;
            long presentationTimeUs = inputBuffer.presentationTimeUs;
            int flags = inputBuffer.flags;
            try {
                // The offset is fixed at 0, so the buffer's data must start at its beginning.
                codecInputQueue.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException runtimeException) {
                while (true) {
                    AtomicReference<RuntimeException> atomicReference = codecInputQueue.pendingError;
                    if (atomicReference.compareAndSet(null, runtimeException)) {
                        break;
                    } else if (atomicReference.get() != null) {
                        break;
                    }
                }
            }
            queuedInputBuffer = inputBuffer;
        }
        // Only the two buffer branches set this, so flush and unknown-code messages skip
        // recycling.
        if (queuedInputBuffer != null) {
            CodecInputQueue.recycle(queuedInputBuffer);
        }
    }
}
