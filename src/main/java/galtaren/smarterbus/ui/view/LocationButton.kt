package galtaren.smarterbus.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talrevia.mapsdk.maps.UserTrackingMode
import galtaren.smarterbus.R

class LocationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs, 0) {

    /**
     * Resets to None on every attach, so the icon always starts untracked whatever mode was set
     * before.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mode = UserTrackingMode.None
    }

    var mode = UserTrackingMode.None
        set(value) {
            field = value
            // None and NoTracking share the normal icon, while each tracking mode gets its own
            // pressed icon.
            when (value) {
                UserTrackingMode.None, UserTrackingMode.NoTracking ->
                    setImageResource(R.drawable.btn_my_location_n)
                UserTrackingMode.Tracking ->
                    setImageResource(R.drawable.btn_my_location_p)
                UserTrackingMode.TrackingCompass ->
                    setImageResource(R.drawable.btn_my_location_p_2)
            }
        }
}
