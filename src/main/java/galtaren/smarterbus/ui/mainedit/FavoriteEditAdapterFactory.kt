/*
 * Builds a new FavoriteEditAdapter on each invoke from the fragment's current state.
 */
package galtaren.smarterbus.ui.mainedit

import galtaren.smarterbus.ui.adapter.FavoriteEditAdapter

class FavoriteEditAdapterFactory (private val fragment: MainEditFragment): Function0<FavoriteEditAdapter> {
    override fun invoke(): FavoriteEditAdapter {
        // requireContext throws if the fragment is detached; the lambda sends each delete to
        // onDeleteClick.
        return FavoriteEditAdapter(
            fragment.requireContext(),
            fragment.viewModel,
            fragment.data,
            fragment.editCallback,
        ) { item ->
            fragment.onDeleteClick(item)
        }
    }
}
