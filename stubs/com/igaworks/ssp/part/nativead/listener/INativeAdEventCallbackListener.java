/* Stand-in for the AdPopcorn SSP ads SDK (com.igaworks.ssp), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.igaworks.ssp.part.nativead.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface INativeAdEventCallbackListener {
    void onNativeAdLoadSuccess();

    void onNativeAdLoadFailed(SSPErrorCode errorCode);

    void onImpression();

    void onClicked();

    void onAdHidden();
}
