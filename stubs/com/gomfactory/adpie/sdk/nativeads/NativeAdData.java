/* Stand-in for the AdPie ads SDK (com.gomfactory.adpie), which no registry serves: only the members the
 * app calls; every ad load answers "no fill". */
package com.gomfactory.adpie.sdk.nativeads;

import java.util.List;

public interface NativeAdData {
    String getTitle();

    String getDescription();

    String getCallToAction();

    String getIconImageUrl();

    String getLink();

    String getOptoutImageUrl();

    String getOptoutLink();

    List<String> getTrackingClkUrls();

    List<String> getTrackingImpUrls();
}
