/*
 * Decodes subtitles through a fixed pool of ten input buffers and two output buffers; subclasses
 * do the parsing through decodeInputBuffer, isSubtitleReady and createSubtitle. A caller takes one
 * input buffer from dequeueInputBuffer, fills it and hands it back through a, which queues it in
 * sorted order. dequeueOutputBuffer then drains queued buffers whose d0 is not beyond positionUs
 * and wraps a finished subtitle in an output buffer. Input buffers go back to the pool after each
 * step, output buffers return themselves through c, and flush takes back all queued and pending
 * input.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

@Deprecated
public abstract class QueuedSubtitleDecoder implements SubtitleDecoder {
   /**
    * At most one input buffer is out at a time. It must come back through a before
    * dequeueInputBuffer is called again, or checkState fails.
    */
   @Nullable
   public SubtitleInputBuffer pendingInput;
   public long positionUs;
   /**
    * Gives each queued buffer a rising sequenceNumber, so buffers with equal d0 keep the order
    * they were queued in. flush sets it back to 0.
    */
   public long inputCounter;
   public final ArrayDeque<SubtitleInputBuffer> availableInputBuffers = new ArrayDeque<>();
   public final ArrayDeque<SubtitleDecoderOutputBuffer> availableOutputBuffers;
   public final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;

   public QueuedSubtitleDecoder() {
      for(int i = 0; i < 10; ++i) {
         this.availableInputBuffers.add(new SubtitleInputBuffer());
      }

      this.availableOutputBuffers = new ArrayDeque<>();

      for(int i = 0; i < 2; ++i) {
         OutputBufferOwner owner = new OutputBufferOwner(this);
         SubtitleOutputBuffer outputBuffer = new SubtitleOutputBuffer();
         outputBuffer.owner = owner;
         this.availableOutputBuffers.add(outputBuffer);
      }

      this.queuedInputBuffers = new PriorityQueue<>();
   }

   public abstract boolean isSubtitleReady();

   public abstract void decodeInputBuffer(SubtitleInputBuffer inputBuffer);

   @Override
   public final void setPositionUs(long positionUs) {
      this.positionUs = positionUs;
   }

   @Override
   public void release() {
   }

   public abstract SingleCueSubtitle createSubtitle();

   @Override
   @Nullable
   public final Object dequeueInputBuffer() throws DecoderException {
      Assertions.checkState(this.pendingInput == null);
      if (this.availableInputBuffers.isEmpty()) {
         return null;
      } else {
         return this.pendingInput = this.availableInputBuffers.pollFirst();
      }
   }

   @Override
   @Nullable
   public SubtitleDecoderOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
      // While the caller holds both output buffers, nothing is decoded, so the caller must release
      // one through c for decoding to continue.
      if (this.availableOutputBuffers.isEmpty()) {
         return null;
      } else {
         while(!this.queuedInputBuffers.isEmpty()) {
            DecoderInputBuffer head = this.queuedInputBuffers.peek();
            int sdkInt = DiagnosticsHelper.sdkInt;
            // Example: positionUs 5000 with queued d0 values 1000, 3000 and 7000. 1000 is decoded
            // and then recycled if no subtitle is ready yet, and 3000 yields an output. The next
            // call stops at 7000 and returns null.
            if (head.d0 > this.positionUs) {
               return null;
            }
            SubtitleInputBuffer inputBuffer = this.queuedInputBuffers.poll();
            boolean endOfStream = inputBuffer.b(4);
            ArrayDeque<SubtitleInputBuffer> inputBuffers = this.availableInputBuffers;
            SubtitleDecoderOutputBuffer outputBuffer;
            // A buffer with b(4) set is not decoded. The output gets a(4) applied and is returned
            // at once.
            if (endOfStream) {
               outputBuffer = this.availableOutputBuffers.pollFirst();
               outputBuffer.a(4);
               inputBuffer.c();
               inputBuffers.add(inputBuffer);
               return outputBuffer;
            }

            this.decodeInputBuffer(inputBuffer);
            if (this.isSubtitleReady()) {
               SingleCueSubtitle subtitle = this.createSubtitle();
               outputBuffer = this.availableOutputBuffers.pollFirst();
               outputBuffer.setContent(inputBuffer.d0, subtitle, Long.MAX_VALUE);
               inputBuffer.c();
               inputBuffers.add(inputBuffer);
               return outputBuffer;
            }

            inputBuffer.c();
            inputBuffers.add(inputBuffer);
         }

         return null;
      }
   }

   @Override
   public final void a(SubtitleDecoderInputBuffer inputBuffer) throws DecoderException {
      Assertions.checkArgument(inputBuffer == this.pendingInput);
      SubtitleInputBuffer subtitleInput = (SubtitleInputBuffer)inputBuffer;
      // A buffer with b(Integer.MIN_VALUE) set is reset and pooled right away, without being
      // numbered or queued.
      if (subtitleInput.b(Integer.MIN_VALUE)) {
         subtitleInput.c();
         this.availableInputBuffers.add(subtitleInput);
      } else {
         subtitleInput.sequenceNumber = this.inputCounter++;
         this.queuedInputBuffers.add(subtitleInput);
      }

      this.pendingInput = null;
   }

   @Override
   public void flush() {
      this.inputCounter = 0L;
      this.positionUs = 0L;

      while(!this.queuedInputBuffers.isEmpty()) {
         SubtitleInputBuffer inputBuffer = this.queuedInputBuffers.poll();
         int sdkInt = DiagnosticsHelper.sdkInt;
         inputBuffer.c();
         this.availableInputBuffers.add(inputBuffer);
      }

      // The buffer still held by the caller is reclaimed too. Output buffers already handed out
      // stay with the caller until their c runs.
      SubtitleInputBuffer pending = this.pendingInput;
      if (pending != null) {
         pending.c();
         this.availableInputBuffers.add(pending);
         this.pendingInput = null;
      }

   }

   public static final class SubtitleOutputBuffer extends SubtitleDecoderOutputBuffer {
      public OutputBufferOwner owner;

      @Override
      public final void c() {
         // Resets Z and drops the subtitle before rejoining the pool of the decoder reached
         // through owner.bufferPool.
         QueuedSubtitleDecoder decoder = this.owner.bufferPool;
         this.Z = 0;
         this.subtitle = null;
         decoder.availableOutputBuffers.add(this);
      }
   }

   public static final class SubtitleInputBuffer extends SubtitleDecoderInputBuffer implements Comparable {
      public long sequenceNumber;

      @Override
      public final int compareTo(Object other) {
         SubtitleInputBuffer otherBuffer = (SubtitleInputBuffer)other;
         // A buffer with b(4) set sorts after every buffer without it, whatever their d0 values.
         if (this.b(4) != otherBuffer.b(4)) {
            if (this.b(4)) {
               return 1;
            } else {
               return -1;
            }
         } else {
            // Example: equal d0 with sequence numbers 5 and 3 gives a delta of 2, so the buffer
            // numbered 5 sorts later.
            long delta = this.d0 - otherBuffer.d0;
            if (delta == 0L) {
               delta = this.sequenceNumber - otherBuffer.sequenceNumber;
               if (delta == 0L) {
                  return 0;
               }
            }

            if (delta <= 0L) {
               return -1;
            } else {
               return 1;
            }
         }
      }
   }
}
