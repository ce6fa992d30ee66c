/* Stand-in for Kakao AdFit (com.kakao.adfit), which no registry serves: only the members the app
 * calls; every ad load answers "no fill". */
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
