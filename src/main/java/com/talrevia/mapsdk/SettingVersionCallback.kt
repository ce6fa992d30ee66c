/*
 * Takes the first element of the input array as a VersionInfo. If that is present and the fragment
 * has an activity, it shows a DataDownloadDialog that reports data changes back through
 * SettingFragmentCallback. It always returns null.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.dialogs.DataDownloadDialog
import galtaren.smarterbus.ui.settings.SettingFragment
import galtaren.smarterbus.ui.settings.SettingFragmentCallback

class SettingVersionCallback(val fragment: SettingFragment) : Function<Any, Void?> {
    override fun apply(input: Any): Void? {
        // The input must be a non-empty array, or the cast or the index access throws.
        val versionInfo = (input as Array<*>)[0] as VersionInfo?
        if (fragment.activity != null && versionInfo != null) {
            val dataDownloadDialog = DataDownloadDialog(
                fragment.requireActivity(),
                versionInfo,
                // DataDownloadDialog takes a non-null Data, so a fragment without Data throws here.
                fragment.currentData()!!
            )
            dataDownloadDialog.dataChangeListener = SettingFragmentCallback(
                fragment
            )
            dataDownloadDialog.show()
        }
        return null
    }
}
