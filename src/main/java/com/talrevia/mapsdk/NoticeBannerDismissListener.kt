/*
 * Dismisses the notice banner on click by appending a marker to the banner id string kept in
 * preferences, then hiding the banner layout.
 */
package com.talrevia.mapsdk

import android.view.View
import androidx.preference.PreferenceManager
import galtaren.smarterbus.ui.main.MainFragment

class NoticeBannerDismissListener(
    private val fragment: MainFragment,
    private val holder: NewsRefreshLayoutBinding
): View.OnClickListener {
    override fun onClick(view: View?) {
        val context = fragment.requireContext()

        // If the provider returns no editor, nothing is saved, but the banner is still hidden.
        SharedPreferencesProvider.getEditor(context)?.apply {
            val savedBannerId = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                .getString("float_banner_id", "")
            // Each click appends ",1" to whatever value was read, and commit writes it
            // synchronously.
            putString("float_banner_id", "$savedBannerId,1")
            commit()
        }

        holder.noticeBannerLayout.visibility = View.GONE
    }
}
