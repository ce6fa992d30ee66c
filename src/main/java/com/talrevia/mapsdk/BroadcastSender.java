/*
 * Sends the intent as a broadcast with no required receiver permission, passing the bundle as
 * broadcast options.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

final public class BroadcastSender {
    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
