/*
 * Renders the place screen from each state value the view model's flow emits, working only through
 * the fragment's binding and its map helpers. The mo1.c case does most of the work. It stops the
 * shimmer and swaps its container for the content, and it may load an embedded video or expand the
 * bottom sheet. It then registers pre-draw listeners that run after layout, and finally places one
 * marker and moves the camera to the place. The mo1.a case only hides one view, and the collector
 * keeps no state of its own.
 */
package galtaren.smarterbus.ui

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrevia.mapsdk.i42
import com.talrevia.mapsdk.jo1
import com.talrevia.mapsdk.k42
import com.talrevia.mapsdk.mo1
import com.talrevia.mapsdk.sq
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.vt2
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.utils.LatLngConverter

class PlaceStateCollector(
    private val fragment: RecommendedPlaceFragment
) : FlowCollector<mo1> {

    /**
     * Runs once per emitted value on the collecting coroutine, which the fragment launches on its
     * view lifecycle.
     */
    override suspend fun emit(value: mo1) {
        when (value) {
            is mo1.b -> {
                //INFO. 별도 처리 없음
            }

            is mo1.c -> value.let {
                val place: sq = it.a

                // Stops the shimmer before hiding its container, then shows the content root and
                // hides binding.h, so the content replaces the placeholder in one step.
                fragment.binding.d.a.stopShimmer()
                fragment.binding.d.root.visibility = View.GONE
                fragment.binding.c.root.visibility = View.VISIBLE
                fragment.binding.h.visibility = View.GONE

                val contentRoot = fragment.binding.c.root
                // The listener runs once, just before the content root's next draw, after it has
                // been laid out with its new visibility, and then removes itself.
                OneShotPreDrawListener.add(contentRoot, jo1(contentRoot, fragment))
                if (it.b)
                    fragment.binding.b.d.apply {
                        setFullScreenHostActivity(fragment.requireActivity())
                        // String.format turns each %% into a literal %, so the iframe gets a
                        // height and width of 100%, and the place's m value fills the single %s.
                        val videoData = String.format(
                            "<html><body><iframe src='https://www.youtube.com/embed/%s' allowfullscreen frameborder=\"0\" style=\"overflow:hidden;height:100%%;width:100%%\" height=\"100%%\" width=\"100%%\"></iframe></body></html>",
                            place.m
                        )
                        // This runs only when the state's b flag is true; otherwise the view keeps
                        // whatever it already shows.
                        loadData(videoData,"text/html", "UTF-8")
                    }
                //INFO. 필요시 BottomSheet를 확장상태로 전환
                if (it.c) {
                    // The expansion is requested first, and the vt2 runnable is then posted to
                    // binding.a, so it runs on a later main-thread pass.
                    fragment.getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                    fragment.binding.a.post(vt2(fragment, 2))
                }

                //INFO. Description 뷰의 text View 라인 동적변경과 표시
                val descriptionSizeCalc = k42()
                // Uses the same one-shot pre-draw pattern, so the listener gets binding.b.b, the
                // new k42 instance and binding.b.c only once this view has been measured.
                fragment.binding.b.b.apply {
                    OneShotPreDrawListener.add(
                        this,
                        i42(
                            this,
                            fragment.binding.b.b,
                            descriptionSizeCalc,
                            fragment.binding.b.c
                        )
                    )
                }

                //INFO. Marker 처리 : Marker Data => Text each Point & Icon
                val markerImages = MarkerImage(
                    Icon(R.drawable.ic_recommend_place_select),
                    Icon(R.drawable.ic_recommend_place_select)
                )
                // place.h is converted once and reused for both the marker and the camera, so the
                // two point at the same spot.
                val itemLatLng = LatLngConverter.toLatLng(place.h)
                val itemStops = InvMarker(itemLatLng).apply {
                    // The tag carries two icons that are both built from the same select drawable.
                    tag = MarkerTag(markerImages)
                }

                fragment.addMarker(itemStops, true)

                fragment.moveCamera(itemLatLng)
            }
            is mo1.a -> {
                // This case hides only binding.h and leaves the placeholder and content as they
                // were.
                fragment.binding.h.visibility = View.GONE
            }
        }
    }
}
