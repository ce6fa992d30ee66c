/*
 * Shows a countdown number on top of an AdImageView that draws progress, with both stacked in one
 * FrameLayout. Each progress update writes the remaining value divided by 1000 into the TextView,
 * pushes the ratio to the image view and redraws both. The text size is a fraction of the view
 * height. That fraction is chosen from n at construction and applied again whenever the size
 * changes. If applying it throws, the stack trace is reported to every listener in the shared
 * environment.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public final class CountOverlayView extends FrameLayout implements com.five_corp.ad.internal.layouter.k
{
    public final MapContext adEnvironment;
    public final AdImageView imageView;
    public final TextView textView;
    public final float textSizeRatio;
    
    public CountOverlayView(final Context context, final CountCircleLayout countCircleLayout, final int n, final MapContext adEnvironment) {
        super(context);
        this.adEnvironment = adEnvironment;
        addView(this.imageView = new AdImageView(context, countCircleLayout, this.adEnvironment), new LayoutParams(-1, -1));
        (this.textView = new TextView(context)).setTextSize(0, this.getHeight() * 0.8f);
        this.textView.setTextColor(JsonViewUtils.parseColorOrDefault(countCircleLayout.countTextColorArgb));
        this.textView.setSingleLine();
        this.addView(this.textView, new LayoutParams(-2, -2, 17));
        // Larger counts get smaller text: 100000 and up use half the height, 10000 to 99999 use
        // 0.65, and anything smaller uses 0.8.
        if (n >= 100000) {
            this.textSizeRatio = 0.5f;
        }
        else if (n >= 10000) {
            this.textSizeRatio = 0.65f;
        }
        else {
            this.textSizeRatio = 0.8f;
        }
    }
    
    @Override
    public final void a(final ProgressState progressState) {
        final TextView textView = this.textView;
        final Locale english = Locale.ENGLISH;
        final StringBuilder sb = new StringBuilder();
        // Integer division truncates, so a remaining value of 4999 shows as 4.
        sb.append(progressState.remaining / 1000);
        textView.setText((CharSequence)sb.toString());
        final AdImageView imageView = this.imageView;
        // The image view reads progress when it draws, so it is invalidated right after the new
        // ratio is set.
        imageView.progress = progressState.ratio;
        imageView.invalidate();
        this.invalidate();
    }
    
    @Override
    public final void onSizeChanged(final int n, final int n2, final int n3, final int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        try {
            this.textView.setTextSize(0, this.getHeight() * this.textSizeRatio);
        }
        catch (Throwable t) {
            final String stackTraceString = Log.getStackTraceString(t);
            // The listener list is snapshotted before the loop, so the reporting loop walks a
            // fixed list.
            final ArrayList entries = this.adEnvironment.listeners.snapshot();
            for (int size = entries.size(), i = 0; i < size; ++i) {
                final ListenerEntry listenerEntry = (ListenerEntry)entries.get(i);
                LogSink.reportError(6, listenerEntry.tag, stackTraceString, listenerEntry.target);
            }
        }
    }
}
