/*
 * Reads the popup_ad_creatives extra as PopupAd parcelables; the class-typed getter returns null
 * when the extra is missing.
 */
package com.talrevia.mapsdk;

import android.content.Intent;

import io.adrop.ads.popupAd.PopupAd;

import java.util.ArrayList;

public final class PopupAdIntentUtil {
    public static ArrayList getPopupCreatives(Intent intent) {
        return intent.getParcelableArrayListExtra("popup_ad_creatives", PopupAd.class);
    }
}
