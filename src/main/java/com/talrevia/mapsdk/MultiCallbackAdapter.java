/*
 * One adapter object serves three callback interfaces, each forwarding to a call on the stored
 * target.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.naver.ads.deferred.CompleteCallback;
import com.naver.ads.deferred.Deferred;
import com.naver.ads.util.RepeatableAction;

public final class MultiCallbackAdapter
    implements AnalyticsEventLogger, CompleteCallback, RepeatableAction.RepeatableActionCallback {
  // The target's type depends on which of the callbacks this instance serves.
  public final Object target;

  public MultiCallbackAdapter(Object obj) {
    this.target = obj;
  }

  /**
   * Valid only when the target is a CrashlyticsAnalyticsBridge; the bundle goes to its analytics
   * logger.
   */
  @Override
  public void a(Bundle bundle) {
    ((CrashlyticsAnalyticsBridge) this.target).analyticsLogger.a(bundle);
  }

  @Override
  public void doAction() {
    // As a repeatable action, the target must be an n1.
    com.naver.ads.internal.video.n1.b((com.naver.ads.internal.video.n1) this.target);
  }

  @Override
  public void onComplete(Deferred deferred) {
    // As a completion callback, the target must be a Context, passed along with the finished
    // Deferred.
    com.naver.gfpsdk.internal.a1.a((Context) this.target, deferred);
  }
}
