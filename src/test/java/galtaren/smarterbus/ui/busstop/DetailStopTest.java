/*
 * Opens stop detail for 광화문 the way an outside intent does, with the stop's region, name, API id
 * and ARS id in the launcher intent, then checks what the screen shows and what its buttons start.
 * openGwanghwamun and starAndConfirm are public so other tests reuse them, and row narrows text
 * searches to one route's row in the related-route list. The tests cover arrival times, the pinned
 * shortcut, the subway hand-off dialog, and adding and removing a route favorite with the layout
 * question it brings. They also cover the stop's own star, the ride alarm entry and sharing. Lists
 * and arrivals load asynchronously, so checks poll.
 */
package galtaren.smarterbus.ui.busstop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import com.talrevia.mapsdk.BusStopSearchBinding3;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment;
import galtaren.smarterbus.ui.search.SearchTest;

/** Stop detail, as another app or a widget opens it with the stop's extras. */
@RunWith(RobolectricTestRunner.class)
public class DetailStopTest {

    /**
     * Regions 101 and 102 are chosen first; the stop's extras then take the launch straight to
     * DetailStopFragment, awaited until its view exists.
     */
    public static UIMainActivity openGwanghwamun() throws Exception {
        SearchTest.chooseRegions(101, 102);
        Intent intent = LaunchedApp.launcherIntent()
                .putExtra("stop_localInfoId", "101").putExtra("stop_name", "광화문")
                .putExtra("stop_apiId", "100000021").putExtra("stop_arsId", "01123");
        UIMainActivity activity = LaunchedApp.start(intent).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailStopFragment
                && LaunchedApp.screen(activity).getView() != null, 20_000));
        return activity;
    }

    @Test
    public void showsTheRoutesOfTheStop() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        // Text lookups go through the fragment's view so that they only match this screen's text.
        View screen = LaunchedApp.screen(activity).getView();
        assertNotNull(LaunchedApp.findText(screen, "광화문"));
        assertNotNull(LaunchedApp.findText(screen, "01123"));
        RecyclerView routes = activity.findViewById(R.id.relatedRouteList);
        // Route names and arrival times load separately, so the names are awaited first and the
        // times in a second poll.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(routes, "470") != null
                && LaunchedApp.findText(routes, "7022") != null, 10_000));
        // Arrivals from the bus replacements: 470's next bus is one stop (2 min) away, 7022's one stop (3 min).
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(row(routes, "470"), "2분") != null
                && LaunchedApp.findText(row(routes, "7022"), "3분") != null, 10_000));
    }

    @Test
    public void shortcutAndSubwayHandOff() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        View screen = LaunchedApp.screen(activity).getView();
        // 바로가기 (shortcut) pins a shortcut labelled with the stop name whose intent reopens a stop
        // (intent_type stopItem).
        assertTrue(LaunchedApp.tapText(screen, "바로가기"));
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals("광화문", pinned.get(0).getShortLabel().toString());
        assertEquals("stopItem", pinned.get(0).getIntent().getStringExtra("intent_type"));

        // The subway app is not installed: its install page is offered.
        assertTrue(LaunchedApp.tapText(screen, "지하철"));
        // With no app to hand off to, the latest alert dialog holds the install-page message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("지하철종결자 앱 설치 페이지로 이동합니다."));
    }

    @Test
    public void favoriteAddAndRemove() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        View screen = LaunchedApp.screen(activity).getView();
        RecyclerView routes = activity.findViewById(R.id.relatedRouteList);
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(routes, "470") != null, 10_000));

        // The first favorite of all: once the stored flag is read, adding it asks how home shows favorites.
        DetailStopFragment detail = (DetailStopFragment) LaunchedApp.screen(activity);
        // The tap has to wait until the LiveData reads false, since the layout question depends on
        // that stored flag.
        assertTrue(LaunchedApp.waitFor(() -> !detail.getDetailViewModel().getHasEverAddedFavorites().getValue(), 5_000));
        // 즐겨찾기 (favorite) in 470's row opens the edit dialog; 확인 keeps the offered values.
        assertTrue(LaunchedApp.tapText(row(routes, "470"), "즐겨찾기"));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(LaunchedApp.tapText(edit.getWindow().getDecorView(), "확인"));
        assertEquals("즐겨찾기에 추가되었습니다.", ShadowToast.getTextOfLatestToast());
        // A one-slot array lets the lambda store the dialog it found so the test can use it after
        // the wait.
        DialogFragment[] type = new DialogFragment[1];
        assertTrue(LaunchedApp.waitFor(() -> (type[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FavoriteTypeSelectDialog")) != null && type[0].getDialog().isShowing(), 5_000));
        View choice = type[0].getDialog().getWindow().getDecorView();
        // The dialog starts on the card layout; clicking the list icon switches the description to
        // the list layout before 선택 confirms.
        assertNotNull(LaunchedApp.findText(choice, "카드형으로 즐겨찾기를 표시합니다."));
        assertTrue(choice.findViewById(R.id.listTypeIv).performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(choice, "리스트형으로 즐겨찾기를 표시합니다.") != null, 2_000));
        assertTrue(LaunchedApp.tapText(choice, "선택"));
        // The choice is stored; the next dialog tells what was added.
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(LaunchedApp.findText(done.getWindow().getDecorView(), "광화문 정류장의 470 버스"));
        // The stored value is read back through the settings repository and can lag behind the
        // dialog, hence up to 20 seconds.
        assertTrue(LaunchedApp.waitFor(() -> stored(detail) == MainFavoriteUiType.LIST, 20_000));
        assertTrue(LaunchedApp.tapText(done.getWindow().getDecorView(), "취소"));

        // Tapping the same favorite button again removes the favorite without a dialog.
        assertTrue(LaunchedApp.tapText(row(routes, "470"), "즐겨찾기"));
        assertEquals("즐겨찾기에서 삭제되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starMakesTheStopAFavorite() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        ImageButton star = starAndConfirm(activity);
        assertEquals("즐겨찾기에 추가되었습니다.", ShadowToast.getTextOfLatestToast());
        // getCreatedFromResId tells which drawable the star shows: the big star turned on after
        // adding.
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(star.getDrawable()).getCreatedFromResId());

        // homeIv: home shows the stop's card, which opens the stop with its routes' arrivals, its star on.
        binding(activity).refreshButton.performClick();
        View favorites = activity.findViewById(R.id.mainFavoriteRecyclerView);
        // tapText is retried inside waitFor until the 광화문 card exists and takes the tap.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(favorites, "광화문"), 10_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailStopFragment
                && LaunchedApp.screen(activity).getView() != null, 5_000));
        RecyclerView routes = LaunchedApp.screen(activity).getView().findViewById(R.id.relatedRouteList);
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(routes, "470") != null && LaunchedApp.findText(routes, "7022") != null
                && LaunchedApp.findText(row(routes, "470"), "2분") != null && LaunchedApp.findText(row(routes, "7022"), "3분") != null, 10_000));
        // A tap deletes the favorite.
        ImageButton again = binding(activity).distanceButton;
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(again.getDrawable()).getCreatedFromResId());
        again.performClick();
        assertEquals("즐겨찾기에서 삭제되었습니다.", ShadowToast.getTextOfLatestToast());
        // After the delete the star shows btn_star_big_off again.
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(again.getDrawable()).getCreatedFromResId());
    }

    /** Taps the star of stop detail and confirms the favorite dialog (name and group as offered). */
    public static ImageButton starAndConfirm(UIMainActivity activity) {
        // The star is the binding's distanceButton; it is returned so callers can check its
        // drawable.
        ImageButton star = binding(activity).distanceButton;
        star.performClick();
        assertTrue(LaunchedApp.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "확인"));
        return star;
    }

    private static BusStopSearchBinding3 binding(UIMainActivity activity) {
        // The cast holds only while stop detail is the current screen, since its binding is read
        // as a BusStopSearchBinding3.
        return (BusStopSearchBinding3) ((DetailStopFragment) LaunchedApp.screen(activity)).getBinding();
    }

    @Test
    public void rideAlarmEntryOfARoute() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        RecyclerView routes = activity.findViewById(R.id.relatedRouteList);
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(routes, "470") != null, 10_000));
        // 승차알람 (ride alarm) in 470's row opens the alarm screen for that route.
        assertTrue(LaunchedApp.tapText(row(routes, "470"), "승차알람"));
        // The ride alarm screen (the alarms' part) opens for this route at this stop.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RideAlarmFragment, 5_000));
        // The fragment's arguments carry the route under ROUTE_BUS_ROUTE and the stop under
        // ARG_KEY_RIDE_ON_STOP, both as Serializable.
        Bundle args = LaunchedApp.screen(activity).requireArguments();
        assertEquals("470", ((BusRouteItem) args.getSerializable(RideAlarmFragment.ROUTE_BUS_ROUTE)).busRouteName);
        assertEquals("광화문", ((BusStopItem) args.getSerializable("ARG_KEY_RIDE_ON_STOP")).name);
    }

    @Test
    public void shareHandsTheStopToKakaoTalk() throws Exception {
        UIMainActivity activity = openGwanghwamun();
        // KakaoTalk is installed, so the Kakao stand-in hands it the share.
        ComponentName talk = new ComponentName("com.kakao.talk", "com.kakao.talk.Launcher");
        // An activity with a MAIN and LAUNCHER filter makes that package resolve as installed and
        // launchable for the share.
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(talk);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(talk, launcher);

        assertTrue(LaunchedApp.tapText(LaunchedApp.screen(activity).getView(), "공유"));
        // The share follows the static map request's answer, which Retrofit hands back (on the main
        // thread on a device, on its own thread here): wait for the share intent.
        Intent[] share = new Intent[1];
        assertTrue(LaunchedApp.waitFor(() -> (share[0] = shadowOf(activity).getNextStartedActivity()) != null, 10_000));
        // The share is an ACTION_SEND aimed at that package.
        assertEquals(Intent.ACTION_SEND, share[0].getAction());
        assertEquals("com.kakao.talk", share[0].getPackage());
        // The validation_params query parameter holds JSON with the share type and the stop's name
        // and ids; passing link as the message prints it when a check fails.
        String link = share[0].getData().getQueryParameter("validation_params");
        assertTrue(link, link.contains("\"shareType\":\"stopInfo\""));
        assertTrue(link, link.contains("\"stopName\":\"광화문\""));
        assertTrue(link, link.contains("\"stopApiId\":\"100000021\""));
        assertTrue(link, link.contains("\"stopArsId\":\"01123\""));
    }

    /** The favorites' layout on home, as stored (read off the main thread). */
    private static MainFavoriteUiType stored(DetailStopFragment detail) {
        // runBlocking takes only the first value of the favorite-layout flow, which is the layout
        // stored right now.
        FutureTask<MainFavoriteUiType> read = new FutureTask<>(() -> (MainFavoriteUiType) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, done) -> FlowKt.first(detail.getSettingUsecase().getRepository().getFavoriteUiType(), done)));
        // The read runs on its own thread and get blocks until it ends, with no timeout; any
        // failure comes back wrapped in RuntimeException.
        new Thread(read).start();
        try {
            return read.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The row of the route list that shows the route name. */
    private static View row(RecyclerView routes, String routeName) {
        // Callers wait for the name first; the walk climbs from the matching view to the child
        // directly under the RecyclerView, which is the whole row.
        View view = LaunchedApp.findText(routes, routeName);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
