package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverRegistrar6 {
    public static Intent registerReceiverNotExported(Context context, IntentFilter intentFilter) {
        // With a null receiver only the current sticky Intent matching the filter is returned, or
        // null.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
