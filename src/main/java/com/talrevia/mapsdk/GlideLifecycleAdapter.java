/*
 * Bridges an AndroidX Lifecycle to Glide's Lifecycle interface. It observes the AndroidX lifecycle
 * and passes start, stop and destroy events on to a set of Glide listeners. A listener added late
 * is told the current state at once, and on destroy the adapter removes itself from the owner's
 * lifecycle.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;

public final class GlideLifecycleAdapter implements Lifecycle, LifecycleObserver {
  @NonNull
  public final HashSet<LifecycleListener> lifecycleListeners = new HashSet<>();
  @NonNull
  public final androidx.lifecycle.Lifecycle lifecycle;

  public GlideLifecycleAdapter(androidx.lifecycle.Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    lifecycle.addObserver(this);
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    lifecycleListeners.remove(listener);
  }

  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    lifecycleListeners.add(listener);

    // Replays the current state to the new listener: DESTROYED gives onDestroy, STARTED or RESUMED
    // gives onStart, and INITIALIZED or CREATED gives onStop.
    if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
      listener.onDestroy();
    } else if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
  public void onStart(@NonNull LifecycleOwner owner) {
    // Iterates over a snapshot, so listeners can add or remove listeners during the callback
    // without a ConcurrentModificationException.
    for (LifecycleListener lifecycleListener : com.bumptech.glide.util.Util.getSnapshot(lifecycleListeners)) {
      lifecycleListener.onStart();
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
  public void onStop(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener : com.bumptech.glide.util.Util.getSnapshot(lifecycleListeners)) {
      lifecycleListener.onStop();
    }
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
  public void onDestroy(@NonNull LifecycleOwner owner) {
    for (LifecycleListener lifecycleListener : com.bumptech.glide.util.Util.getSnapshot(lifecycleListeners)) {
      lifecycleListener.onDestroy();
    }
    // Detaching after the final callbacks means no later events reach this adapter.
    owner.getLifecycle().removeObserver(this);
  }
}
