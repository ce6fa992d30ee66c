/*
 * Once a consent form has loaded, this shows it on the host activity with a dismiss listener, but
 * only when the host's consent information reports status 2.
 */
package com.talrevia.mapsdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentHost owner;

    public ConsentFormLoadListener(ConsentHost owner) {
        this.owner = owner;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        ConsentHost owner = this.owner;
        ConsentInformation c = owner.consentInformation;
        // If consentInformation is null or the status is anything else, the loaded form is dropped
        // without being shown.
        if (c != null && c.getConsentStatus() == 2) {
            form.show(owner.activity, new ConsentFormDismissListener(owner));
        }
    }
}
