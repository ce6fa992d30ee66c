/* Stand-in for the Adlib ad SDK's banner container (com.rentanix.adlib), which no registry serves: the
 * plain view that ad_row and the Adlib custom event place; it holds no ad. */
package com.rentanix.adlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdlibAdViewContainer extends FrameLayout {
    public AdlibAdViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
