/*
 * Registers a back-invoked callback on the given dispatcher at the platform's default priority, so
 * it runs in the dispatcher's normal order.
 */
package com.talrevia.mapsdk;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCompat {
  public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }
}
