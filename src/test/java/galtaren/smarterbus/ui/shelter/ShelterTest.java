/*
 * Checks that the nearby screen's shelter category starts ShelterActivity and that its web view
 * loads a page placed at the device's position. Before the app starts, the test saves a city in
 * LocalDB, grants both location permissions and feeds a fix to the shadow LocationManager, with
 * DeviceLocation registered as a shadow. It then walks from home to the nearby list and taps the
 * category. Robolectric only records started intents, so the test builds ShelterActivity itself
 * from the captured intent.
 */
package galtaren.smarterbus.ui.shelter;

import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import galtaren.smarterbus.DeviceLocation;
import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

/** The nearby map's 대피소 opens the shelter map page around the user, in its own activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class ShelterTest {

    /**
     * Depth-first search for the first WebView in the tree, returning null when there is none, so
     * the test needs no view id for the shelter page.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void shelterCategoryOpensTheShelterPageAtTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // City 101 is saved as the setting city before start; SplashRequestsTest uses the same id
        // for SEOUL.
        new LocalDB(app).insertSettingCity(101);
        // Both fine and coarse location are granted so no permission request blocks the location
        // read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5712);
        here.setLongitude(126.977);
        // This simulated fix, at latitude 37.5712 and longitude 126.977, is the one whose values
        // must reach the page URL below.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        UIMainActivity activity = LaunchedApp.startAtHome();
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        // Up to 20 seconds for the nearby fragment to be current and its list to hold at least one
        // item, so the category row exists before it is searched.
        assertTrue(waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.nearbySearchRecyclerView);
            return screen(activity) instanceof NearbySearchFragment && list != null && list.getAdapter().getItemCount() > 0;
        }, 20_000));
        View shelter = LaunchedApp.findText(activity.getWindow().getDecorView(), "대피소");
        // performClick returns true only when a click listener handled the tap.
        assertTrue(shelter.performClick());
        // The category opens its own screen and is not selected on the map.
        assertFalse(shelter.isSelected());

        // The click leaves a started intent whose component must name ShelterActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShelterActivity.class.getName(), intent.getComponent().getClassName());
        // Built and set up by hand from the captured intent, since the shadow never launches it.
        ShelterActivity page = Robolectric.buildActivity(ShelterActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> webView(page.getWindow().getDecorView()) != null
                && shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl() != null, 10_000));
        // The coordinates reach the query as the doubles print, 37.5712 and 126.977, with no
        // rounding or padding.
        assertEquals("http://app.busservice.example:3000/static/shelter.html?lat=37.5712&lng=126.977",
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }
}
