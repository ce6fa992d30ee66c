/*
 * Starts with default breadcrumb and analytics implementations and then registers a handler on the
 * deferred analytics connector. The volatile fields let another thread replace those defaults and
 * still be seen by readers.
 */
package com.talrevia.mapsdk;

import androidx.annotation.GuardedBy;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

public final class CrashlyticsAnalyticsBridge {

    public volatile BreadcrumbSource breadcrumbSource;
    @GuardedBy("this")
    public final ArrayList breadcrumbs;
    public volatile AnalyticsEventLogger analyticsLogger;
    public final Deferred<AnalyticsConnector> connectorDeferred;

    public CrashlyticsAnalyticsBridge(Deferred<AnalyticsConnector> connectorDeferred) {
        DefaultBreadcrumbSource breadcrumbSource = new DefaultBreadcrumbSource();
        DefaultAnalyticsEventLogger analyticsLogger = new DefaultAnalyticsEventLogger();
        this.connectorDeferred = connectorDeferred;
        this.breadcrumbSource = breadcrumbSource;
        this.breadcrumbs = new ArrayList<>();
        this.analyticsLogger = analyticsLogger;
        // Registration comes last, so the handler sees every field already assigned.
        connectorDeferred.a(
                new AnalyticsConnectorHandler(this));
    }
}
