package com.talrevia.mapsdk;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import galtaren.smarterbus.data.item.BusRouteDetailItem;

/**
 * The type picks how the target is cast, so type and target must be paired correctly.
 */
public final class ClickDispatcher5 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher5(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IntentUtilsKt.dialPhone(view.getContext(), ((BusRouteDetailItem.CompanyItem) this.target).getTel());
                return;
            case 1:
                ReportDialog reportDialog = (ReportDialog) this.target;
                // Allows state loss so the dismiss still works after the host has saved its
                // instance state. The callback runs only after dismissal and may be null.
                reportDialog.dismissAllowingStateLoss();
                DismissCallback callback = reportDialog.dismissCallback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                AdHolder adHolder = (AdHolder) this.target;
                MapContext mapContext = adHolder.mapContext;
                // A throwing click is caught so it does not propagate out of onClick. Its stack
                // trace goes to every registered error logger at level 6 (Log.ERROR).
                try {
                    mapContext.performClick();
                    return;
                } catch (Throwable e) {
                    String error = Log.getStackTraceString(e);
                    ArrayList listeners = mapContext.errorLoggers.toList();
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ListenerEntry entry = (ListenerEntry) listeners.get(i);
                        LogSink.reportError(6, entry.tag, error, entry.reporter);
                    }
                    return;
                }
        }
    }
}
