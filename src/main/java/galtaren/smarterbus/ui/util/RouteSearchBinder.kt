/*
 * Starts a route search for a fragment, either through the transit route screen or through an
 * external walking-guide app. findRoute runs in the fragment's view lifecycle scope, reads a
 * stored confirmation flag and the chosen route-search service, and may ask the user through a
 * dialog first. Once allowed, it clears the confirmation flag and opens the matching screen,
 * falling back to the app store when no app handles the walking link.
 */
package galtaren.smarterbus.ui.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.RouteInfo
import com.talrevia.mapsdk.NavigationIntents
import com.talrevia.mapsdk.RouteSearchServiceEndDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import galtaren.smarterbus.domain.pref.entity.RouteSearchService
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.presentation.routesearch.RouteSearchType
import kotlinx.coroutines.Dispatchers

class RouteSearchBinder(
    fragment: Fragment,
    private val preferenceUsecase: PreferenceRepositoryWrapper,
    private val settingUsecase: SettingUsecase
) {
    /**
     * Context, activity and scope are captured once at construction, so the fragment must be
     * attached and have its view created by then; requireContext and requireActivity throw
     * otherwise.
     */
    private val context = fragment.requireContext()
    private val activity = fragment.requireActivity()
    private val lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope

    fun findRoute(type: RouteSearchType, route: RouteInfo) {
        lifecycleScope.launch {
            val routeSearchByMoveConfirmedPreference = preferenceUsecase.repository.dataSource.readBoolean("ROUTE_SEARCH_BY_SMARTER_MOVE_CONFIRMED")
            val isRouteSearchByMove = settingUsecase.repository.dataSource.settingPreference.getRouteSearchService() == RouteSearchService.MOVE

            // 대화상자를 띄우고 사용자의 선택을 기다림
            if (!(routeSearchByMoveConfirmedPreference || isRouteSearchByMove)
                && !withContext(Dispatchers.Main) {
                    // The dialog appears only when the confirmation flag is unset and the service
                    // is not MOVE; the coroutine suspends until accept resumes it with true, or
                    // cancel resumes it with false and ends the launch. For example, flag false,
                    // service not MOVE and cancel means nothing opens.
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        val dialog = RouteSearchServiceEndDialog()
                        dialog.show(activity.supportFragmentManager, "RouteSearchServiceEndDialog")
                        dialog.acceptListener = { continuation.resume(true) }
                        dialog.cancelListener = { continuation.resume(false) }
                    }
                }
            ) return@launch

            // The flag is removed after every search that passes the check, so the next search
            // without MOVE selected asks again.
            preferenceUsecase.deletePreference("ROUTE_SEARCH_BY_SMARTER_MOVE_CONFIRMED")

            when (type) {
                RouteSearchType.TRANSPORTATION -> {
                    NavigationIntents.openFindRoute(
                        context, route.startLat, route.startLng, route.startName, route.endLat, route.endLng, route.endName
                    )
                }
                RouteSearchType.WALK -> {
                    val startLat = route.startLat
                    val startLng = route.startLng
                    // %, &, # and + in names are percent-encoded so they stay inside their parameter.
                    val encode = { name: String? -> name?.replace(Regex("[%&#+]")) { Uri.encode(it.value) } }
                    val startName = encode(route.startName)
                    val endLat = route.endLat
                    val endLng = route.endLng
                    val endName = encode(route.endName)

                    // Coordinates and the other characters of names are inserted into the link without encoding.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("walkguide://routeWalkGuide?ignore=true&startLat=$startLat&startLng=$startLng&startName=$startName&endLat=$endLat&endLng=$endLng&endName=$endName")
                    )
                    // If no app handles the walkguide scheme, the store page for the walking app
                    // opens instead; a failure there is ignored.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                data = Uri.parse("market://details?id=com.example.walkguide")
                            }
                            context.startActivity(intent)
                        } catch (ex: Exception) {
                            // 마켓 exception
                        }
                    }
                }
            }
        }
    }
}
