/*
 * Handles the user's choice of favorite layout after a favorite is added. It maps the UI choice to
 * the stored preference type and saves it in the fragment's lifecycle scope. It then shows a
 * confirmation dialog whose message embeds a stop-and-route label highlighted in the accent color.
 * The dialog's positive button uses BackStackClearClickListener on the fragment.
 */
package galtaren.smarterbus.ui.route

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.AppResources
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.SpanTextBinding
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.BackStackClearClickListener
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.ui.favorite.FavoriteUiType

class FavoriteTypeSelectListener(
    private val fragment: DetailRouteFragment,
    private val routeName: String,
    private val busStopName: String
) : (FavoriteUiType) -> Unit {


    override fun invoke(favoriteUiType: FavoriteUiType) {
        val type = when (favoriteUiType) {
            FavoriteUiType.Card -> {
                MainFavoriteUiType.CARD
            }

            FavoriteUiType.List -> {
                MainFavoriteUiType.LIST
            }
        }

        // The save is launched without waiting, so the dialog appears while the write may still be
        // running. The save is cancelled if the fragment's lifecycle ends first.
        fragment.lifecycleScope.launch {
            fragment.settingUsecase.saveMainFavoriteUiType(type)
        }
        val layoutInflater = fragment.layoutInflater
        val spanTextBinding = DataBindingUtil.inflate<SpanTextBinding>(layoutInflater, R.layout.dialog_span_message, null, false)

        // The label is built once and used twice: as the text to highlight and inside the full
        // message.
        val label = AppResources.getFormattedString(
            R.string.dialog_msg_route_busstop,
            busStopName,
            routeName
        )

        spanTextBinding.spanText.apply {
            // Span color, span text and full text are all set before applySpanColor, which is called
            // last.
            setSpanColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorBlueAccent)
            )
            setSpanColorText(label)
            setText(
                AppResources.getFormattedString(
                    R.string.dialog_msg_favorite_add_done,
                    label
                )
            )
            applySpanColor()
        }

        CommonDialog.Builder(fragment.requireActivity()).apply {
            this.customView = spanTextBinding.root
            setNegativeButton()
            setPositiveButton(
                listener = BackStackClearClickListener(fragment)
            )
        }.show()
    }
}
