package galtaren.smarterbus.ui.mainedit

import com.talrevia.mapsdk.ks2
import com.talrevia.mapsdk.u50
import com.talrevia.mapsdk.CommonDialog
import galtaren.smarterbus.R
import galtaren.smarterbus.data.FavoriteItem

internal class FavoriteDeleteFunction(val fragment: MainEditFragment) : (FavoriteItem) -> Unit {

    /**
     * Logs the delete event before asking. No favorite is removed here, only through the handler
     * built from the item and fragment.
     */
    override operator fun invoke(favoriteItem: FavoriteItem) {
        u50.a("favorite_delete")
        CommonDialog.Builder(fragment.requireContext()).apply {
            cancelable = false
            setMessage(R.string.dialog_msg_delete_favorite)
            this.setNegativeButton()
            this.setPositiveButton(listener = ks2(favoriteItem, fragment))
        }.show()
    }
}
