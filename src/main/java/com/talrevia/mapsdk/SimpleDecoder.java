package com.talrevia.mapsdk;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;

/**
 * Base class for {@link Decoder} implementations.
 *
 * @param <I> The type of input buffer.
 * @param <O> The type of output buffer.
 * @param <E> The type of exception.
 */
@Deprecated
public abstract class SimpleDecoder<
        I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends DecoderException>
    implements Decoder {

  /**
   * Guards the queues, counts, inputBuffer, exception, flushed and released, which both the client
   * and decodeThread access.
   */
  public final Object lock;
  /** Thread dedicated to decoding the queued input buffers. */
  public final DecodeThread decodeThread;
  /**
   * Used as a stack: slots [0, count) hold free buffers, and the top slot is taken first.
   */
  public final I[] availableInputBuffers;
  public final O[] availableOutputBuffers;
  public final ArrayDeque<I> queuedInputBuffers;
  public final ArrayDeque<O> queuedOutputBuffers;
  public int availableInputBufferCount;
  public int availableOutputBufferCount;
  @Nullable public I inputBuffer;

  @Nullable
  public SubtitleDecoderException exception;

  public boolean flushed;
  public boolean released;

  /**
   * @param availableInputBuffers The input buffers that will be made available to clients.
   * @param availableOutputBuffers The output buffers that will be made available to clients.
   */
  public SimpleDecoder(I[] availableInputBuffers, O[] availableOutputBuffers) {
    this.lock = new Object();
    queuedInputBuffers = new ArrayDeque<>();
    queuedOutputBuffers = new ArrayDeque<>();
    this.availableInputBuffers = availableInputBuffers;
    // Existing array contents are replaced with new buffers; only the array length sets the pool
    // size.
    availableInputBufferCount = availableInputBuffers.length;
    for (int i = 0; i < availableInputBufferCount; i++) {
      this.availableInputBuffers[i] = (I) new SubtitleDecoderInputBuffer();
    }
    this.availableOutputBuffers = availableOutputBuffers;
    availableOutputBufferCount = availableOutputBuffers.length;
    for (int i = 0; i < availableOutputBufferCount; i++) {
      // These casts mean only a LegacySubtitleDecoder can be built; any other subclass throws
      // ClassCastException here.
      this.availableOutputBuffers[i] = (O) new SubtitleDecoderOutputBuffer((LegacySubtitleDecoder) this);
    }
    decodeThread = new DecodeThread((LegacySubtitleDecoder) this);
    decodeThread.start();
  }

  /**
   * Called when the decoder needs to decode the next input buffer.
   *
   * @param inputBuffer The buffer to decode.
   * @param outputBuffer The output buffer to populate, if decoding succeeds.
   * @param reset Indicates whether the decoder should reset before decoding {@code inputBuffer}.
   * @return A decoder exception if decoding failed, or null if decoding succeeded.
   */
  @Nullable
  public abstract SubtitleDecoderException decode(
      DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

  @Override
  @Nullable
  public final Object dequeueInputBuffer() throws DecoderException {
    synchronized (lock) {
      // A stored decode error is rethrown on every call, and flush does not clear it.
      SubtitleDecoderException decoderException = exception;
      if (decoderException != null) {
        throw decoderException;
      }
      // Only one input buffer may be held by the client at a time.
      Preconditions3.checkState(inputBuffer == null);
      return availableInputBufferCount == 0 ? null : (inputBuffer = availableInputBuffers[--availableInputBufferCount]);
    }
  }

  @Override
  public final void a(SubtitleDecoderInputBuffer inputBuffer) throws DecoderException {
    synchronized (lock) {
      SubtitleDecoderException decoderException = exception;
      if (decoderException != null) {
        throw decoderException;
      }
      // Only the buffer last returned by dequeueInputBuffer may be queued.
      Preconditions3.checkArgument(inputBuffer == this.inputBuffer);
      queuedInputBuffers.addLast((I) inputBuffer);
      // Wake the decode thread if a buffer can be decoded now.
      if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
        lock.notify();
      }
      this.inputBuffer = null;
    }
  }

  @Override
  @Nullable
  public final Object dequeueOutputBuffer() throws DecoderException {
    synchronized (lock) {
      SubtitleDecoderException decoderException = exception;
      if (decoderException != null) {
        throw decoderException;
      }
      return queuedOutputBuffers.isEmpty() ? null : queuedOutputBuffers.removeFirst();
    }
  }

  @Override
  public final void flush() {
    synchronized (lock) {
      // Makes the next decode run with reset set to true, and drops any output decoded in the
      // meantime.
      flushed = true;
      if (inputBuffer != null) {
        inputBuffer.c();
        availableInputBuffers[availableInputBufferCount++] = inputBuffer;
        inputBuffer = null;
      }
      // The buffer the decode thread is working on is not in this queue; decodeBuffer returns that
      // buffer itself.
      while (!queuedInputBuffers.isEmpty()) {
        I queuedBuffer = queuedInputBuffers.removeFirst();
        queuedBuffer.c();
        availableInputBuffers[availableInputBufferCount++] = queuedBuffer;
      }
      while (!queuedOutputBuffers.isEmpty()) {
        O queuedOutputBuffer = queuedOutputBuffers.removeFirst();
        queuedOutputBuffer.c();
        availableOutputBuffers[availableOutputBufferCount++] = queuedOutputBuffer;
      }
    }
  }

  @CallSuper
  @Override
  public final void release() {
    synchronized (lock) {
      released = true;
      lock.notify();
    }
    try {
      // Joined outside the lock, so the decode thread can take the lock, see released and exit.
      decodeThread.join();
    } catch (InterruptedException e) {
      // Restores the interrupt status; the decode thread may still be running at this point.
      Thread.currentThread().interrupt();
    }
  }

  public final boolean decodeBuffer() throws InterruptedException {
    I inputBuffer;
    O outputBuffer;
    boolean reset;
    synchronized (lock) {
      // Wait until an input buffer is queued and an output buffer is available.
      while (!released && (queuedInputBuffers.isEmpty() || availableOutputBufferCount <= 0)) {
        lock.wait();
      }
      if (released) {
        return false;
      }
      inputBuffer = queuedInputBuffers.removeFirst();
      outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
      // Read and cleared together, so only the first decode after a flush resets.
      reset = flushed;
      flushed = false;
    }

    // Decoding runs outside the lock, so the client can queue and dequeue in the meantime.
    SubtitleDecoderException exception = null;
    // End-of-stream input is not decoded; only its flag is carried over to the output.
    if (inputBuffer.b(C.BUFFER_FLAG_END_OF_STREAM)) {
      outputBuffer.a(C.BUFFER_FLAG_END_OF_STREAM);
    } else {
      if (inputBuffer.b(C.BUFFER_FLAG_DECODE_ONLY)) {
        outputBuffer.a(C.BUFFER_FLAG_DECODE_ONLY);
      }
      if (inputBuffer.b(C.BUFFER_FLAG_FIRST_SAMPLE)) {
        outputBuffer.a(C.BUFFER_FLAG_FIRST_SAMPLE);
      }
      try {
        exception = decode(inputBuffer, outputBuffer, reset);
      } catch (RuntimeException e) {
        // This can occur if a sub-class throws a non-recoverable exception.
        exception = new SubtitleDecoderException("Unexpected decode error", e);
      } catch (OutOfMemoryError e) {
        exception = new SubtitleDecoderException("Unexpected decode error", e);
      }
      // Returning false ends the decode loop, and later client calls throw the stored error.
      if (exception != null) {
        synchronized (lock) {
          this.exception = exception;
        }
        return false;
      }
    }

    synchronized (lock) {
      // A flush during decoding makes this output stale, so it is discarded, and decode-only
      // output is discarded too.
      if (flushed) {
        outputBuffer.c();
        availableOutputBuffers[availableOutputBufferCount++] = outputBuffer;
      }  else if (outputBuffer.b(C.BUFFER_FLAG_DECODE_ONLY)) {
        outputBuffer.c();
        availableOutputBuffers[availableOutputBufferCount++] = outputBuffer;
      } else {
        queuedOutputBuffers.addLast(outputBuffer);
      }
      // The input buffer goes back onto the free stack in every branch.
      inputBuffer.c();
      availableInputBuffers[availableInputBufferCount++] = inputBuffer;
    }
    return true;
  }
}
