/*
 * Provides a fixed-size thread pool, wrapped in com.google.firebase.concurrent.e together with the
 * registrar's d executor, built anew on each get call.
 */
package com.talrevia.mapsdk;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FirebaseExecutorProvider implements Provider {
  @Override
  public final Object get() {
    // One thread per processor but at least two, so a single-core device still gets two threads.
    int maxThreads = Math.max(2, Runtime.getRuntime().availableProcessors());
    // The policy detects all violations and only logs them; it is handed to the thread factory
    // with the thread name.
    StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
    ThreadFactory namedThreadFactory =
        new NamedThreadFactory2("Firebase Lite", 0, build);
    ExecutorService service = Executors.newFixedThreadPool(maxThreads, namedThreadFactory);
    com.google.firebase.concurrent.e execWrapper = new com.google.firebase.concurrent.e(service, ExecutorsRegistrar.d.get());
    return execWrapper;
  }
}
