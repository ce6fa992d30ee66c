package com.talrevia.mapsdk;

import android.view.View;

import com.google.ads.mediation.moloco.MolocoNativeAd;
import com.kakao.adfit.common.inappbrowser.widget.IABNavigationBar;
import com.moloco.sdk.publisher.NativeAd;

/**
 * One class serves three targets; type selects the cast, so target must match: 0 clears the field,
 * 1 is the navigation bar, anything else is a native ad.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ViewClickListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object o = this.target;
        switch (type) {
            case 0:
                ((ClearableInputLayout) o).inputField.setText("");
                break;
            case 1:
                IABNavigationBar.m((IABNavigationBar) o, view);
                break;
            default:
                NativeAd nativeAd = ((MolocoNativeAd) o).d0;
                // Clicks before the native ad is set do nothing.
                if (nativeAd != null) {
                    nativeAd.handleGeneralAdClick();
                }
                break;
        }
    }
}
