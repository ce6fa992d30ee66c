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
        with(fragment as MainFragment) {
            val currentVersion = data
            val latestVersion = response.body()
            if (BusUtils.isNewerVersion(currentVersion, latestVersion) && latestVersion != null && activity != null) {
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

    companion object {

        fun decodeVersion(bytes: ParsableByteArray2): VersionCheckCallback? {
            bytes.skipBytes(2)
            val data = bytes.readUnsignedByte()
            val version = data shr 1
            val subVersion = data and 0b01 shl 5 or (bytes.readUnsignedByte() shr 3 and 0b0001_1111)
            val versionText = when (version) {
                4, 5, 7 -> ""
                8 -> ""
                9 -> ""
                else -> return null
            }
            return VersionCheckCallback(
                StringBuilderSupport.appendAndBuild(
                    StringBuilder().append(versionText).append(".0").append(version),
                    if (subVersion >= 10) "." else ".0",
                    subVersion
                )
            )
        }
    }
}
