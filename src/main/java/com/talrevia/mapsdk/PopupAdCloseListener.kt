/*
 * Forwards every click on the attached view to the popup ad activity's d method.
 */
package com.talrevia.mapsdk

import android.view.View
import io.adrop.ads.popupAd.AdropPopupAdActivity

class PopupAdCloseListener(val activity: AdropPopupAdActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.d()
    }
}
