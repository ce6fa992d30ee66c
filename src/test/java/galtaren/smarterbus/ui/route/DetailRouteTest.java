/*
 * Robolectric tests of route detail. openRoute470 chooses regions 101 and 102, launches
 * UIMainActivity with a shared routeInfo link for city 101 and route id 100100073, and waits for
 * DetailRouteFragment; most tests here and in DetailRouteMapTest start from it. The tests check
 * the stop rows, shortcut pinning, sharing, large fonts, the nearest stop mark, route info with
 * its timetable, the route menu and the favorite star. The helpers row and star find views by text
 * and content description, and background reads a row's colour.
 */
package galtaren.smarterbus.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.talrevia.mapsdk.SharedPreferencesProvider;
import com.talrevia.mapsdk.DetailRouteInfoFragmentBinding;

import galtaren.smarterbus.DeviceLocation;
import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.TimetableInfo;
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment;
import galtaren.smarterbus.ui.routewifi.RouteWifiFragment;
import galtaren.smarterbus.ui.timetable.TimetableActivity;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.main.MainFragment;
import galtaren.smarterbus.ui.search.SearchFragment;
import galtaren.smarterbus.ui.search.SearchTest;

/** Route detail, as a shared Kakao link opens it. */
@RunWith(RobolectricTestRunner.class)
public class DetailRouteTest {

    /**
     * The intent gets an explicit class, so Robolectric delivers it straight to UIMainActivity,
     * while the link's query names the city and route to show. The method waits up to 20 s for the
     * detail fragment and its view, and fails otherwise.
     */
    public static UIMainActivity openRoute470() throws Exception {
        SearchTest.chooseRegions(101, 102);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kakao0000000000://kakaolink?shareType=routeInfo&cityId=101&apiId=100100073"))
                .setClass(RuntimeEnvironment.getApplication(), UIMainActivity.class);
        UIMainActivity activity = LaunchedApp.start(link).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteFragment
                && LaunchedApp.screen(activity).getView() != null, 20_000));
        return activity;
    }

    @Test
    public void showsTheRouteStopsSharesAndPinsAShortcut() throws Exception {
        UIMainActivity activity = openRoute470();
        View screen = LaunchedApp.screen(activity).getView();
        // The first stops of the route, with their numbers.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(screen, "세종문화회관") != null, 5_000));
        // The normal stop name size is kept here so the large-font run at the end of the test can
        // be compared against it.
        float stopNameSize = LaunchedApp.findText(screen, "광화문").getTextSize();
        assertTrue(stopNameSize > 0);
        assertNotNull(LaunchedApp.findText(screen, "01123"));
        // The running bus count reads two, matching the two bus windows that the route map test
        // waits for on the same route.
        assertEquals("운행 중인 버스 2대", LaunchedApp.findText(screen, "운행 중인 버스").getText().toString());
        // A bus of the replacements stands at the first stop; 광화문 shows its subway line (5).
        View first = row(screen, "세종문화회관");
        // row climbs from the stop name to its RecyclerView row, so the icon lookup stays inside
        // that one stop's row. Up to 10 s is allowed for the icon to show.
        assertTrue(LaunchedApp.waitFor(() -> first.findViewById(R.id.topBusIconIv).isShown(), 10_000));
        // The stop name stands clear of the bus column (the bus mark and its plate number) at the row's left.
        Rect name = new Rect(), busColumn = new Rect();
        // getGlobalVisibleRect fills each Rect and returns false when a view has no visible area.
        // All three checks must hold: the name is visible, the bus column is visible, and the two
        // do not overlap.
        assertTrue(first.findViewById(R.id.stopNameTv).getGlobalVisibleRect(name)
                && ((View) first.findViewById(R.id.topBusIconIv).getParent()).getGlobalVisibleRect(busColumn)
                && !Rect.intersects(name, busColumn));
        assertFalse(row(screen, "광화문").findViewById(R.id.topBusIconIv).isShown());
        // The subway line list sits inside the 광화문 row, so the 5 found here is that stop's line
        // and not another row's.
        assertNotNull(LaunchedApp.findText(row(screen, "광화문").findViewById(R.id.subwayLineRv), "5"));

        // Tapping 바로가기 must pin exactly one shortcut, labelled with the route name 470. Its intent
        // is reused below to reopen the route.
        assertTrue(LaunchedApp.tapText(screen, "바로가기"));
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("470", pinned.get(0).getShortLabel().toString());

        // Without KakaoTalk the share reports the Kakao stand-in's failure.
        assertTrue(LaunchedApp.tapText(screen, "공유"));
        // ShadowToast gives the text of the last toast shown, which here is the share's failure
        // message.
        assertEquals("KakaoTalk is not installed", ShadowToast.getTextOfLatestToast());

        Intent shortcut = pinned.get(0).getIntent();
        // The shortcut's intent_type extra marks it as a routeItem intent.
        assertEquals("routeItem", shortcut.getStringExtra("intent_type"));

        // With "큰 글씨" on, as the settings screen stores it, the route opened from its shortcut shows larger stop names.
        SharedPreferencesProvider.getEditor(activity).putBoolean("pref_large_font", true).commit();
        // A second activity starts from the shortcut intent only after the large-font preference
        // is committed, so the stop list built there is built with the preference on.
        UIMainActivity large = LaunchedApp.start(shortcut).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(large) instanceof DetailRouteFragment
                && LaunchedApp.screen(large).getView() != null
                && LaunchedApp.findText(LaunchedApp.screen(large).getView(), "광화문") != null, 20_000));
        assertTrue(LaunchedApp.findText(LaunchedApp.screen(large).getView(), "광화문").getTextSize() > stopNameSize);
    }

    @Test
    @Config(shadows = DeviceLocation.class)
    public void nearestStopIsMarked() throws Exception {
        UIMainActivity activity = openRoute470();
        View screen = LaunchedApp.screen(activity).getView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(screen, "광화문") != null, 5_000));
        // The user stands at 광화문 (the route's second stop), 120 m from 세종문화회관.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5715);
        here.setLongitude(126.9768);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // The fix is simulated only after the list has loaded. The mark must appear within 5 s of
        // tapping 주변 정류장.
        assertTrue(LaunchedApp.tapText(screen, "주변 정류장"));
        int marked = activity.getColor(R.color.cornsilk);
        assertTrue(LaunchedApp.waitFor(() -> background(row(screen, "광화문")) == marked, 5_000));
        assertFalse(background(row(screen, "세종문화회관")) == marked);
    }

    /**
     * Returns the ColorDrawable's colour, or 0 for any other kind of drawable or for no background
     * at all.
     */
    private static int background(View row) {
        return row.getBackground() instanceof ColorDrawable ? ((ColorDrawable) row.getBackground()).getColor() : 0;
    }

    @Test
    public void routeInfoShowsTheCompanyAndOpensTheTimetable() throws Exception {
        UIMainActivity activity = openRoute470();
        // Tapping 운행정보 must bring up DetailRouteInfoFragment. The wait requires both the fragment
        // and its view before any text is searched.
        assertTrue(LaunchedApp.tapText(LaunchedApp.screen(activity).getView(), "운행정보"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteInfoFragment
                && LaunchedApp.screen(activity).getView() != null, 5_000));
        DetailRouteInfoFragment info = (DetailRouteInfoFragment) LaunchedApp.screen(activity);
        assertNotNull(LaunchedApp.findText(info.getView(), "도심교통"));
        assertNotNull(LaunchedApp.findText(info.getView(), "02-2100-0101"));

        // The timetable icon opens the route's timetable page in the timetable screen.
        ((DetailRouteInfoFragmentBinding) info.getBinding()).timetableIv.performClick();
        // The timetable icon's click is recorded as a started activity. Its timetable extra is a
        // TimetableInfo whose first page url points at the SEOUL_470 image.
        Intent timetable = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimetableActivity.class.getName(), timetable.getComponent().getClassName());
        TimetableInfo pages = timetable.getParcelableExtra("timetable");
        assertEquals("http://timetable.example:3000/static/timetable/SEOUL_470.png", pages.list.get(0).url);
    }

    @Test
    public void routeMenuPopupListsTheContentMenus() throws Exception {
        UIMainActivity activity = openRoute470();
        ArrayList<View> menu = new ArrayList<>();
        // The route menu button is found by its content description 노선 메뉴, and get(0) throws if
        // nothing matches.
        LaunchedApp.screen(activity).getView().findViewsWithText(menu, "노선 메뉴", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menu.get(0).performClick();
        // After the click, the screen must become RouteWifiFragment showing 버스 와이파이 within 10 s.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RouteWifiFragment
                && LaunchedApp.screen(activity).getView() != null
                && LaunchedApp.findText(LaunchedApp.screen(activity).getView(), "버스 와이파이") != null, 10_000));
    }

    @Test
    public void starMakesTheRouteAFavoriteAndBackReturnsToTheSearch() throws Exception {
        // Reaches route 7022 through the search screen rather than by link, so the test can check
        // that back returns to the search list and then to home.
        SearchTest.chooseRegions(101, 102);
        UIMainActivity activity = LaunchedApp.startAtHome();
        activity.findViewById(R.id.searchTv).performClick();
        // idle lets the search screen open before its edit field is looked up.
        LaunchedApp.idle(500);
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("7022");
        RecyclerView list = activity.findViewById(R.id.searchRv);
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(list, "7022") != null, 5_000));
        assertTrue(LaunchedApp.tapText(list, "7022"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteFragment
                && LaunchedApp.screen(activity).getView() != null, 5_000));
        View screen = LaunchedApp.screen(activity).getView();

        // The title bar's star adds the route alone through the favorite dialog and shows it is a favorite.
        ImageButton star = star(screen);
        assertTrue(LaunchedApp.waitFor(() -> star.getDrawable() != null, 5_000));
        // getCreatedFromResId gives the resource id the drawable was loaded from. The star
        // therefore reads btn_star_big_off before the click and btn_star_big_on after it.
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        // The star's click opens a dialog. getLatestDialog returns that dialog, which must show
        // 세종문화회관 방면 before 확인 is tapped.
        View edit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(LaunchedApp.findText(edit, "세종문화회관 방면"));
        assertTrue(LaunchedApp.tapText(edit, "확인"));
        assertEquals("즐겨찾기에 추가되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(star.getDrawable()).getCreatedFromResId());

        // Back returns to the search list; home shows the route favorite.
        screen.findViewById(R.id.backIv).performClick();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof SearchFragment
                && LaunchedApp.findText(list, "7022") != null, 5_000));
        // A second back leaves search for home, where the favorite list must contain 7022.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment
                && LaunchedApp.findText(activity.findViewById(R.id.mainFavoriteRecyclerView), "7022") != null, 10_000));
    }

    /** The star of the route title bar (route detail and route map), the bar that holds the back button. */
    public static ImageButton star(View screen) {
        // Searching only the back button's parent confines the match to the title bar, so a 즐겨찾기
        // description elsewhere on the screen is not picked. The first match is returned, and an
        // empty result throws.
        ArrayList<View> found = new ArrayList<>();
        ((View) screen.findViewById(R.id.backIv).getParent()).findViewsWithText(found, "즐겨찾기", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return (ImageButton) found.get(0);
    }

    /** The stop row of the route list that shows the stop name. */
    private static View row(View screen, String stopName) {
        // findText returns the stop name view, and the loop climbs parents until the next one up
        // is the RecyclerView, giving that stop's whole row. If the text is not inside any
        // RecyclerView, the climb runs off the top and fails.
        View view = LaunchedApp.findText(screen, stopName);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
