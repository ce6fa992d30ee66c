/*
 * Handles the choice of favorite display style after a favorite is added. The chosen
 * FavoriteUiType is mapped to the stored MainFavoriteUiType and saved, then a confirmation dialog
 * shows the stop and route in the accent colour. The save runs in a coroutine on the fragment's
 * lifecycle scope, so the dialog is built and shown without waiting for it.
 */
package galtaren.smarterbus.ui.busstop

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.SpanTextBinding
import com.talrevia.mapsdk.PopToMainClickListener2
import com.talrevia.mapsdk.CommonDialog
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.ui.favorite.FavoriteUiType

class FavoriteTypeSelectHandler(
    val fragment: DetailStopFragment,
    val routeName: String,
    val busStopName: String,
) : (FavoriteUiType) -> Unit {

    override fun invoke(favoriteUiType: FavoriteUiType) {
        // The when is used as an expression, so it must cover every FavoriteUiType; an unmapped
        // new value stops compilation here.
        val mainFavoriteUiType = when (favoriteUiType) {
            FavoriteUiType.Card -> MainFavoriteUiType.CARD
            FavoriteUiType.List -> MainFavoriteUiType.LIST
        }

        fragment.lifecycleScope.launch {
            fragment.settingUsecase.saveMainFavoriteUiType(
                mainFavoriteUiType
            )
        }

        // The layout is inflated with a null parent and attachToRoot false, because its root is
        // handed to the dialog as the custom view below.
        val binding = DataBindingUtil.inflate<SpanTextBinding>(fragment.layoutInflater, R.layout.dialog_span_message, null, false)

        val singleMsg = AppResources.getFormattedString(R.string.dialog_msg_route_busstop, busStopName, routeName)
        binding.spanText.apply {
            setSpanColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlueAccent))
            setSpanColorText(singleMsg)
            // The text is set before applySpanColor, so the span is applied to the finished message.
            text = AppResources.getFormattedString(R.string.dialog_msg_favorite_add_done, singleMsg)
            applySpanColor()
        }
        CommonDialog.Builder(fragment.requireActivity()).run {
            customView = binding.root
            this.setNegativeButton()
            this.setPositiveButton(listener = PopToMainClickListener2(fragment))
            show()
        }
    }

}
