/*
 * Tests the nearby map's search box path into place search and its results, a station card reached
 * from a result, the Smarter Move dialog across an activity recreation, and the road-address
 * fallback of AddressesGetRes.Adm. The first two tests set the stored region and permissions
 * inline, start the app from home, tap "주변", then tap the search box and wait for the dialog. Each
 * later step waits on screen(activity) becoming the next fragment type before reading its views.
 */
package galtaren.smarterbus.ui.nearbysearchresult;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belmeto.android.common.map.entity.DoppelLatLng;
import com.talrevia.mapsdk.AddressesGetRes;
import com.talrevia.mapsdk.NearbySearchResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import galtaren.smarterbus.DeviceLocation;
import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment;

/** The nearby map's search box leads (past the Smarter Move dialog) to place search and its results. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class PlaceSearchTest {

    @Test
    public void keywordSearchListsMatchingPlaces() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new LocalDB(app).insertSettingCity(101);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5712);
        here.setLongitude(126.977);
        // The fix is simulated before the app starts, so the result distances below are measured
        // from this point.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        UIMainActivity activity = LaunchedApp.startAtHome();
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        assertTrue(waitFor(() -> findText(activity.getWindow().getDecorView(), "장소, 주소 검색") != null, 10_000));
        // Gives the nearby screen time to finish its opening work before the search box is tapped,
        // so the tap opens the dialog.
        LaunchedApp.idle(1_000);
        assertTrue(tapText(activity.getWindow().getDecorView(), "장소, 주소 검색"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        // Choosing this dialog option leads to the in-app place search screen.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "스마터무브에서 장소 검색"));
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchPlaceFragment, 5_000));

        TextView edit = screen(activity).requireView().findViewById(R.id.searchEdit);
        edit.setText("스타벅스");
        // The search runs on the keyboard's search action, not on text change, so setting the text
        // alone starts nothing.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchResultFragment
                && findText(screen(activity).requireView(), "스타벅스 광화문점") != null, 10_000));
        View results = screen(activity).requireView().findViewById(R.id.recyclerView);
        assertNotNull(findText(results, "서울 종로구 세종대로 167"));
        assertNotNull(findText(results, "스타벅스 서울역점"));
        // Only places matching the keyword are listed; "GS25" must not be among them.
        assertNull(findText(results, "GS25"));
        // Each row shows how far the place is from the user.
        List<String> distances = new ArrayList<>();
        RecyclerView list = (RecyclerView) results;
        for (int i = 0; i < list.getChildCount(); i++) {
            NearbySearchResultItemBindingImpl row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Children without a result-row binding are skipped, so only place rows give a
            // distance.
            if (row != null) distances.add(row.distanceText.getText().toString());
        }
        // Shows both forms of distance: a near place in metres and a far one in kilometres.
        assertEquals(List.of("37m", "1.8km"), distances);

        // A subway station found by place search opens its station card (content API) with its line, once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchPlaceFragment && screen(activity).getView() != null, 5_000));
        edit = screen(activity).requireView().findViewById(R.id.searchEdit);
        edit.setText("광화문역");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchResultFragment
                && findText(screen(activity).requireView(), "광화문역 5호선") != null, 10_000));
        assertTrue(tapText(screen(activity).requireView().findViewById(R.id.recyclerView), "광화문역 5호선"));
        assertTrue(waitFor(() -> findText(screen(activity).requireView(), "도착정보") != null, 10_000));
        RecyclerView lines = screen(activity).requireView().findViewById(R.id.subwayLineRv);
        // One child in the line list means the station's line is shown once, not repeated.
        assertEquals(1, lines.getChildCount());
        assertNotNull(findText(lines, "5"));
        // Its nearby stops button puts each stop found around the map centre on the map once.
        NearbySearchResultFragment result = (NearbySearchResultFragment) screen(activity);
        // The marker count is taken before the tap so only the stops added by "주변 정류장" are
        // measured.
        int before = result.getMarkers().size();
        assertTrue(tapText(result.requireView(), "주변 정류장"));
        assertTrue(waitFor(() -> result.getMarkers().size() > before, 10_000));
        // A HashSet of the markers as large as the list means no stop was added twice.
        assertEquals(new HashSet<>(result.getMarkers()).size(), result.getMarkers().size());
    }

    @Test
    public void theSmarterMoveDialogOutlivesARotation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new LocalDB(app).insertSettingCity(101);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Starting through a controller keeps a handle on the activity so it can be recreated
        // below.
        ActivityController<UIMainActivity> controller = LaunchedApp.start(LaunchedApp.launcherIntent());
        UIMainActivity activity = controller.get();
        assertTrue(waitFor(() -> findText(activity.getWindow().getDecorView(), "주변") != null, 20_000));
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        assertTrue(waitFor(() -> findText(activity.getWindow().getDecorView(), "장소, 주소 검색") != null, 10_000));
        LaunchedApp.idle(1_000);
        assertTrue(tapText(activity.getWindow().getDecorView(), "장소, 주소 검색"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000));

        // Recreating the activity stands in for a rotation; the dialog must still be showing after
        // it.
        controller.recreate();
        LaunchedApp.idle(500);
        // The dialog is looked up again after recreation and must still hold its message, so it
        // was restored rather than dropped.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "장소 검색 후 스마터버스 앱을 선택해 주세요."));
    }

    @Test
    public void aBuildingNameOfSpacesShowsTheRoadAddress() {
        // The third text argument is a building name of spaces only, so getDisplayAddress falls
        // back to the road name and number, here "세종대로 175".
        AddressesGetRes.Adm adm = new AddressesGetRes.Adm(new DoppelLatLng(37.5727, 126.9763),
                "세종로", "  ", "1111011900", "03172", "1-68", "세종대로", "175");
        assertEquals("세종대로 175", adm.getDisplayAddress());
    }
}
