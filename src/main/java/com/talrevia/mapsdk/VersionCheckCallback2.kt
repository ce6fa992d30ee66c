/*
 * Handles the server version response on the settings screen, showing the version row only when
 * the server database is newer. Failures are ignored and leave the screen unchanged.
 */
package com.talrevia.mapsdk

import android.view.View
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.ui.settings.SettingFragment

class VersionCheckCallback2(val fragment: SettingFragment) : Callback<VersionInfo> {

    override fun onResponse(call: Call<VersionInfo>, response: Response<VersionInfo>) {
        // A response without a body, such as an error status, ends here silently.
        val version = response.body() ?: return
        // The data update row shows while the server's database is newer than the installed one.
        val data = fragment.currentData() ?: return
        // A null context means the fragment is no longer attached, so the binding is not touched.
        if (fragment.context != null && DbUpdateCheck.isServerDbNewer(data, version)) {
            fragment.binding.setVersionInfo(version)
            fragment.binding.versionLayout.visibility = View.VISIBLE
        }
    }

    override fun onFailure(call: Call<VersionInfo>, t: Throwable) {
    }
}
