/*
 * Runs one of three fixed static calls on a stored target, chosen by an integer kind, so one
 * Runnable type can be posted for several callers.
 */
package com.talrevia.mapsdk;

import androidx.activity.ComponentActivity;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class ActivityRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public ActivityRunnable(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void run() {
    // Only kinds 0 and 1 pick their own call; every other value takes the default branch, and a
    // target of the wrong type for its branch throws ClassCastException.
    switch (this.kind) {
      case 0:
        ComponentActivity.c((ComponentActivity) this.target);
        return;
      case 1:
        TestSuiteActivity.d((TestSuiteActivity) this.target);
        return;
      default:
        com.applovin.impl.adview.a.k((com.applovin.impl.adview.a) this.target);
        return;
    }
  }
}
