/*
 * Robolectric test of recommended places on the nearby map. Before launch it stores city 101,
 * grants location permission and simulates a fix, then opens the 주변 tab and waits for place
 * markers. placeMarkers picks out the map shapes whose MarkerTag holds a CmsPlace. The test taps
 * the 경복궁 marker, follows the started intent into the place screen, and checks the screen's text.
 */
package galtaren.smarterbus.ui.recommendedplace;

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

import com.talrevia.mapsdk.CmsPlace;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvShape;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import galtaren.smarterbus.DeviceLocation;
import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.data.map.MarkerTag;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

/** Recommended places within 2 km show as markers on the nearby map; a tap opens the place's card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class RecommendedPlaceTest {

    /**
     * A shape counts only when its tag is a MarkerTag whose data is a CmsPlace, and the cast to
     * InvMarker assumes each such shape is a marker. Before any place is drawn the list is empty.
     */
    private static List<InvMarker> placeMarkers(NearbySearchFragment fragment) {
        List<InvMarker> found = new ArrayList<>();
        for (InvShape shape : fragment.getMap().getShapes()) {
            if (shape.getTag() instanceof MarkerTag && ((MarkerTag) shape.getTag()).getData() instanceof CmsPlace) found.add((InvMarker) shape);
        }
        return found;
    }

    @Test
    public void recommendedMarkerOpensThePlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The city setting, the permission and the simulated fix are all put in place before
        // startAtHome, ahead of the app's first screen.
        new LocalDB(app).insertSettingCity(101);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5712);
        here.setLongitude(126.9770);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        UIMainActivity activity = LaunchedApp.startAtHome();
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        // Polls for up to 20 s until the screen is the nearby fragment and exactly two place
        // markers exist. A third marker fails the wait just as none would.
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchFragment
                && placeMarkers((NearbySearchFragment) screen(activity)).size() == 2, 20_000));

        // 경복궁 and 서울도서관 lie within 2 km; 수원 화성 does not.
        InvMarker palace = null;
        for (InvMarker marker : placeMarkers((NearbySearchFragment) screen(activity))) {
            // palace stays null when no marker carries that name, and the next assertion reports
            // that case.
            if ("경복궁".equals(((CmsPlace) ((MarkerTag) marker.getTag()).getData()).getName())) palace = marker;
        }
        assertNotNull(palace);
        assertTrue(palace.onClick());

        // Robolectric records the started intent instead of launching the activity. The test
        // therefore reads the intent from the shadow and builds RecommendedPlaceActivity from it
        // itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecommendedPlaceActivity.class.getName(), intent.getComponent().getClassName());
        RecommendedPlaceActivity place = Robolectric.buildActivity(RecommendedPlaceActivity.class, intent).setup().get();
        View root = place.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "경복궁") != null, 10_000));
        assertNotNull(findText(root, "조선의 정궁"));
        assertNotNull(findText(root, "서울 종로구 사직로 161"));
    }
}
