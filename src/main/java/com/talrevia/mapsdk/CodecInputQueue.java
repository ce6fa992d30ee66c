/*
 * Holds the state for feeding input buffers to a MediaCodec through a handler thread, together
 * with a static pool of QueuedInputBuffer records shared by every instance. obtain reuses a pooled
 * record or allocates a new one, and recycle returns a record to the pool; both lock the pool
 * deque. flush does nothing until started is set; after that it drops pending handler messages,
 * posts message 2 and blocks until the handler side reopens flushEvent.
 */
package com.talrevia.mapsdk;

import android.media.MediaCodec;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(23)
@Deprecated
public final class CodecInputQueue {
  public static final class QueuedInputBuffer {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int index;
    public int offset;
    public long presentationTimeUs;
    public int size;
  }

  @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
  public static final ArrayDeque<QueuedInputBuffer> MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque<>();
  public static final Object POOL_LOCK = new Object();

  public final MediaCodec codec;
  public CodecMessageHandler handler;
  public final HandlerThread handlerThread;
  public final ConditionVariable flushEvent;
  public final AtomicReference<RuntimeException> pendingError;
  public boolean started;

  public CodecInputQueue(MediaCodec codec, HandlerThread handlerThread) {
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.flushEvent = new ConditionVariable();
    this.pendingError = new AtomicReference<>();
  }

  public static void recycle(QueuedInputBuffer inputBuffer) {
    synchronized (MESSAGE_PARAMS_INSTANCE_POOL) {
      MESSAGE_PARAMS_INSTANCE_POOL.add(inputBuffer);
    }
  }

  public static QueuedInputBuffer obtain() {
    synchronized (MESSAGE_PARAMS_INSTANCE_POOL) {
      if (!MESSAGE_PARAMS_INSTANCE_POOL.isEmpty()) {
        return MESSAGE_PARAMS_INSTANCE_POOL.removeFirst();
      }
      return new QueuedInputBuffer();
    }
  }

  public final void flush() {
    if (this.started) {
      try {
        // getClass makes a handler that was never set fail here with NullPointerException before
        // any messages are touched.
        this.handler.getClass();
        this.handler.removeCallbacksAndMessages(null);
        // Closing before posting message 2 keeps the wait loop below from seeing an open state
        // left over from an earlier flush.
        this.flushEvent.close();
        this.handler.obtainMessage(2).sendToTarget();
        // wait until the handler thread reopens the condition
        synchronized (this.flushEvent) {
          while (!this.flushEvent.isOpen()) {
            this.flushEvent.wait();
          }
        }
      } catch (InterruptedException e) {
        // The interrupt flag is restored before the failure is rethrown unchecked, so callers see
        // it rather than a silent return.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }
}
