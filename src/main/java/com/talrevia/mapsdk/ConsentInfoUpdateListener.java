/*
 * Serves as two callbacks sharing one untyped target. On a successful consent info update it casts
 * the target to ConsentHost and loads the consent form if one is available. Its invoke passes the
 * target and its argument on to another routine. The target's actual type must suit whichever
 * callback is used, or the cast fails.
 */
package com.talrevia.mapsdk;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, com.naver.ads.internal.video.hu.a {
    public final Object target;

    public ConsentInfoUpdateListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        com.naver.ads.internal.video.de.f((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.l4) obj);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public void onConsentInfoUpdateSuccess() {
        ConsentHost consentHost = (ConsentHost) this.target;
        ConsentInformation consentInformation = consentHost.consentInformation;
        // Nothing loads when the host has no consent information yet or no form is available.
        if (consentInformation == null || !consentInformation.isConsentFormAvailable()) {
            return;
        }
        UserMessagingPlatform.loadConsentForm(consentHost.context, new ConsentFormLoadListener(consentHost), new ConsentFormLoadFailureListener());
    }
}
