/* Stand-in for the Naver GFP SDK's ad-mute button row (com.naver.gfpsdk), which no registry serves: the
 * plain view group that gfp__ad__ad_mute places; its buttons are added by the caller. */
package com.naver.gfpsdk.internal.mediation.nda.admute;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdMuteButtonsLayout extends LinearLayout {
    public AdMuteButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
