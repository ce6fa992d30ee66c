/*
 * Groups three separate callbacks. A static helper adds a new UnderlineSpan over start to end with
 * the given flags. A consumer releases field b of a SampleQueue.b entry. A listener event's invoke
 * only calls getClass on the listener.
 */
package com.talrevia.mapsdk;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class UnderlineSpanHelper implements ListenerSet.Event, Consumer {
    public static void applyUnderline(SpannableStringBuilder ssb, int start, int end, int flags) {
        ssb.setSpan(new UnderlineSpan(), start, end, flags);
    }

    public void a(Object sample) {
        ((SampleQueue.b) sample).b.release();
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

}
