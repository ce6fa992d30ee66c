/*
 * Gives the app a FusedLocationProviderClient that is a dynamic proxy over the test application's
 * platform LocationManager, so GPS fixes simulated through Robolectric reach the app's
 * LocationCallback. A request with a callback and a looper registers a GPS listener, the relay,
 * that wraps each fix in a one-element LocationResult. The relay is kept in a static map under its
 * callback, so a later removal can find it and unregister it. getLastLocation reads the GPS last
 * known fix, and every other interface method completes at once with a null result.
 */
package galtaren.smarterbus;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow: the device's part of play-services-location, which Robolectric has not. The fused client relays the
 * platform's GPS fixes (LocationManager, given by tests through Robolectric's ShadowLocationManager) to the app's
 * LocationCallback on the looper it names. Use with {@code @Config(shadows = DeviceLocation.class)}.
 */
@Implements(LocationServices.class)
public class DeviceLocation {

    /**
     * Keyed by the LocationCallback the app passed. The map is static, so it is shared by every
     * proxy this shadow hands out, and a removal through one client finds a callback that was
     * registered through another.
     */
    private static final Map<Object, LocationListener> relays = new HashMap<>();

    /**
     * The context argument plays no part: the manager always comes from RuntimeEnvironment's
     * application, so fixes that a test sets on its ShadowLocationManager reach every client.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The handler dispatches on the method name alone, so all overloads of a name share one
        // branch; argument types are checked only in requestLocationUpdates.
        return (FusedLocationProviderClient) Proxy.newProxyInstance(DeviceLocation.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "requestLocationUpdates":
                            // Only the three-argument form with a LocationCallback second and a
                            // Looper third is relayed; any other overload still gets a completed
                            // Task but registers nothing.
                            if (args.length == 3 && args[1] instanceof LocationCallback) {
                                LocationCallback callback = (LocationCallback) args[1];
                                Looper looper = (Looper) args[2];
                                LocationListener relay = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                                relays.put(callback, relay);
                                // A minimum time of 0 and a minimum distance of 0, so every
                                // simulated fix is passed on.
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, relay, looper);
                                Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                // Replays a fix simulated before this request, posted to the
                                // callback's looper so it arrives after the request returns;
                                // without it the app would see nothing until the test's next
                                // simulateLocation.
                                if (last != null) new Handler(looper).post(() -> relay.onLocationChanged(last));
                            }
                            return Tasks.forResult(null);
                        case "removeLocationUpdates":
                            // A remove call whose argument was never registered as a callback
                            // finds no relay and unregisters nothing.
                            LocationListener relay = relays.remove(args[0]);
                            if (relay != null) manager.removeUpdates(relay);
                            return Tasks.forResult(null);
                        case "getLastLocation":
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        // Object methods also reach the handler, and the default branch would
                        // return a Task, which fails the cast to Integer or Boolean; the proxy
                        // therefore answers with identity semantics.
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "DeviceLocation fused client";
                        default:
                            return Tasks.forResult(null);
                    }
                });
    }
}
