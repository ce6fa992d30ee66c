package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmarterMoveSearchFallbackAction(
    private val binder: NearbyPlaceSearchBinder,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * The action runs on the main thread inside the launch, which ends with the fragment's view
     * lifecycle.
     */
    override fun invoke() {
        binder.fragment.viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }
}
