/*
 * Kotlin zero-argument function that builds a new SearchRouteAdapter on every call from the held
 * fragment's data, its large-font setting and two references to its route handlers.
 */
package galtaren.smarterbus.ui.search;

public final class SearchRouteAdapterFactory implements kotlin.jvm.functions.Function0
{
    public final SearchFragment fragment;

    public SearchRouteAdapterFactory(SearchFragment fragment)
    {
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final java.lang.Object invoke()
    {
        // The large-font flag is read once per invoke through the fragment's current context; the
        // first reference handles route clicks and the second handles deletes, and each takes one
        // BusRouteItem.
        return new galtaren.smarterbus.ui.adapter.SearchRouteAdapter(fragment.getData(), "", false, com.talrevia.mapsdk.SharedPreferencesProvider.isLargeFont(fragment.getContext()), new SearchFragment$routeAdapter$2$1(1, fragment, SearchFragment.class, "onRouteItemClick", "onRouteItemClick(Lteamdoppelganger/smarterbus/data/item/BusRouteItem;)V", 0), new SearchFragment$routeAdapter$2$2(1, fragment, SearchFragment.class, "onRouteDeleteClick", "onRouteDeleteClick(Lteamdoppelganger/smarterbus/data/item/BusRouteItem;)V", 0));
    }
}
