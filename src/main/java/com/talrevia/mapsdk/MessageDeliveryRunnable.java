/*
 * Delivers a PlayerMessage on whichever thread runs it. It calls handleMessage on message.a with
 * message.d and message.e, and afterwards always calls message.b(true), even when delivery throws.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.Log;

public final class MessageDeliveryRunnable implements Runnable {
  public final ExoPlayerImplInternal playerImpl;
  public final PlayerMessage message;

  public MessageDeliveryRunnable(ExoPlayerImplInternal exoPlayerImplInternal, PlayerMessage playerMessage) {
    this.playerImpl = exoPlayerImplInternal;
    this.message = playerMessage;
  }

  @Override
  public final void run() {
    PlayerMessage message = this.message;
    try {
      // The empty block takes and releases the message's monitor before delivery, which orders
      // this read after any writes made under that lock.
      synchronized (message) {}
      try {
        message.a.handleMessage(message.d, message.e);
      } finally {
        // mark the message as processed whether or not delivery succeeded
        message.b(true);
      }
    } catch (ExoPlaybackException e) {
      // run cannot throw checked exceptions, so the exception is logged at debug level and then
      // rethrown wrapped in a RuntimeException.
      Log.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
      throw new RuntimeException(e);
    }
  }
}
