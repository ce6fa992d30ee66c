package com.talrevia.mapsdk;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator whose ordering depends on kind. When kind is 0, it compares Kotlin Pairs through
 * LayoutIntrinsicsKt.a. For any other kind, it compares CrashlyticsReport.c entries by their a()
 * values.
 */
public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                return LayoutIntrinsicsKt.a((Pair) arg0, (Pair) arg1);
            }
            default: {
                CrashlyticsReport.c first = (CrashlyticsReport.c) arg0;
                CrashlyticsReport.c second = (CrashlyticsReport.c) arg1;
                // The order is ascending by a(), and a null a() on the first element throws
                // NullPointerException.
                return first.a().compareTo(second.a());
            }
        }
    }
}
