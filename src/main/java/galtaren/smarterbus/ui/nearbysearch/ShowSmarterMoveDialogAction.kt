package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.et4
import com.talrevia.mapsdk.xs0
import kotlinx.coroutines.launch

class ShowSmarterMoveDialogAction(
    val binder: NearbyPlaceSearchBinder,
    val fragment: et4
) : () -> Unit {
    override fun invoke() {
        // The block is cancelled with the fragment's view lifecycle. xs0.f below runs without
        // waiting for it.
        binder.fragment.viewLifecycleOwner.lifecycleScope.launch {
            smarterMoveSearchDialogBlock(binder)
        }

        val activity = fragment.requireActivity()
        xs0.f(activity)
    }
}
