/*
 * Forwards breadcrumb handler registrations to the controller's current breadcrumb source, holding
 * the controller's lock so the check and the forward see the same source.
 */
package com.talrevia.mapsdk;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class BreadcrumbSourceAdapter implements BreadcrumbSource {

    public final CrashlyticsAnalyticsBridge controller;

    public BreadcrumbSourceAdapter(CrashlyticsAnalyticsBridge crashlyticsController) {
      this.controller = crashlyticsController;
    }

    @Override
    public final void a(BreadcrumbHandler handler) {
      CrashlyticsAnalyticsBridge controller = this.controller;
      synchronized (controller) {
        // Handlers registered while the placeholder source is active are kept for later re-registration.
        if (controller.breadcrumbSource instanceof PlaceholderBreadcrumbSource) {
          controller.breadcrumbs.add(handler);
        }
        // Runs in both cases, so while the placeholder is active a handler is both saved in
        // breadcrumbs and registered with the placeholder.
        controller.breadcrumbSource.a(handler);
      }
    }
  }
