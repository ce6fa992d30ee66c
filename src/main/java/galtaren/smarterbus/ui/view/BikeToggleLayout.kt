package galtaren.smarterbus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BikeToggleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    /**
     * Uses BikeToggleButton's listener type, so one handler fits both.
     */
    var onBikeButtonClickListener: BikeToggleButton.OnBikeButtonClickListener? = null
}
