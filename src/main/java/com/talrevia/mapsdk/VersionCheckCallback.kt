/*
 * Handles a Retrofit VersionInfo response for a fragment. If the body is non-null, DbUpdateCheck
 * reports the server database newer than the fragment's data, and an activity is attached, it
 * inflates the update dialog, binds the version info and shows a CommonDialog whose positive
 * button uses VersionInfoClickListener. Failures are ignored.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.R
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.ui.main.MainFragment

@Deprecated("")
class VersionCheckCallback(val fragment: Any) : Callback<VersionInfo> {
    override fun onResponse(call: Call<VersionInfo>, response: Response<VersionInfo>) {
        // The cast throws ClassCastException for any object that is not a MainFragment.
        with(fragment as MainFragment) {
            val currentVersion = data
            val latestVersion = response.body()
            if (latestVersion != null && DbUpdateCheck.isServerDbNewer(currentVersion, latestVersion) && activity != null) {
                with(
                    DataBindingUtil.inflate<VersionInfoBinding>(
                        LayoutInflater.from(activity),
                        R.layout.dialog_update_db, null, false
                    )
                ) {
                    setVersionInfo(latestVersion)
                    CommonDialog.Builder(activity!!).apply {
                        customView = root
                        setNegativeButton("")
                        setPositiveButton("", VersionInfoClickListener(fragment, latestVersion))
                    }.show()
                }
            }
        }
    }

    override fun onFailure(call: Call<VersionInfo>, t: Throwable) {}
}
