package galtaren.smarterbus.ui.menu

import galtaren.smarterbus.ui.adapter.MenuAdapter

class MenuAdapterFactory(private val fragment: MenuFragment): Function0<MenuAdapter> {
    override fun invoke() : MenuAdapter{
        // Builds a new adapter from the fragment's current data on each invoke.
        // viewModel is set in readArguments, before setupViews first builds the adapter.
        return MenuAdapter(
            fragment.viewModel!!,
            fragment.data,
            MenuItemClick(fragment)
        )
    }
}
