package unnamed

import androidx.media3.ui.PlayerView
import java.util.WeakHashMap

object PlayerViewRegistry {
    /**
     * Keys are weakly held, so entries vanish once their transaction ID string is unreachable.
     */
    @JvmField
    val playerViews = WeakHashMap<String, PlayerView>()

    // Removes the view registered for the transaction and releases its player, if any.
    @JvmStatic
    fun releasePlayer(txId: String) {
        val view = playerViews.remove(txId)
        view?.player?.release()
    }
}
