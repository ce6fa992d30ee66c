/*
 * Acts as an AppLovin SDK initialization listener whose callback does nothing. It is also a
 * ListenerSet event that only casts each listener to AnalyticsListener.
 */
package com.talrevia.mapsdk;

import androidx.compose.runtime.PreconditionsKt;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener, ListenerSet.Event {
    /**
     * Appends the number and then the three strings, in that order, to the given builder. It then
     * passes the whole text to the Compose helper that throws IllegalStateException.
     */
    public static void throwIllegalState(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        PreconditionsKt.throwIllegalStateException(sb.toString());
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
