/*
 * Logger that turns each a, b or c call into a LogEvent tagged with eventSource and adds it to a
 * shared queue. The message text is not stored.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;

public final class QueueLogger implements Logger {

  public String loggerName;
  public QueuedLogger eventSource;
  /**
   * Must be set before any logging call, or enqueueEvent throws NullPointerException.
   */
  public LinkedBlockingQueue eventQueue;

  @Override
  public final void a(String str) {
    enqueueEvent();
  }

  @Override
  public final String getName() {
    return loggerName;
  }

  @Override
  public final void b(String str) {
    enqueueEvent();
  }

  @Override
  public final void c(String str) {
    enqueueEvent();
  }

  public final void enqueueEvent() {
    LogEvent event = new LogEvent();
    System.currentTimeMillis();
    event.logger = eventSource;
    Thread.currentThread().getName();
    eventQueue.add(event);
  }
}
