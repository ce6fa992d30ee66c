/*
 * Runnable whose kind selects the work. Kind 0 forces a send through a report sender's transport
 * and then releases a waiting latch. Any other kind forwards a startup callback and its result to
 * the static WebViewCompat.d.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable42 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable42(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ReportSender sender = (ReportSender) first;
                // getClass here only forces a null check, so a null sender throws before the send
                // and before the latch is touched.
                sender.getClass();
                // Any exception during the send is swallowed, so the countDown below still runs
                // and a thread waiting on the latch is not left blocked.
                try {
                    Transport<CrashlyticsReport> transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    // Sends with the highest priority when the transport supports it
                    if (transport instanceof TransportImpl) {
                        com.google.android.datatransport.runtime.b prioritizedContext = ((TransportImpl) transport).transportContext.e(priority);
                        com.google.android.datatransport.runtime.f.a().d.a(prioritizedContext, 1);
                    } else {
                        // Other transport types are only logged, at warning level 5, and only when
                        // that tag is loggable.
                        String tag = TransportLogging.getTag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception e) {
                }
                ((CountDownLatch) second).countDown();
                return;
            default:
                WebViewCompat.d((WebViewCompat.WebViewStartUpCallback) first, (WebViewStartUpResult) second);
                return;
        }
    }
}
