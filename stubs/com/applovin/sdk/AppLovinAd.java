/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.applovin.sdk;

public interface AppLovinAd {
    AppLovinAdSize getSize();

    String getZoneId();
}
