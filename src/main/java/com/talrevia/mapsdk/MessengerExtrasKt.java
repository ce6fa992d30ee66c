package com.talrevia.mapsdk;

import android.content.Intent;
import android.os.Messenger;

public final class MessengerExtrasKt {
    public static final Object getClientCallbackMessenger(Intent intent) {
        // Uses the typed overload from API 33. It returns null when the extra is missing.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
