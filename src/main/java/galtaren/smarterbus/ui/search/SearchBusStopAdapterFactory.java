/*
 * Kotlin zero-argument function that builds a new SearchBusStopAdapter on every call from the held
 * fragment's data, its large-font setting and two references to its bus-stop handlers.
 */
package galtaren.smarterbus.ui.search;

public final class SearchBusStopAdapterFactory implements kotlin.jvm.functions.Function0
{
    public final SearchFragment fragment;

    public SearchBusStopAdapterFactory(SearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final java.lang.Object invoke()
    {
        // The large-font flag is read once per invoke through the fragment's current context; the
        // first reference handles item clicks and the second handles deletes, and each takes one
        // BusStopItem.
        return new galtaren.smarterbus.ui.adapter.SearchBusStopAdapter(fragment.getData(), "", false, com.talrevia.mapsdk.SharedPreferencesProvider.isLargeFont(fragment.getContext()), new SearchFragment$busStopAdapter$2$1(1, fragment, SearchFragment.class, "onBusStopItemClick", "onBusStopItemClick(Lteamdoppelganger/smarterbus/data/item/BusStopItem;)V", 0), new SearchFragment$busStopAdapter$2$2(1, fragment, SearchFragment.class, "onBusStopDeleteClick", "onBusStopDeleteClick(Lteamdoppelganger/smarterbus/data/item/BusStopItem;)V", 0));
    }
}
