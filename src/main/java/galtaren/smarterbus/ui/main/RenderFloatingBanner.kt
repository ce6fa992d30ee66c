/*
 * Fetches the app config and, when it has a floating banner, saves that banner's id and link to
 * shared preferences if they count as new, then sets the banner layout's visibility and loads the
 * banner image on the main thread.
 */
package galtaren.smarterbus.ui.main

import android.graphics.drawable.Drawable
import android.view.View
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talrevia.mapsdk.SharedPreferencesProvider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun MainFragment.renderFloatingBanner() {
    val busAppConfRes = appDependency.repository.getAppConfig()
    // With no config or no banner, it returns before touching the view, so the layout keeps its
    // current visibility.
    val floatingBanner = busAppConfRes?.floatingBanner ?: return

    val curBannerIds = PreferenceManager.getDefaultSharedPreferences(
        context!!.applicationContext
    ).getString("float_banner_id", "")!!
        .split(Regex(","))

    var isBannerVisible = false
    // Example: a stored "" splits to [""] (size 1), so the banner shows; a stored "a,b" with
    // banner id "a" passes no test, so it stays hidden.
    if (curBannerIds.size == 1 || curBannerIds[0] == "" || curBannerIds[0] != floatingBanner.id) {
        SharedPreferencesProvider.getEditor(context)?.let { editor ->
            editor.putString("float_banner_id", floatingBanner.id)
            editor.commit()
        }
        // Removes every "/bus-notices/" occurrence from the link and stores the remainder.
        val bannerLink = floatingBanner.link.replace("/bus-notices/", "")
        SharedPreferencesProvider.getEditor(context)?.let { editor ->
            editor.putString("float_banner_link", bannerLink)
            editor.commit()
        }
        isBannerVisible = true
    }

    withContext(Dispatchers.Main) {
        val noticeBannerLayout = binding.noticeBannerLayout
        noticeBannerLayout.visibility = if (isBannerVisible) View.VISIBLE else View.GONE
        // The image loads even when the layout is GONE.
        Glide.with(requireContext().applicationContext)
            .`as`(Drawable::class.java)
            .load(floatingBanner.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.noticeBannerIv)
    }
}
