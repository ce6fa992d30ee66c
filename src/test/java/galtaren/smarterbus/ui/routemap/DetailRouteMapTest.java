/*
 * Robolectric tests of the route map opened from route detail's 노선 지도 tab, for Seoul route 470 and
 * Gyeonggi route 7770. shapes filters the map's shapes by class, busWindows counts bus info
 * windows, and line flattens the route lines into "lat,lon" strings. The tests wait on these
 * helpers until markers, buses and the line are drawn. They then compare stops, line points,
 * window texts and the favorite star.
 */
package galtaren.smarterbus.ui.routemap;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talrevia.mapsdk.style.shapes.InvInfoWindow;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvRoute;
import com.talrevia.mapsdk.style.shapes.InvShape;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.busstop.DetailStopFragment;
import galtaren.smarterbus.ui.route.DetailRouteFragment;
import galtaren.smarterbus.ui.route.DetailRouteTest;
import galtaren.smarterbus.ui.search.SearchTest;

/** Route detail's "노선 지도" shows the route's stops and its buses; a stop's window opens the stop. */
@RunWith(RobolectricTestRunner.class)
public class DetailRouteMapTest {

    /**
     * Returns an empty list while the fragment has no map yet, so the waits can poll it from the
     * moment the fragment appears.
     */
    private static List<InvShape> shapes(DetailRouteMapFragment fragment, Class<?> kind) {
        List<InvShape> found = new ArrayList<>();
        if (fragment.getMap() == null) return found;
        for (InvShape shape : fragment.getMap().getShapes()) if (kind.isInstance(shape)) found.add(shape);
        return found;
    }

    /**
     * Counts only the info windows tagged with a BusItem; both routes' waits expect 2.
     */
    private static int busWindows(DetailRouteMapFragment fragment) {
        int n = 0;
        for (InvShape shape : shapes(fragment, InvInfoWindow.class)) if (shape.getTag() instanceof BusItem) n++;
        return n;
    }

    @Test
    public void routeMapShowsStopsAndBusesAndAStopOpensItsDetail() throws Exception {
        // Route detail of SEOUL 470 as a shared Kakao link opens it.
        SearchTest.chooseRegions(101, 102);
        // Same link as DetailRouteTest.openRoute470. It is built here so the wait can also require
        // the 세종문화회관 row before the map tab is tapped.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kakao0000000000://kakaolink?shareType=routeInfo&cityId=101&apiId=100100073"))
                .setClass(RuntimeEnvironment.getApplication(), UIMainActivity.class);
        UIMainActivity activity = LaunchedApp.start(link).get();
        assertTrue(waitFor(() -> screen(activity) instanceof DetailRouteFragment && screen(activity).getView() != null
                && findText(screen(activity).getView(), "세종문화회관") != null, 20_000));
        assertTrue(tapText(screen(activity).getView(), "노선 지도"));
        // Two bus windows mark the map as loaded, and up to 20 s is allowed for them.
        assertTrue(waitFor(() -> screen(activity) instanceof DetailRouteMapFragment
                && busWindows((DetailRouteMapFragment) screen(activity)) == 2, 20_000));
        DetailRouteMapFragment fragment = (DetailRouteMapFragment) screen(activity);

        // A marker for each of the route's seven stops and the replacements' two buses (at the first and the fourth
        // stop). The national API's parser gives no line for SEOUL routes, so the line joins the stops: down to the
        // turn at 서울역버스환승센터, where the line back begins.
        assertTrue(waitFor(() -> !line(fragment).isEmpty(), 5_000));
        // There are eight points for seven stops. The fifth and sixth are both 37.5533,126.9724,
        // the turn stop 서울역버스환승센터, which closes the way down and opens the way back, and line
        // keeps both copies.
        assertEquals(List.of("37.5727,126.9763", "37.5715,126.9768", "37.5656,126.9769", "37.5602,126.9751",
                "37.5533,126.9724", "37.5533,126.9724", "37.5605,126.9756", "37.5666,126.9775"), line(fragment));
        List<String> stops = new ArrayList<>();
        InvMarker gwanghwamun = null;
        // Stop markers are told apart by their BusStopItem tag. Their names give the count and
        // three known stops, and 광화문's marker is kept for the tap.
        for (InvShape shape : shapes(fragment, InvMarker.class)) {
            if (shape.getTag() instanceof BusStopItem) {
                stops.add(((BusStopItem) shape.getTag()).name);
                if ("광화문".equals(((BusStopItem) shape.getTag()).name)) gwanghwamun = (InvMarker) shape;
            }
        }
        assertEquals(7, stops.size());
        assertTrue(stops.containsAll(List.of("세종문화회관", "광화문", "서울역버스환승센터")));

        // Tapping the stop's marker shows its window with name and number; tapping the window opens stop detail.
        gwanghwamun.onClick();
        // getInfoWindow gives the window that the marker tap opened, and its name view must read
        // 광화문.
        InvInfoWindow window = fragment.getInfoWindow();
        assertEquals("광화문", ((TextView) window.getContentView().findViewById(R.id.name)).getText().toString());
        window.onClick();
        // The window's tap must bring up DetailStopFragment, with 470 in its view, within 10 s.
        assertTrue(waitFor(() -> screen(activity) instanceof DetailStopFragment
                && screen(activity).getView() != null && findText(screen(activity).getView(), "470") != null, 10_000));
        assertNotNull(findText(screen(activity).getView(), "광화문"));
    }

    @Test
    public void starTogglesTheRouteFavoriteAndBackReturnsToRouteDetail() throws Exception {
        UIMainActivity activity = DetailRouteTest.openRoute470();
        // tapText is retried inside waitFor until it succeeds, for up to 10 s.
        assertTrue(waitFor(() -> tapText(screen(activity).getView(), "노선 지도"), 10_000));
        assertTrue(waitFor(() -> screen(activity) instanceof DetailRouteMapFragment && screen(activity).getView() != null, 10_000));
        View map = screen(activity).getView();
        // DetailRouteTest.star finds the star next to backIv, which the map's title bar also
        // holds.
        ImageButton star = DetailRouteTest.star(map);
        assertTrue(waitFor(() -> star.getDrawable() != null, 5_000));
        // The first click goes through the confirm dialog to add the favorite. The second click
        // removes it, and the test checks the removal toast and the off star straight after, with
        // no dialog handled.
        star.performClick();
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "확인"));
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertEquals("즐겨찾기에서 삭제되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(star.getDrawable()).getCreatedFromResId());

        map.findViewById(R.id.backIv).performClick();
        assertTrue(waitFor(() -> screen(activity) instanceof DetailRouteFragment, 5_000));
    }

    /** The points of the route line on the map, each link's points in turn. */
    private static List<String> line(DetailRouteMapFragment fragment) {
        // Points are added link by link, each link in its own order, so a point shared by two
        // links appears twice. Latitude and longitude are joined with a comma in double's default
        // string form.
        List<String> points = new ArrayList<>();
        for (InvShape shape : shapes(fragment, InvRoute.class)) {
            for (InvRoute.InvRouteLink link : ((InvRoute) shape).getLinks()) {
                for (com.talrevia.mapsdk.geometry.LatLng point : link.getPoints()) points.add(point.latitude + "," + point.longitude);
            }
        }
        return points;
    }

    @Test
    public void gyeonggiRouteMapDrawsTheRouteLineAndItsBuses() throws Exception {
        SearchTest.chooseRegions(101, 102);
        // City 102 and API id 200000115 open Gyeonggi route 7770, the same route NightBusTest
        // reaches from the night bus list.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kakao0000000000://kakaolink?shareType=routeInfo&cityId=102&apiId=200000115"))
                .setClass(RuntimeEnvironment.getApplication(), UIMainActivity.class);
        UIMainActivity activity = LaunchedApp.start(link).get();
        assertTrue(waitFor(() -> screen(activity) instanceof DetailRouteFragment && screen(activity).getView() != null
                && findText(screen(activity).getView(), "사당역") != null, 20_000));
        assertTrue(tapText(screen(activity).getView(), "노선 지도"));
        // The wait needs both the two buses and a non-empty line before the points are compared.
        assertTrue(waitFor(() -> screen(activity) instanceof DetailRouteMapFragment
                && busWindows((DetailRouteMapFragment) screen(activity)) == 2
                && !line((DetailRouteMapFragment) screen(activity)).isEmpty(), 20_000));
        // Gyeonggi's route API gives the line through the route's stops in order.
        assertEquals(List.of("37.2656,127.0009", "37.3038,127.0101", "37.4012,126.9768", "37.4766,126.9816",
                "37.4017,126.9773", "37.3043,127.0106", "37.2663,127.0016"), line((DetailRouteMapFragment) screen(activity)));
        // A bus's window shows its number and seats; neither bus of 7770 is low-floor.
        List<String> texts = new ArrayList<>();
        // For each bus window the content must be visible. Each visible child is read as a
        // TextView, and hidden children add nothing.
        for (InvShape shape : shapes((DetailRouteMapFragment) screen(activity), InvInfoWindow.class)) {
            if (!(shape.getTag() instanceof BusItem)) continue;
            android.view.ViewGroup content = (android.view.ViewGroup) ((InvInfoWindow) shape).getContentView();
            assertEquals(View.VISIBLE, content.getVisibility());
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) texts.add(((TextView) child).getText().toString());
            }
        }
        // Each bus adds its number and its 석 text, 1101 with 석23 and 1102 with 석11. The collected
        // list serves as the failure message.
        assertTrue(texts.toString(), texts.containsAll(List.of("1101", "석23", "1102", "석11")));
    }
}
