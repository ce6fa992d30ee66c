package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.webkit.OutcomeReceiverCompat;

/**
 * Holds one static method, notifyError, which takes an OutcomeReceiverCompat and a non-null
 * Throwable.
 */
public final class OutcomeReceiverHelper {
    public static void notifyError(OutcomeReceiverCompat receiver, @NonNull Throwable error) {
    }
}
