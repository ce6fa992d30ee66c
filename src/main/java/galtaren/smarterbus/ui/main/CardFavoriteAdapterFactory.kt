/*
 * Builds a CardFavoriteAdapter over the fragment's favorite recycler view, view model and data,
 * with detail, menu and ride alarm handlers that each hold the fragment.
 */
package galtaren.smarterbus.ui.main

import galtaren.smarterbus.ui.adapter.CardFavoriteAdapter

// class : CardFavoriteAdapterFactory
internal class CardFavoriteAdapterFactory(private val fragment: MainFragment) : Function0<CardFavoriteAdapter> {
    override fun invoke() = CardFavoriteAdapter(fragment.binding.mainFavoriteRecyclerView, fragment.vm, fragment.data, CardFavoriteOpenDetail(fragment), CardFavoriteShowMenu(fragment), CardFavoriteOpenRideAlarm(fragment))
}
