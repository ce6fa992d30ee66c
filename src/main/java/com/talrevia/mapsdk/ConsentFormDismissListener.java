/*
 * Reacts to a dismissed UMP consent form by loading a new consent form for the host's context. The
 * result goes to a fresh load listener bound to that host, and failures go to a new error
 * listener.
 */
package com.talrevia.mapsdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener
{
    public final ConsentHost host;

    public ConsentFormDismissListener(ConsentHost host)
    {
        super();
        this.host = host;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError)
    {
        final ConsentHost host = this.host;
        ConsentFormLoadListener listener = new ConsentFormLoadListener(host);
        ConsentFormErrorListener errorListener = new ConsentFormErrorListener();
        UserMessagingPlatform.loadConsentForm(host.context, listener, errorListener);
        return;
    }
}
