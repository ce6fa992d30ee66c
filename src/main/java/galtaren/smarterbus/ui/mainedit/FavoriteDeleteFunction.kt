package galtaren.smarterbus.ui.mainedit

import com.talrevia.mapsdk.ks2
import com.talrevia.mapsdk.u50
import com.talrevia.mapsdk.yf0
import galtaren.smarterbus.R
import galtaren.smarterbus.data.FavoriteItem

internal class FavoriteDeleteFunction(val fragment: MainEditFragment) : (FavoriteItem) -> Unit {

    /**
     * Logs the delete event before asking. No favorite is removed here, only through the handler
     * built from the item and fragment.
     */
    override operator fun invoke(favoriteItem: FavoriteItem) {
        u50.a("favorite_delete")
        yf0.a(fragment.requireContext()).apply {
            j = false
            a(R.string.dialog_msg_delete_favorite)
            yf0.a.b(this, null, 3)
            yf0.a.c(this, null, ks2(favoriteItem, fragment), 3)
        }.d()
    }
}
