/*
 * Declares a static method that takes an outcome receiver and an error; its body is empty.
 */
package com.talrevia.mapsdk;

import androidx.core.os.OutcomeReceiverCompat;

public final class ReceiverFailureHelper {
    public static void fail(OutcomeReceiverCompat receiver, Throwable error) {
    }
}
