/*
 * A FrameLayout that holds a TouchHitTester, built in the constructor from every passed
 * collaborator with this view as its host, and a shared ViewVisibilityCalculator. During
 * measurement it forwards the width and height to the hit tester's updateSize, and reports any
 * exception once for each entry in the ad context's log-entry snapshot. Window focus changes are
 * copied into the calculator's active flag while holding its lock.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class AdLayoutView extends FrameLayout {
	public final ViewVisibilityCalculator focusState;
	public final TouchHitTester layouter;

	public AdLayoutView(Context context, AdEventDispatcher eventInvoker, SizeSource adSize, com.five_corp.ad.internal.layouter.d layouterConfig, AdContext adContext, String adUnitId, ViewVisibilityCalculator focusState, CustomLayoutConfig customLayoutConfig, AdLayoutUpdater adLayoutUpdater) {
		super(context);
		this.focusState = focusState;
		this.layouter = new TouchHitTester(this, context, eventInvoker, adSize, layouterConfig, adContext, adUnitId, focusState, customLayoutConfig, adLayoutUpdater);
	}

	public CustomLayoutConfig getCustomLayoutConfig() {
		return this.layouter.customLayoutConfig;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		TouchHitTester layouter = this.layouter;
		try {
			// Raw specs are compared rather than sizes, so a change of mode alone (say EXACTLY to
			// AT_MOST at the same 300 px) still calls updateSize, while equal specs skip it.
			if(layouter.lastWidthMeasureSpec != widthMeasureSpec || layouter.lastHeightMeasureSpec != heightMeasureSpec) {
				layouter.lastWidthMeasureSpec = widthMeasureSpec;
				layouter.lastHeightMeasureSpec = heightMeasureSpec;
				layouter.updateSize(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
			}
		} catch (Exception error) {
			String exception = Log.getStackTraceString(error);
			ArrayList entries = layouter.adContext.logEntries.snapshot();
			int size = entries.size();
			int index = 0;

			while(index < size) {
				LogEntry logEntry = (LogEntry)entries.get(index);
				index++;
				AdJsonParser.reportError(6, logEntry.category, exception, logEntry.sink);
			}
		}

		// Runs even after a failure above, so the measured size is still set as onMeasure
		// requires.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public final void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		ViewVisibilityCalculator focusState = this.focusState;
		synchronized(focusState.lock) {
			focusState.active = hasWindowFocus;
		}
	}
}
