/*
 * Runnable that calls d on the bar given at construction, and repeats that call every time it
 * runs.
 */
package com.talrevia.mapsdk;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissRunnable implements Runnable {

  public final BaseTransientBottomBar bar;

  public SnackbarDismissRunnable(BaseTransientBottomBar bar) {
    this.bar = bar;
  }

  @Override
  public final void run() {
    bar.d();
  }
}
