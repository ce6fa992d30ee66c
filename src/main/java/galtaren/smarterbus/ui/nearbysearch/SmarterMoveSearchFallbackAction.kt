package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SmarterMoveSearchFallbackAction(
    private val binder: NearbyPlaceSearchBinder,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * The action is passed into the block, not called here. The launch ends with the fragment's
     * view lifecycle.
     */
    override fun invoke() {
        binder.fragment.viewLifecycleOwner.lifecycleScope.launch {
            smarterMoveSearchFallbackBlock(action)
        }
    }
}
