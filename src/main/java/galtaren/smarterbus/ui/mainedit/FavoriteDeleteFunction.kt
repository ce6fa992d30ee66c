package galtaren.smarterbus.ui.mainedit

import com.talrevia.mapsdk.FavoriteDeleteClickListener
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.CommonDialog
import galtaren.smarterbus.R
import galtaren.smarterbus.data.FavoriteItem

internal class FavoriteDeleteFunction(val fragment: MainEditFragment) : (FavoriteItem) -> Unit {

    /**
     * Closes a delete dialog still open under the same tag, then asks. No favorite is removed
     * here, only through the handler built from the item and fragment.
     */
    override operator fun invoke(favoriteItem: FavoriteItem) {
        CustomAlertDialog.dismissMatching("favorite_delete")
        CommonDialog.Builder(fragment.requireContext()).apply {
            cancelable = false
            setMessage(R.string.dialog_msg_delete_favorite)
            this.setNegativeButton()
            this.setPositiveButton(listener = FavoriteDeleteClickListener(favoriteItem, fragment))
        }.show()
    }
}
