/*
 * Kotlin zero-argument function that builds a fresh w84 on every call, bound to the held
 * fragment's onRideOffAlarmButtonClick handler.
 */
package galtaren.smarterbus.ui.rideoffalarm;

public final class RideOffAlarmAdapterFactory implements kotlin.jvm.functions.Function0
{
    public final RideOffAlarmFragment fragment;

    public RideOffAlarmAdapterFactory(RideOffAlarmFragment fragment)
    {
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final java.lang.Object invoke()
    {
        // The 3 matches the handler's three parameters in the signature string: a BusStopItem, a
        // FavoriteAndHistoryItem and an int.
        return new com.talrevia.mapsdk.w84(new RideOffAlarmFragment$adapter$2$1(3, fragment, RideOffAlarmFragment.class, "onRideOffAlarmButtonClick", "onRideOffAlarmButtonClick(Lteamdoppelganger/smarterbus/data/item/BusStopItem;Lteamdoppelganger/smarterbus/data/item/FavoriteAndHistoryItem;I)V", 0));
    }
}
