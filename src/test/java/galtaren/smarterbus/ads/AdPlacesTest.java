/*
 * Runs the app under the DeviceLocation shadow. In the first test, a stored city setting, granted
 * location permissions and a simulated GPS fix come before the licensed start at home. Home's
 * banner container then holds no child and no height, and the route from the nearby search to the
 * nearby bus list shows an adapter count equal to its data rows. In the second test, a hand-made
 * NativeAd is rendered through NativeAdItem and AdmobNativeAdRenderer, and its headline and body
 * views are checked.
 */
package galtaren.smarterbus.ads;

import static galtaren.smarterbus.LaunchedApp.findText;
import static galtaren.smarterbus.LaunchedApp.screen;
import static galtaren.smarterbus.LaunchedApp.tapText;
import static galtaren.smarterbus.LaunchedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.talrevia.mapsdk.AdmobNativeAdRenderer;
import com.talrevia.mapsdk.NativeAdItem;
import com.talrevia.mapsdk.NearbyBusFragment;

import java.util.List;

import galtaren.smarterbus.DeviceLocation;
import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.adapter.NativeAdListAdapter;
import galtaren.smarterbus.ui.main.MainFragment;
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

/**
 * Each ad place asks for its ad and, as every ad network answers "no fill" here, closes up while the screen
 * goes on: the splash moves on to home, home's banner area takes no room, a list shows no ad row. A native ad
 * that does load shows its headline and body in their views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class AdPlacesTest {

    /**
     * Same reset as in StartTest: the static licence flag set by startAtHome must not carry into
     * the next test.
     */
    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    @Test
    public void noFillClosesUpEveryAdPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Written before the start, so the app's first read already finds a city setting.
        new LocalDB(app).insertSettingCity(101);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5712);
        here.setLongitude(126.9770);
        here.setTime(System.currentTimeMillis());
        // simulateLocation sets the manager's last known GPS fix; DeviceLocation replays it onto
        // the callback's looper once the app requests updates.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        UIMainActivity activity = LaunchedApp.startAtHome();
        assertTrue(screen(activity) instanceof MainFragment);
        ViewGroup banner = activity.findViewById(R.id.adViewContainer);
        // idle(300) makes two passes of 100 ms of looper time plus 50 ms of sleep, which gives the
        // banner's request and its no-fill answer time to settle.
        LaunchedApp.idle(300);
        assertEquals(0, banner.getChildCount());
        // A height of 0 shows that the area takes no room, not only that it is empty.
        assertEquals(0, banner.getHeight());

        // 주변 → 주변 버스: the nearby routes' list keeps a place for an ad row after its first row.
        assertTrue(tapText(activity.getWindow().getDecorView(), "주변"));
        // The nearby search list must have rows before its "주변 버스" text can be tapped.
        assertTrue(waitFor(() -> screen(activity) instanceof NearbySearchFragment
                && ((RecyclerView) activity.findViewById(R.id.nearbySearchRecyclerView)).getAdapter().getItemCount() > 0, 20_000));
        assertTrue(tapText(screen(activity).requireView(), "주변 버스"));
        assertTrue(waitFor(() -> screen(activity) instanceof NearbyBusFragment
                && findText(screen(activity).requireView(), "7022") != null, 10_000));
        // The list's adapter is cast to NativeAdListAdapter to compare its data rows with its
        // shown rows.
        RecyclerView list = screen(activity).requireView().findViewById(R.id.listView);
        NativeAdListAdapter<?> rows = (NativeAdListAdapter<?>) list.getAdapter();
        assertTrue(rows.getDataList().size() > 1);
        // With no ad loaded, the item count equals the data rows; had an ad row been placed after
        // the first row, 5 data rows would give a count of 6.
        assertEquals(rows.getDataList().size(), rows.getItemCount());
    }

    @Test
    public void aLoadedNativeAdShowsItsHeadlineAndBodyInTheirViews() {
        // Returns fixed headline, body and action texts, with no icon, an empty image list and no
        // response info.
        NativeAd ad = new NativeAd() {
            @Override public String getHeadline() { return "광고 제목"; }
            @Override public String getBody() { return "광고 본문"; }
            @Override public String getCallToAction() { return "설치"; }
            @Override public Image getIcon() { return null; }
            @Override public List<Image> getImages() { return List.of(); }
            @Override public ResponseInfo getResponseInfo() { return null; }
            @Override public void destroy() { }
        };
        // The view is built on the application context, so no activity or ad network is involved.
        View view = new NativeAdItem(ad, new AdmobNativeAdRenderer()).createView(RuntimeEnvironment.getApplication());
        TextView headline = view.findViewById(R.id.headline);
        assertEquals("광고 제목", headline.getText().toString());
        // The headline must be both filled and visible.
        assertEquals(View.VISIBLE, headline.getVisibility());
        assertEquals("광고 본문", ((TextView) view.findViewById(R.id.body)).getText().toString());
    }
}
