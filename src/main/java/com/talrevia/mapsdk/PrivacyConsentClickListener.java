/*
 * Click handler that records acceptance of the privacy policy under the key privacyPolicy in
 * shared preferences, then runs the given callback.
 */
package com.talrevia.mapsdk;

import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PrivacyConsentClickListener implements View.OnClickListener {

    public final PrivacyPolicyDialog owner;
    public final Function0 callback;

    public PrivacyConsentClickListener(PrivacyPolicyDialog privacyPolicyDialog,
                                       Function0 onAccepted) {
        this.owner = privacyPolicyDialog;
        this.callback = onAccepted;
    }

    @Override 
    public final void onClick(View view) {
        SharedPreferences.Editor editor =
                SharedPreferencesProvider.getEditor(this.owner.appContext);
        // commit writes synchronously on the calling thread. Without an editor the flag is not
        // saved, but the callback still runs.
        if (editor != null) {
            editor.putBoolean("privacyPolicy", true);
            editor.commit();
        }
        
        this.callback.invoke();
    }
}
