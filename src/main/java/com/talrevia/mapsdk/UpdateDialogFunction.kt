/*
 * Callback that shows an update dialog, inflated from a layout, only when the given
 * SettingFragment reports that isLatestVersion is false. The confirm button's listener gets both
 * the view model's current fragment and the fragment held here. It returns null on both paths.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.settings.SettingFragment

internal class UpdateDialogFunction(private val viewModel: MiniViewModel,
                                    private val fragment: SettingFragment)
    : Function<Array<Any?>?, Any> {

    override fun apply(os: Array<Any?>?): Any? {
        if (!fragment.isLatestVersion) {
            // The view model's current fragment must be a SettingFragment, or this cast throws.
            val screen = viewModel.currentFragment as SettingFragment
            val activity = fragment.activity
            val builder = CommonDialog.Builder(activity)
            builder.customView = LayoutInflater.from(activity).inflate(R.layout.dialog_app_update, null)
            builder.setNegativeButton("")
            builder.setPositiveButton("", UpdateDialogClickListener(screen, fragment))
            builder.show()
        }
        return null
    }
}
