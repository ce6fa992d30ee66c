/*
 * Builds a ListFavoriteAdapter over the fragment's favorite recycler view, view model and data,
 * with detail, route, menu and ride alarm handlers that each hold the fragment.
 */
package galtaren.smarterbus.ui.main

import galtaren.smarterbus.ui.adapter.ListFavoriteAdapter

// class : ListFavoriteAdapterFactory
internal class ListFavoriteAdapterFactory(private val fragment: MainFragment) : Function0<ListFavoriteAdapter> {
    override fun invoke() = ListFavoriteAdapter(fragment.binding.mainFavoriteRecyclerView, fragment.vm, fragment.data, ListFavoriteOpenDetail(fragment), ListFavoriteRouteDetail(fragment), ListFavoriteShowMenu(fragment), ListFavoriteOpenRideAlarm(fragment))
}
