/*
 * Places the device at a fixed spot, opens the nearby screen from home, taps its fine-dust button,
 * then checks the intent that tap starts and the AirMeasureActivity built from it. The position
 * comes from granted location permissions and a simulated GPS fix, with DeviceLocation installed
 * as a shadow class. The activity's values arrive asynchronously, so the test polls for the PM10
 * text before it reads the rest.
 */
package galtaren.smarterbus.ui.air;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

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

/** The nearby map's "미세먼지" opens the air quality of the nearest measuring station (content API replacement). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class AirMeasureTest {

    @Test
    public void airButtonShowsTheNearestStationsLevels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new LocalDB(app).insertSettingCity(101);
        // Both location permissions are granted so the nearby screen can read the simulated fix
        // without asking the user.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5712);
        here.setLongitude(126.9770);
        // simulateLocation hands the fix to the shadow LocationManager as the current GPS
        // location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        UIMainActivity activity = LaunchedApp.startAtHome();
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        // Waits up to 20 seconds for the nearby screen with at least one list entry before 미세먼지
        // (fine dust) is tapped.
        assertTrue(waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.nearbySearchRecyclerView);
            return screen(activity) instanceof NearbySearchFragment && list != null && list.getAdapter().getItemCount() > 0;
        }, 20_000));
        assertTrue(tapText(activity.getWindow().getDecorView(), "미세먼지"));

        // The button only starts the activity; its intent is checked, with its station name 내 위치
        // 주변 (around my location), and then built by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AirMeasureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("내 위치 주변", intent.getStringExtra("stationName"));

        AirMeasureActivity air = Robolectric.buildActivity(AirMeasureActivity.class, intent).setup().get();
        View root = air.getWindow().getDecorView();
        // The station nearest to the user (종로구's, about 700 m away) with its PM10, PM2.5 and index values.
        assertTrue(waitFor(() -> findText(root, "38㎍/㎥") != null, 10_000));
        assertNotNull(findText(root, "내 위치 주변"));
        assertNotNull(findText(root, "14㎍/㎥"));
        assertNotNull(findText(root, "62"));
        assertNotNull(findText(root, "측정소: 종로구"));
    }
}
