/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.applovin.sdk;

public final class AppLovinErrorCodes {
    private AppLovinErrorCodes() {}

    public static final int NO_FILL = 204;
}
