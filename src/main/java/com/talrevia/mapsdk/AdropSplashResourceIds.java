/*
 * Holds a single int identifier constant, assigned once when the class initializes.
 */
package com.talrevia.mapsdk;

public final class AdropSplashResourceIds {
    public static final int adrop_splash_ad_skip_push_notification_clicked;

    static {
        adrop_splash_ad_skip_push_notification_clicked = 2131034114;
    }
}
