package galtaren.smarterbus.ui.favorite

import com.talrevia.mapsdk.rn1
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.R

class FavoriteTypeCollector(private val dialog: FavoriteTypeSelectDialog) :
    FlowCollector<FavoriteUiType> {
    /**
     * Sets both images and the message on every emission; any type other than Card gets the list
     * message.
     */
    override suspend fun emit(selectedType: FavoriteUiType) {
        val isCard = selectedType is FavoriteUiType.Card

        (dialog.g() as rn1).Z
            .setImageResource(
                if (isCard) R.drawable.img_favorite_type_card_selected
                else R.drawable.img_favorite_type_card
            )

        (dialog.g() as rn1).b0
            .setImageResource(
                if (selectedType is FavoriteUiType.List) R.drawable.img_favorite_type_list_selected
                else R.drawable.img_favorite_type_list
            )

        (dialog.g() as rn1).a0.setText(
            if (isCard) R.string.dialog_msg_favorite_type_card
            else R.string.dialog_msg_favorite_type_list
        )
    }
}
