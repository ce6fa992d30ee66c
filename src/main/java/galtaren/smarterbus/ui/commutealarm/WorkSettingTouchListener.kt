package galtaren.smarterbus.ui.commutealarm

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener the commute alarm settings set on their content view from Android Q on. The tree
 * tells nothing about what it did; it consumes no touch, so the content handles every touch.
 */
internal class WorkSettingTouchListener(private val fragment: WorkAlarmSettingFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean = false
}
