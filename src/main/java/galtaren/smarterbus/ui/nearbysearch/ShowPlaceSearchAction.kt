/*
 * On invoke, placeSearchBusBlock is launched in the binder's lifecycle scope. Then, without
 * waiting for it, the screen from viewModel.i gets latLng through a and the tag through c, in that
 * order.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniType
import com.belmeto.android.common.map.entity.DoppelLatLng
import kotlinx.coroutines.launch
import galtaren.smarterbus.R

/**
 * 주변 장소 검색 화면을 cover 로 띄우는 액션입니다.
 */
class ShowPlaceSearchAction(
    private val binder: NearbyPlaceSearchBinder,
    private val latLng: DoppelLatLng,
) : () -> Unit {
    override fun invoke() {
        binder.lifecycleOwner.lifecycleScope.launch {
            placeSearchBusBlock(binder)
        }
        val screen = binder.viewModel.i(MiniType.cover, R.id.main_container, "nearby_search_place")
        screen.a(latLng)
        screen.c("nearby_search_place")
    }
}
