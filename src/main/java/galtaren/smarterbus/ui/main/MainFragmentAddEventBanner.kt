/*
 * Loads the app configuration and shows its banners on the main thread, returning quietly when the
 * configuration or its banner list is null.
 */
package galtaren.smarterbus.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainFragment.addEventBannerFragment() {
    val res = appDependency.repository.getAppConfig() ?: return
    val banners = res.banners ?: return

    withContext(Dispatchers.Main) {
        showEventBanners(banners)
    }
}
