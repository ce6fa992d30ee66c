/*
 * Drives the nearby-search screen end to end under Robolectric, with the device placed near 광화문
 * and the region already stored, and checks what the list, the map markers, the cards and the
 * started intents show. Each test grants or withholds the location permissions, then opens the
 * screen through openNearby, which taps "주변" on home and waits until rows appear. The static
 * helpers read the fragment's state back: the list's rows or adapter data, the map's shapes
 * filtered by the kind of Place in each MarkerTag, the cluster manager's items, and the bicycle
 * tab's rows. Tests that tap an external action read the next started activity from the
 * application shadow and compare its URI.
 */
package galtaren.smarterbus.ui.nearbysearch;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrevia.mapsdk.NavigationIntents;
import com.talrevia.mapsdk.NearbySearchBinding;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvShape;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import galtaren.smarterbus.DeviceLocation;
import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.data.map.MarkerTag;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.view.BikeToggleButton;
import servers.DataFiles;

/** Home's "주변" opens the nearby map around the device's location (SEOUL sample stops near 광화문). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class NearbySearchTest {

    private Application app;

    @Before
    public void setUp() {
        // The location is simulated on the application's LocationManager shadow before any
        // activity starts, so the fragment finds a fix as soon as it asks; the DeviceLocation
        // shadow in @Config shapes how that location is served.
        app = RuntimeEnvironment.getApplication();
        // A user who chose SEOUL as region and stands near 광화문.
        new LocalDB(app).insertSettingCity(101);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5712);
        here.setLongitude(126.9770);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /**
     * Opens the nearby screen from home and returns it only once it has at least one row, so
     * callers can read rows and markers at once; needs the location permissions granted first, or
     * the wait fails after 20 s.
     */
    private NearbySearchFragment openNearby() throws Exception {
        UIMainActivity activity = LaunchedApp.startAtHome();
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        // Polls both conditions together: the screen can switch to NearbySearchFragment before its
        // search returns, and checking rows alone could match a list on another screen.
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchFragment && rowCount(activity) > 0, 20_000));
        return (NearbySearchFragment) screen(activity);
    }

    private static int rowCount(UIMainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.nearbySearchRecyclerView);
        // Returns 0 while the list or its adapter does not exist yet, so waitFor can poll this
        // before the fragment has inflated its view.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Collects the names of bus-stop markers only: a shape counts when it is an InvMarker whose
     * MarkerTag holds a Place with a bus stop, so place, station and kickboard markers on the same
     * map are left out.
     */
    private static List<String> stopMarkers(NearbySearchFragment fragment) {
        List<String> names = new ArrayList<>();
        for (InvShape shape : fragment.getMap().getShapes()) {
            if (shape instanceof InvMarker && shape.getTag() instanceof MarkerTag) {
                Object data = ((MarkerTag) shape.getTag()).getData();
                if (data instanceof Place && ((Place) data).getBusStop() != null) names.add(((Place) data).getBusStop().name);
            }
        }
        return names;
    }

    /** Rows of the list in order, each as "name distance". */
    private static List<String> rows(NearbySearchFragment fragment) {
        // Reads the laid-out child views in screen order, so the result reflects what the user
        // sees rather than the adapter's data.
        RecyclerView list = fragment.requireView().findViewById(R.id.nearbySearchRecyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = findText(row, "");
            TextView metres = findText(row, "m");
            // A row with a name "광화문" and distance "37m" gives "광화문 37m"; a row without a distance
            // view still gets the space, as "광화문 ".
            rows.add(name.getText() + " " + (metres == null ? "" : metres.getText()));
        }
        return rows;
    }

    @Test
    public void nearbyButtonShowsStopsAroundTheUserOnMapAndList() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();

        // 500 m around the user: the two stops of 광화문, nearest first, as markers and rows.
        assertEquals(List.of("광화문 37m", "세종문화회관 177m"), rows(fragment));
        // The size check and the containsAll check together fail on a missing stop as well as on
        // an extra or doubled marker.
        assertEquals(2, stopMarkers(fragment).size());
        assertTrue(stopMarkers(fragment).containsAll(List.of("광화문", "세종문화회관")));
    }

    @Test
    public void widerRadiusListsMoreStopsNearestFirst() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();
        // The root view is used because the radius button may sit outside the fragment's own view.
        View root = fragment.requireView().getRootView();

        // The radius button offers 300 m to 2 km; 1 km takes in the stops by City Hall and 종로1가, 숭례문 stays out.
        assertTrue(tapText(root, "500m"));
        // Gives the radius dialog time to show, so getLatestDialog returns it rather than nothing
        // or an older dialog.
        LaunchedApp.idle(500);
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1km"));
        // Five rows means the wider search has replaced the 500 m results of openNearby.
        assertTrue(waitFor(() -> rowCount((UIMainActivity) fragment.requireActivity()) == 5, 10_000));
        List<String> names = new ArrayList<>();
        // Reads the adapter's place list rather than the child views, so all five stops are
        // checked in the adapter's distance order, whether or not each row is laid out.
        for (Place place : fragment.listAdapter.getPlaceList()) names.add(place.getBusStop().name);
        assertEquals(List.of("광화문", "세종문화회관", "종로1가", "시청.서울신문사", "시청앞.덕수궁"), names);
        assertEquals(5, stopMarkers(fragment).size());
        assertFalse(stopMarkers(fragment).contains("숭례문"));
    }

    @Test
    public void withoutLocationPermissionTheMapWaitsAndSearchesNothing() throws Exception {
        // No permission is granted here, so openNearby cannot be used: its wait for rows would
        // time out.
        UIMainActivity activity = LaunchedApp.startAtHome();
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        // Waits only for the fragment's view, not for rows, because without permission no rows are
        // expected.
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchFragment && screen(activity).getView() != null, 10_000));
        // Leaves two seconds for any search to run, so the empty list and marker checks below
        // would catch a search started without a location.
        LaunchedApp.idle(2_000);

        NearbySearchFragment fragment = (NearbySearchFragment) screen(activity);
        assertNotNull(findText(fragment.requireView(), "내 위치를 찾는 중입니다."));
        assertEquals(0, rowCount(activity));
        assertTrue(stopMarkers(fragment).isEmpty());
    }

    @Test
    public void departureOfATappedStopHandsTheRouteSearchToSmarterMove() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();
        View root = fragment.requireView();

        // A tapped row selects its marker and shows the stop's card with departure and arrival buttons.
        assertTrue(tapText(fragment.requireView().findViewById(R.id.nearbySearchRecyclerView), "세종문화회관"));
        // Waits until the "출발" button exists and has a click listener, since the card shows before
        // its buttons are wired.
        assertTrue(waitFor(() -> findText(root, "출발") != null && findText(root, "출발").hasOnClickListeners(), 5_000));
        // The selected marker's tag must hold the tapped stop's Place, showing that the row tap
        // and the map selection stay in step.
        assertEquals("세종문화회관", ((Place) ((MarkerTag) fragment.getSelectedMarker().getTag()).getData()).getBusStop().name);
        assertCardAboveSheet(fragment);

        assertTrue(tapText(root, "출발"));
        // The service-end dialog asks first, unless Smarter Move was already chosen (the setting lives on in this
        // process once another test took the Smarter Move place search).
        if (waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3_000)) {
            assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "스마터무브로 길찾기"));
        }
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still returns it.
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000));

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the departure is set: the start carries the stop's coordinates and name, and the
        // end fields hold the text "null" because no destination is given.
        assertEquals("smartermove://findRoute?ignore=true&startLat=37.5727&startLng=126.9763&startName=세종문화회관"
                + "&endLat=null&endLng=null&endName=null", intent.getData().toString());
    }

    @Test
    public void placeNamesWithAnAmpersandReachSmarterMoveWhole() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Calls NavigationIntents directly with names holding &, #, + and a space, so no screen or
        // dialog is involved.
        NavigationIntents.openFindRoute(activity, 37.5727, 126.9763, "A&B 빌딩", 37.5712, 126.977, "C#1+2");
        Uri link = shadowOf(activity).getNextStartedActivity().getData();
        // getQueryParameter decodes the parameter, so a whole "A&B 빌딩" here shows the ampersand
        // was escaped when the link was built instead of splitting the name.
        assertEquals("A&B 빌딩", link.getQueryParameter("startName"));
        assertEquals("C#1+2", link.getQueryParameter("endName"));
        // 126.977 and 37.5712 are passed as doubles, so the link carries their shortest decimal
        // form.
        assertEquals("37.5712", link.getQueryParameter("endLat"));
    }

    @Test
    public void walkOfATappedStopHandsTheWalkingDirectionsToTheWalkGuide() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();
        View root = fragment.requireView();

        // The stop's card's walk button asks the way from the user (named by reverse geocoding) to the stop.
        assertTrue(tapText(fragment.requireView().findViewById(R.id.nearbySearchRecyclerView), "세종문화회관"));
        ArrayList<View> walk = new ArrayList<>();
        assertTrue(waitFor(() -> {
            // The list is cleared on each poll because findViewsWithText appends to it.
            walk.clear();
            // The walk button is found by its content description "도보", not by visible text.
            root.findViewsWithText(walk, "도보", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // Drops matches that are hidden or have no click listener, so only a live walk button
            // is clicked.
            walk.removeIf(v -> !v.isShown() || !v.hasOnClickListeners());
            return !walk.isEmpty();
        }, 5_000));
        assertTrue(walk.get(0).performClick());
        if (waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3_000)) {
            assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "스마터무브로 길찾기"));
        }
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000));
        // The start is the simulated fix, with 126.977 written without a trailing zero and named
        // by reverse geocoding of that point; the end is the tapped stop.
        assertEquals("walkguide://routeWalkGuide?ignore=true&startLat=37.5712&startLng=126.977&startName=스타벅스 광화문점"
                + "&endLat=37.5727&endLng=126.9763&endName=세종문화회관", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aroundBusListsTheRoutesServingStopsNearTheUser() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();
        UIMainActivity activity = (UIMainActivity) fragment.requireActivity();

        // 주변 버스 lists, within 300 m, the SEOUL routes that stop at 광화문 and 세종문화회관.
        assertTrue(tapText(fragment.requireView(), "주변 버스"));
        // Waits for route 7022 as well as for the screen, since the bus list fills after
        // NearbyBusFragment is shown.
        assertTrue(waitFor(() -> screen(activity) instanceof com.talrevia.mapsdk.NearbyBusFragment
                && findText(screen(activity).requireView(), "7022") != null, 10_000));
        View list = screen(activity).requireView().findViewById(R.id.listView);
        assertNotNull(findText(list, "470"));
        assertNotNull(findText(list, "7022"));
        // "300m" is looked up on the whole screen, where the radius of this list is shown.
        assertNotNull(findText(screen(activity).requireView(), "300m"));
    }

    /**
     * Names of the places in the adapter, taken from each Place's searchable, for the category
     * searches; unlike rows it does not depend on layout.
     */
    private static List<String> placeNames(NearbySearchFragment fragment) {
        List<String> names = new ArrayList<>();
        for (Place place : fragment.listAdapter.getPlaceList()) names.add(place.getSearchable().name());
        return names;
    }

    @Test
    public void categoryButtonsSearchTheirPlaceCodesAroundTheUser() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();
        View root = fragment.requireView();

        // 카페 asks the place search for code 100600 within 500 m: the Seoul Station café is too far.
        assertTrue(tapText(root, "카페"));
        assertTrue(waitFor(() -> placeNames(fragment).equals(List.of("스타벅스 광화문점")), 10_000));
        // 은행/ATM stands for two codes, both asked.
        assertTrue(tapText(root, "은행/ATM"));
        // Waiting for exactly two names means both codes of 은행/ATM were searched and their results
        // merged into one list.
        assertTrue(waitFor(() -> placeNames(fragment).size() == 2, 10_000));
        assertTrue(placeNames(fragment).containsAll(List.of("우리은행 광화문지점", "광화문 ATM")));
        // Place markers are added separately from the list, so they get their own wait.
        assertTrue(waitFor(() -> placeMarkers(fragment).size() == 2, 5_000));
        // Choosing a category replaces the stop markers of the opening search.
        assertTrue(stopMarkers(fragment).isEmpty());
        // 지하철 lists the stations near the user (content API) with their line's badge; a row opens the station's
        // card with its line.
        assertTrue(tapText(root, "지하철"));
        View list = root.findViewById(R.id.nearbySearchRecyclerView);
        // Both the station row and its line badge "5" must be present, since the badge list fills
        // after the row.
        assertTrue(waitFor(() -> findText(list, "광화문역") != null && findText(list.findViewById(R.id.subwayLineRv), "5") != null, 10_000));
        assertTrue(tapText(list, "광화문역"));
        // frameContainerFourth is the card container whose contents are checked here and in
        // assertCardAboveSheet.
        View card = fragment.binding.frameContainerFourth;
        assertTrue(waitFor(() -> findText(card, "도착정보") != null && findText(card.findViewById(R.id.subwayLineRv), "5") != null, 5_000));
        assertEquals("광화문", findText(card, "광화문").getText().toString());
        assertCardAboveSheet(fragment);
        // Its nearby stops button puts each stop found around the station on the map once.
        assertTrue(tapText(card, "주변 정류장"));
        assertTrue(waitFor(() -> stopMarkers(fragment).size() > 1, 10_000));
        // A HashSet of the markers as large as the list means no marker was added twice, even if
        // the same stop is found more than once around the station.
        assertEquals(new HashSet<>(fragment.getMarkers()).size(), fragment.getMarkers().size());
    }

    /** The place card shows above the list sheet (collapsed at its peek height), not under it. */
    private static void assertCardAboveSheet(NearbySearchFragment fragment) {
        int[] card = new int[2];
        int[] sheet = new int[2];
        // getLocationOnScreen writes x into index 0 and y into index 1; only the y values are
        // compared.
        fragment.binding.frameContainerFourth.getLocationOnScreen(card);
        fragment.binding.frameContainer.getLocationOnScreen(sheet);
        // A zero-height card would pass the position check without being visible, so its height is
        // checked first.
        assertTrue(fragment.binding.frameContainerFourth.getHeight() > 0);
        // The card's bottom must not pass the sheet's top: a card at y 400 with height 200 ends at
        // 600, so the sheet must start at 600 or below.
        assertTrue(card[1] + fragment.binding.frameContainerFourth.getHeight() <= sheet[1]);
    }

    @Test
    public void bikeListsTheRentalStationsAroundTheUserWithTheirBrand() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();
        View root = fragment.requireView();

        // 자전거 shows the 대여소형 tab with the 따릉이 station at 광화문 (City Hall's is beyond 500 m), and the
        // station's brand as a brand button.
        assertTrue(tapText(root, "자전거"));
        assertTrue(waitFor(() -> findText(root, "광화문역 1번출구") != null, 10_000));
        assertNull(findText(root, "서울시청 앞"));
        assertNotNull(findText(root, "대여소형"));
        assertNotNull(findText(root, "자율주차형"));
        // The toggle fills after the list, so its two brand buttons are awaited before their order
        // is read: 따릉이 first, 타조 second.
        assertTrue(waitFor(() -> fragment.binding.bikeToggle.getChildCount() == 2, 5_000));
        assertEquals("따릉이", ((BikeToggleButton) fragment.binding.bikeToggle.getChildAt(0)).getBrandName());
        assertEquals("타조", ((BikeToggleButton) fragment.binding.bikeToggle.getChildAt(1)).getBrandName());

        // The station's card links to its brand's page, and to its app: not installed, its store page.
        assertTrue(waitFor(() -> stationMarkers(fragment).contains("광화문역 1번출구"), 10_000));
        assertTrue(tapText(root, "광화문역 1번출구"));
        assertTrue(waitFor(() -> findText(root, "따릉이 앱 열기") != null, 5_000));
        assertTrue(tapText(root, "홈페이지"));
        assertEquals("https://bike.example/seoul", shadowOf(app).getNextStartedActivity().getDataString());
        // The store link is registered with the package manager so it resolves, and the "앱 열기" tap
        // can take the store path.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.bike.seoul"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "example.store";
        storeApp.activityInfo.name = "example.store.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        assertTrue(tapText(root, "따릉이 앱 열기"));
        // Tapping "따릉이 앱 열기" with the brand's app not installed shows this dialog, whose "확인"
        // starts the store link.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "따릉이 앱 설치 페이지로 이동합니다."));
        assertTrue(tapText(dialog, "확인"));
        assertEquals("market://details?id=example.bike.seoul", shadowOf(app).getNextStartedActivity().getDataString());

        // 자율주차형 lists the bicycles parked around the user with their brand and distance.
        assertTrue(tapText(root, "자율주차형"));
        // The free-parking rows load after the tab is chosen, so their count is awaited before
        // their order is checked.
        assertTrue(waitFor(() -> bicycleRows(fragment).size() == 2, 5_000));
        assertEquals(List.of("타조 79m", "타조 141m"), bicycleRows(fragment));
    }

    @Test
    public void aBrandPageLinkThatIsNoValidIntentOpensNothing() throws Exception {
        // 따릉이's page is an app link cut short (no ";end")
        Path brands = DataFiles.overlay().resolve("busapp/bike-brands.json");
        // basedir is read from the system properties, falling back to the working directory, to
        // find the kept copy of the brand data.
        Path kept = Path.of(System.getProperty("basedir", "."), "stubs/servers/data/busapp/bike-brands.json");
        Files.createDirectories(brands.getParent());
        // Only the brand page URL is swapped, to an intent URI without ";end"; the rest of the
        // data stays as kept.
        Files.writeString(brands, Files.readString(kept).replace("\"https://bike.example/seoul\"",
                "\"intent://bike.example/seoul#Intent;scheme=https;package=example.bike.seoul\""));
        // The finally block deletes the overlay even when an assertion fails, so later tests read
        // the kept brand data.
        try {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            NearbySearchFragment fragment = openNearby();
            View root = fragment.requireView();
            assertTrue(tapText(root, "자전거"));
            assertTrue(waitFor(() -> stationMarkers(fragment).contains("광화문역 1번출구"), 10_000));
            assertTrue(tapText(root, "광화문역 1번출구"));
            assertTrue(waitFor(() -> findText(root, "따릉이 앱 열기") != null, 5_000));
            assertTrue(tapText(root, "홈페이지"));
            // A null next started activity means the tap on "홈페이지" started nothing.
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            Files.deleteIfExists(brands);
        }
    }

    /** Names of the rental stations marked on the map (once their brand's marker icons are loaded). */
    private static List<String> stationMarkers(NearbySearchFragment fragment) {
        List<String> names = new ArrayList<>();
        for (InvShape shape : fragment.getMap().getShapes()) {
            // Picks shapes whose MarkerTag holds a Place with a bike station, whatever the shape's
            // type.
            if (shape.getTag() instanceof MarkerTag && ((MarkerTag) shape.getTag()).getData() instanceof Place
                    && ((Place) ((MarkerTag) shape.getTag()).getData()).getBikeStation() != null) {
                names.add(((Place) ((MarkerTag) shape.getTag()).getData()).getBikeStation().getName());
            }
        }
        return names;
    }

    /** The free-parking tab's rows, each as "brand distance". */
    private static List<String> bicycleRows(NearbySearchFragment fragment) {
        List<String> rows = new ArrayList<>();
        // The bicycle tabs are child fragments of the nearby fragment; any other fragment, or a
        // tab without a view yet, is skipped.
        for (androidx.fragment.app.Fragment tab : fragment.getChildFragmentManager().getFragments()) {
            if (!(tab instanceof com.talrevia.mapsdk.BicycleListFragment) || tab.getView() == null) continue;
            // The tab's root view is cast straight to RecyclerView, so this helper relies on the
            // list being that root.
            RecyclerView list = (RecyclerView) tab.getView();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each row is read through its data binding to get the brand and distance views
                // without matching on text.
                com.talrevia.mapsdk.BicycleInfoBinding2 row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
                rows.add(row.brandName.getText() + " " + row.distanceText.getText());
            }
        }
        return rows;
    }

    @Test
    public void kickboardListsTheKickboardsNearTheUserAndFiltersTheirBrands() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NearbySearchFragment fragment = openNearby();
        View root = fragment.requireView();

        // 킥보드 lists the 씽씽 kickboard by the user and shows the brand filter, which lists every brand checked.
        assertTrue(tapText(root, "킥보드"));
        // Waits for exactly one kickboard place and for the filter button to be shown, since both
        // appear once the kickboard search returns.
        assertTrue(waitFor(() -> fragment.listAdapter.getPlaceList().size() == 1
                && ((NearbySearchBinding) fragment.binding).getKickboardFilterButton().isShown(), 10_000));
        assertEquals("씽씽", fragment.listAdapter.getPlaceList().get(0).getKickboardInfo().getBrand().getName());
        // Its marker is added once the brand's marker icons (served by the content API's replacement) are loaded.
        assertTrue(waitFor(() -> kickboardMarkers(fragment).equals(List.of("씽씽")), 10_000));
        // Its row shows its card, which offers the brand's app and its QR rental, which opens the brand's QR link.
        assertTrue(tapText(fragment.requireView().findViewById(R.id.nearbySearchRecyclerView), "씽씽"));
        assertTrue(waitFor(() -> findText(root, "씽씽 앱 열기") != null, 5_000));
        assertTrue(tapText(root, "QR 대여"));
        // "QR 대여" starts the brand's QR link at once, with no dialog.
        assertEquals("examplekickssing://qr", shadowOf(app).getNextStartedActivity().getDataString());
        // With the brand's app installed, "앱 열기" opens it.
        ResolveInfo brandApp = new ResolveInfo();
        brandApp.activityInfo = new ActivityInfo();
        brandApp.activityInfo.packageName = "example.kick.ssing";
        brandApp.activityInfo.name = "example.kick.ssing.Main";
        // Registering a launcher activity for the brand's package makes the app count as
        // installed, so "앱 열기" launches it instead of the store.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("example.kick.ssing"), brandApp);
        assertTrue(tapText(root, "씽씽 앱 열기"));
        assertEquals("example.kick.ssing", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        ((NearbySearchBinding) fragment.binding).getKickboardFilterButton().performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits for "빔" because the brand list in the dialog fills after the dialog shows.
        assertTrue(waitFor(() -> findText(dialog, "빔") != null, 5_000));

        // A brand counts as checked when its row, the parent of its name view, also holds "✓".
        assertNotNull(findText((View) findText(dialog, "씽씽").getParent(), "✓"));

        // Unchecking 씽씽 takes its check away, and "확인" keeps the choice for the kickboard markers.
        assertTrue(tapText(dialog, "씽씽"));
        assertNull(findText((View) findText(dialog, "씽씽").getParent(), "✓"));
        assertNotNull(findText((View) findText(dialog, "빔").getParent(), "✓"));
        assertTrue(tapText(dialog, "확인"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After "확인" the unchecked brands are stored under "unselected_kickboard_brands"; with
        // only 씽씽 unchecked the stored value is "씽씽".
        assertEquals("씽씽", androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getString("unselected_kickboard_brands", null));
    }

    /** Brands of the kickboard markers handed to the map's clustering. */
    private static List<String> kickboardMarkers(NearbySearchFragment fragment) {
        List<String> brands = new ArrayList<>();
        // Reads the cluster manager's items instead of the map's shapes, since kickboard markers
        // are handed to clustering before they are drawn.
        for (MarkerTag tag : fragment.getClusterManager().getItems()) {
            if (tag.getData() instanceof Place && ((Place) tag.getData()).getKickboardInfo() != null) {
                brands.add(((Place) tag.getData()).getKickboardInfo().getBrand().getName());
            }
        }
        return brands;
    }

    /**
     * Names of the markers whose Place has a searchable, that is the category results, kept apart
     * from stop and station markers.
     */
    private static List<String> placeMarkers(NearbySearchFragment fragment) {
        List<String> names = new ArrayList<>();
        for (InvShape shape : fragment.getMap().getShapes()) {
            if (shape.getTag() instanceof MarkerTag && ((MarkerTag) shape.getTag()).getData() instanceof Place
                    && ((Place) ((MarkerTag) shape.getTag()).getData()).getSearchable() != null) {
                names.add(((Place) ((MarkerTag) shape.getTag()).getData()).getSearchable().name());
            }
        }
        return names;
    }
}
