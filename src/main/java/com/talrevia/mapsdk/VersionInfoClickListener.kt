/*
 * On click, opens DataDownloadDialog for the given version info, and MainFragmentCopyListener
 * receives its data changes for the fragment.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.dialogs.DataDownloadDialog
import galtaren.smarterbus.ui.main.MainFragment

class VersionInfoClickListener(private val fragment: MainFragment, private val versionInfo: VersionInfo?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignores clicks once the fragment has no activity, so requireActivity below cannot throw.
        if (fragment.activity == null) return
        val dialog = DataDownloadDialog(fragment.requireActivity(), versionInfo!!, fragment.data)
        dialog.dataChangeListener = MainFragmentCopyListener(fragment)
        dialog.show()
    }
}
