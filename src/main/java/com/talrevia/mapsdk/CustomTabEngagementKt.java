/*
 * Holds three static entry points for Custom Tabs engagement signals (primary engagement
 * percentage, visibility and navigation), each taking the callback, a value and a Bundle.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.browser.customtabs.EngagementSignalsCallback;

public final class CustomTabEngagementKt {

    /**
     * The percentage is annotated to the range 1 to 100.
     */
    public static final void sendPrimaryEngagement(EngagementSignalsCallback engagementSignalsCallback, @IntRange(from = 1, to = 100) int percentage, @NonNull Bundle bundle) {
    }

    public static final void sendVisibilityEngagement(EngagementSignalsCallback engagementSignalsCallback, boolean z, @NonNull Bundle bundle) {
    }

    public static final void sendNavigationEngagement(EngagementSignalsCallback engagementSignalsCallback, boolean z, @NonNull Bundle bundle) {
    }
}
