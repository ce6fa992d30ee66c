/*
 * Kotlin zero-argument function that builds a fresh i84 on every call, handing it a callable
 * reference bound to the held fragment's onBusStopItemSelect.
 */
package galtaren.smarterbus.ui.ridealarmstoplist;

public final class RideAlarmStopListAdapterFactory implements kotlin.jvm.functions.Function0
{
    public final RideAlarmStopListFragment fragment;

    public RideAlarmStopListAdapterFactory(RideAlarmStopListFragment fragment)
    {
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final java.lang.Object invoke()
    {
        // The 1 matches the single BusStopItem parameter in the signature string, as the
        // reference's arity.
        return new com.talrevia.mapsdk.i84(new RideAlarmStopListFragment$busStopListAdapter$2$1(1, fragment, RideAlarmStopListFragment.class, "onBusStopItemSelect", "onBusStopItemSelect(Lteamdoppelganger/smarterbus/data/item/BusStopItem;)V", 0));
    }
}
