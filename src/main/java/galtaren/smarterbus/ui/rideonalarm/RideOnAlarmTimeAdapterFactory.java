/*
 * Kotlin zero-argument function that builds a fresh mb4 on every call, bound to the held
 * fragment's onRideOnAlarmSelect handler.
 */
package galtaren.smarterbus.ui.rideonalarm;

public final class RideOnAlarmTimeAdapterFactory implements kotlin.jvm.functions.Function0
{
    public final RideOnAlarmFragment fragment;

    public RideOnAlarmTimeAdapterFactory(RideOnAlarmFragment fragment)
    {
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final java.lang.Object invoke()
    {
        // The 2 matches the handler's String and int parameters in the signature string.
        return new com.talrevia.mapsdk.mb4(new RideOnAlarmFragment$timeAdapter$2$1(2, fragment, RideOnAlarmFragment.class, "onRideOnAlarmSelect", "onRideOnAlarmSelect(Ljava/lang/String;I)V", 0));
    }
}
