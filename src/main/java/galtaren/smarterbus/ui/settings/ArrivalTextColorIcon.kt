/*
 * Shows the arrival text color as a solid color swatch in the settings icon view.
 */
package galtaren.smarterbus.ui.settings

import android.graphics.drawable.ColorDrawable

internal fun SettingFragment.renderArrivalTextColorIcon(arrivalTextColor: Int) {
    binding.appIconView.setImageDrawable(ColorDrawable(arrivalTextColor))
}
