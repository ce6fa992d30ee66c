/*
 * Blocks the caller until a task finishes or a time limit passes, then turns the outcome into a
 * return or an exception. A continuation on a one-thread executor counts down a latch. The wait is
 * 3 seconds on the main thread and 4 seconds elsewhere. The executor is built once, with a
 * shutdown hook registered.
 */
package com.talrevia.mapsdk;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskAwaiter {
  public static final ExecutorService EXECUTOR;

  @Deprecated
  public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
    CountDownLatch countDownLatch = new CountDownLatch(1);
    // The continuation runs on EXECUTOR, not the main looper, so it can release the latch while
    // the main thread is blocked on it.
    task.continueWith(EXECUTOR, new LatchContinuation(countDownLatch));
    if (Looper.getMainLooper() == Looper.myLooper()) {
      countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
    } else {
      countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
    }
    // The await result is ignored and task state decides. Success returns; cancel throws
    // CancellationException; failure wraps the exception in IllegalStateException; a task still
    // pending means the wait timed out.
    if (task.isSuccessful()) {
      task.getResult();
    } else if (task.isCanceled()) {
      throw new CancellationException("Task is already canceled");
    } else if (task.isComplete()) {
      throw new IllegalStateException(task.getException());
    } else {
      throw new TimeoutException();
    }
  }

  static {
    AtomicLong atomicLong = new AtomicLong(1L);
    NamedThreadFactory5 namedThreadFactory = new NamedThreadFactory5(atomicLong);
    ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
    // One core and maximum thread with an unbounded queue, so continuations run one at a time;
    // DiscardPolicy only matters for tasks rejected after shutdown.
    ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), namedThreadFactory, discardPolicy));
    TimeUnit timeUnit = TimeUnit.SECONDS;
    // The hook passes the executor to ExecutorShutdownTask when the runtime shuts down.
    Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    EXECUTOR = unconfigurableExecutorService;
  }
}
