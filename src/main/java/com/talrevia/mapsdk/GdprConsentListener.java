/*
 * Watches the default SharedPreferences for the two IAB TCF consent keys and pushes changes to
 * listeners. refreshConsent reads the TC string and the gdprApplies flag into a ResultKey. It
 * stores that key in consentState under consentLock only when it differs from the last one, then
 * calls each listener from the hub's list with it. onSharedPreferenceChanged calls refreshConsent
 * for a null key or for either consent key.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;

public final class GdprConsentListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public ResultKey consentState = null;
    public final Object consentLock = new Object();
    public final AdEventDispatcher2 hub;

    public GdprConsentListener(Context context2, AdEventDispatcher2 adEventDispatcher2) {
        this.context = context2;
        this.hub = adEventDispatcher2;
    }

    public final void refreshConsent() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // A missing key gives null rather than the default, so an absent value and a stored empty
        // or zero value produce different keys.
        String str = defaultSharedPreferences.contains("IABTCF_TCString") ? defaultSharedPreferences.getString("IABTCF_TCString", "") : null;
        Integer valueOf = defaultSharedPreferences.contains("IABTCF_gdprApplies") ? Integer.valueOf(defaultSharedPreferences.getInt("IABTCF_gdprApplies", 0)) : null;
        ResultKey resultKey = new ResultKey(valueOf, str);
        synchronized (this.consentLock) {
            // When the key equals the last one, nothing is stored and no listener is called.
            // Listeners are called outside the lock.
            if (!resultKey.equals(this.consentState)) {
                this.consentState = resultKey;
            } else {
                return;
            }
        }
        ArrayList listeners = this.hub.errorListeners.a();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((com.five_corp.ad.internal.hub.global.e) listeners.get(i)).a(resultKey);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Android reports a null key when the preferences are cleared, so that case also triggers
        // a refresh.
        if (str == null || "IABTCF_TCString".equals(str) || "IABTCF_gdprApplies".equals(str)) {
            refreshConsent();
        }
    }
}
