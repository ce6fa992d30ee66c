package galtaren.smarterbus.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.talrevia.mapsdk.MiniFragmentHelper;
import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.App;
import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.route.DetailRouteFragment;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.mainedit.MainEditFragment;

/** Home lists the user's favorites (as the detail screens store them) with their arrival state. */
@RunWith(RobolectricTestRunner.class)
public class HomeFavoritesTest {

    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    /** Seoul chosen as region, route 470 at 광화문 and the stop 세종문화회관 stored as favorites. */
    static Data favoritesStored() throws Exception {
        LaunchedApp.forgetDatabases();
        // Cards, the layout a new user has, ungrouped.
        store((scope, done) -> App.settingPreference.setFavoriteUiType(MainFavoriteUiType.CARD, done));
        store((scope, done) -> App.settingPreference.setFavoriteGroupByCity(false, done));
        Data data = Data.instance(RuntimeEnvironment.getApplication());
        LocalItem seoul = new LocalItem();
        seoul.cityId = 101;
        seoul.isChecked = true;
        data.bus().updateLocalItemListOfUser(List.of(seoul));
        FavoriteAndHistoryItem routeAtStop = new FavoriteAndHistoryItem();
        routeAtStop.type = 2;
        routeAtStop.localInfoId = "101";
        routeAtStop.busRouteItem = data.bus().getBusRouteItem("101", "100100073");
        routeAtStop.busStopItem = data.bus().getBusStop("101", "100000021", "01123");
        data.favorite().addFavorite(routeAtStop, "출근길", "1");
        BusStopItem stop = data.bus().getBusStop("101", "100000020", "01122");
        data.favorite().addFavorite(stop, "회사 앞", "2");
        return data;
    }

    /** Writes a setting off the main thread, whose looper waitFor runs meanwhile. */
    private static void store(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> write) throws Exception {
        Thread thread = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, write);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        thread.start();
        assertTrue("setting stored", LaunchedApp.waitFor(() -> !thread.isAlive(), 30_000));
    }

    @Test
    public void homeShowsFavoritesAsCards() throws Exception {
        favoritesStored();
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "470") != null, 5_000));
        assertNotNull(LaunchedApp.findText(window, "출근길"));
        assertNotNull(LaunchedApp.findText(window, "세종문화회관"));
        assertNotNull(LaunchedApp.findText(window, "회사 앞"));
        // The route's next bus, one stop away (the bus replacement's 470 stands at 세종문화회관, 2 minutes a stop).
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "2분") != null, 5_000));
        assertNotNull(LaunchedApp.findText(window, "1전"));
        // The line notices of the user's city run in the ticker; the floating notice banner shows.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "광화문 일대 집회") != null, 5_000));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noticeBannerLayout).getVisibility());
    }

    @Test
    public void theNoticeTickerGoesOnWhenTheNoticesGetFewer() throws Exception {
        Data data = favoritesStored();
        LocalItem gyeonggi = new LocalItem();
        gyeonggi.cityId = 102;
        gyeonggi.isChecked = true;
        data.bus().updateLocalItemListOfUser(List.of(gyeonggi));
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        // With 서울 and 경기 the ticker turns to 경기's notice, the second of two.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "수원역 환승센터 공사") != null, 10_000));
        // 경기 dropped: home fetches one notice again, and the ticker comes back to it.
        gyeonggi.isChecked = false;
        data.bus().updateLocalItemListOfUser(List.of(gyeonggi));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("region_changed"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "광화문 일대 집회") != null, 10_000));
    }

    @Test
    public void tappingAFavoriteOpensItsDetail() throws Exception {
        favoritesStored();
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "470"), 5_000));
        // A route at a stop opens the route's detail, handed the route and the stop.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteFragment, 5_000));
        MiniViewModel detail = MiniFragmentHelper.createViewModel((DetailRouteFragment) LaunchedApp.screen(activity));
        assertEquals("470", detail.<BusRouteItem>getArgument(0).busRouteName);
        assertEquals("100000021", detail.getArgument(1));
    }

    @Test
    public void favoriteMenuPinsAShortcutAndDeletes() throws Exception {
        favoritesStored();
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "회사 앞") != null, 5_000));
        MainFragment home = (MainFragment) LaunchedApp.screen(activity);

        cardOf(LaunchedApp.findText(window, "회사 앞")).findViewById(R.id.settingIv).performClick();
        choose(home.getFavoriteContextMenu().getPopupWindow(), "홈 바로가기 생성");
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals("세종문화회관", pinned.get(0).getShortLabel().toString());
        assertEquals("stopItem", pinned.get(0).getIntent().getStringExtra("intent_type"));

        cardOf(LaunchedApp.findText(window, "회사 앞")).findViewById(R.id.settingIv).performClick();
        choose(home.getFavoriteContextMenu().getPopupWindow(), "삭제");
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "회사 앞") == null, 3_000));
        assertNotNull(LaunchedApp.findText(window, "470"));
    }

    @Test
    public void favoriteMenuRenames() throws Exception {
        favoritesStored();
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "회사 앞") != null, 5_000));
        MainFragment home = (MainFragment) LaunchedApp.screen(activity);

        // "수정" opens the edit dialog with the stop's name; the name typed there shows on its card.
        cardOf(LaunchedApp.findText(window, "회사 앞")).findViewById(R.id.settingIv).performClick();
        choose(home.getFavoriteContextMenu().getPopupWindow(), "수정");
        Dialog edit = ShadowDialog.getLatestDialog();
        TextView name = edit.findViewById(R.id.busText);
        assertEquals("회사 앞", name.getText().toString());
        name.setText("우리 회사");
        assertTrue(LaunchedApp.tapText(edit.getWindow().getDecorView(), "확인"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "우리 회사") != null, 3_000));
        assertNull(LaunchedApp.findText(window, "회사 앞"));
    }

    @Test
    public void editHomeTurnsTheCardsIntoTheList() throws Exception {
        favoritesStored();
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(activity.findViewById(R.id.openMenuLayout).performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "홈 편집"), 3_000));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainEditFragment
                && LaunchedApp.tapText(window, "카드형"), 3_000));
        MainEditFragment edit = (MainEditFragment) LaunchedApp.screen(activity);
        choose(edit.getListPopupWindow(), "리스트형");
        LaunchedApp.idle(500);
        edit.getBinding().actionBar.button.performClick();

        // Home again, as a list: the stop of the route-at-stop favorite heads its row, the route below it.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment
                && LaunchedApp.findText(window, "광화문") != null, 5_000));
        assertNotNull(LaunchedApp.findText(window, "470"));
        assertNotNull(LaunchedApp.findText(window, "세종문화회관"));
    }

    @Test
    public void groupingByCityShowsEachCityUnderItsHeader() throws Exception {
        Data data = favoritesStored();
        BusStopItem suwon = data.bus().getBusStop("102", "202000062", "03127");
        data.favorite().addFavorite(suwon, "학원 앞", "3");
        // The Gyeonggi stop on top of home, as home edit orders it.
        data.favorite().updateOrder(data.favorite().getFavoriteId(suwon), 1);
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        RecyclerView home = activity.findViewById(R.id.mainFavoriteRecyclerView);
        assertTrue(LaunchedApp.waitFor(() -> rows(home).equals(List.of("학원 앞", "출근길", "회사 앞")), 5_000));

        MainEditFragment edit = openEdit(activity);
        // The switch toggles (it has no click listener, so performClick answers false).
        LaunchedApp.findText(window, "지역별로 묶어 보기").performClick();
        LaunchedApp.idle(500);
        edit.getBinding().actionBar.button.performClick();
        // Home again: each city's header (서울 101 before 경기 102), its favorites under it in their order.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment
                && rows(home).subList(0, 4).equals(List.of("서울", "출근길", "회사 앞", "경기")), 5_000));
        home.scrollToPosition(4);
        assertTrue(LaunchedApp.waitFor(() -> rows(home).subList(rows(home).size() - 2, rows(home).size())
                .equals(List.of("경기", "학원 앞")), 3_000));

    }

    @Test
    public void editHomeMovesAndDeletesFavorites() throws Exception {
        favoritesStored();
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        RecyclerView home = activity.findViewById(R.id.mainFavoriteRecyclerView);
        assertTrue(LaunchedApp.waitFor(() -> rows(home).equals(List.of("출근길", "회사 앞")), 5_000));

        // Drag 회사 앞 by its move handle onto the first card, left of it, and drop it there.
        MainEditFragment edit = openEdit(activity);
        RecyclerView list = edit.getBinding().favoriteRecyclerView;
        assertTrue(LaunchedApp.waitFor(() -> rows(list).equals(List.of("출근길", "회사 앞")), 3_000));
        View second = list.getChildAt(1);
        View handle = second.findViewById(R.id.move_btn);
        float x = handle.getWidth() / 2f, y = handle.getHeight() / 2f;
        for (View v = handle; v != list; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // The first move makes the list hand the touch to its drag helper, the next one moves the card.
        touch(list, MotionEvent.ACTION_MOVE, x - second.getLeft() - 10, y);
        touch(list, MotionEvent.ACTION_MOVE, x - second.getLeft() - 10, y);
        touch(list, MotionEvent.ACTION_UP, x - second.getLeft() - 10, y);
        assertTrue(LaunchedApp.waitFor(() -> rows(list).equals(List.of("회사 앞", "출근길")), 3_000));

        // Delete 출근길 with its delete button and the dialog's 확인.
        list.getChildAt(1).findViewById(R.id.favorite_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(LaunchedApp.tapText(dialog.getWindow().getDecorView(), "확인"));
        assertTrue(LaunchedApp.waitFor(() -> rows(list).equals(List.of("회사 앞")), 3_000));

        edit.getBinding().actionBar.button.performClick();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment
                && rows(home).equals(List.of("회사 앞")), 5_000));
    }

    /** Home edit from the side menu. */
    private static MainEditFragment openEdit(UIMainActivity activity) throws Exception {
        View window = activity.getWindow().getDecorView();
        assertTrue(activity.findViewById(R.id.openMenuLayout).performClick());
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.tapText(window, "홈 편집"), 3_000));
        // Shown once it has read the stored layout type (and grouping, read after it).
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainEditFragment
                && LaunchedApp.findText(window, "카드형") != null, 3_000));
        LaunchedApp.idle(300);
        MainEditFragment edit = (MainEditFragment) LaunchedApp.screen(activity);
        // The favorites show under the title bar, not behind it.
        int[] bar = new int[2], list = new int[2];
        View title = edit.getBinding().actionBar.getRoot();
        title.getLocationInWindow(bar);
        edit.getBinding().favoriteRecyclerView.getLocationInWindow(list);
        assertTrue(list[1] >= bar[1] + title.getHeight());
        return edit;
    }

    /** The list's rows top down: a header's text, or the favorite name the row shows. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof TextView) {
                rows.add(((TextView) row).getText().toString());
                continue;
            }
            for (String name : List.of("출근길", "회사 앞", "학원 앞")) {
                if (LaunchedApp.findText(row, name) != null) rows.add(name);
            }
        }
        return rows;
    }

    private static void touch(ViewGroup view, int action, float x, float y) throws Exception {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        LaunchedApp.idle(300);
    }

    private static View cardOf(View text) {
        View view = text;
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Taps the popup row with the label, as the list hands it its row view. */
    private static void choose(ListPopupWindow popup, String label) {
        ListView list = popup.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (label.equals(adapter.getItem(i))) {
                list.performItemClick(adapter.getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(label + " not in the menu");
    }
}
