package com.talrevia.mapsdk;

import android.content.Intent;
import android.os.Build;
import android.os.Messenger;

public final class MessengerExtrasKt {
    public static final Object getClientCallbackMessenger(Intent intent) {
        // Uses the typed overload from API 33, and the untyped one below it. It returns null when the extra is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
        }
        return intent.getParcelableExtra("ClientCallbackMessenger");
    }
}
