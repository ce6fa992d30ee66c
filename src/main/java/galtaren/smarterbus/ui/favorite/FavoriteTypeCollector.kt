/*
 * Draws the favorite-type dialog from its current selection. Each emitted FavoriteUiType switches
 * the two option images between selected and plain drawables and sets the caption. It reaches the
 * views through dialog.binding cast to ButtonRowBinding, so it is only valid while the dialog's
 * view exists.
 */
package galtaren.smarterbus.ui.favorite

import com.talrevia.mapsdk.ButtonRowBinding
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.R

class FavoriteTypeCollector(private val dialog: FavoriteTypeSelectDialog) :
    FlowCollector<FavoriteUiType> {
    override suspend fun emit(selectedType: FavoriteUiType) {
        // For Card, imageView is selected, iconView is plain and the caption is the card text. For
        // List it is the reverse, with the list caption.
        val isCard = selectedType is FavoriteUiType.Card

        (dialog.binding as ButtonRowBinding).imageView
            .setImageResource(
                if (isCard) R.drawable.img_favorite_type_card_selected
                else R.drawable.img_favorite_type_card
            )

        (dialog.binding as ButtonRowBinding).iconView
            .setImageResource(
                if (selectedType is FavoriteUiType.List) R.drawable.img_favorite_type_list_selected
                else R.drawable.img_favorite_type_list
            )

        (dialog.binding as ButtonRowBinding).titleText.setText(
            if (isCard) R.string.dialog_msg_favorite_type_card
            else R.string.dialog_msg_favorite_type_list
        )
    }
}
