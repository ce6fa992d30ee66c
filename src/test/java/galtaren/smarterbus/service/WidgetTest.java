/*
 * Exercises the home-screen widgets through the shadow AppWidgetManager. Setup places a 4x2 widget
 * and writes the stop-and-route entry its settings would save, so tests can update it, refresh it
 * and fire its row actions without the settings screen. Broadcasts go straight to a fresh provider
 * instance with the main looper idled around the call, and the drawn RemoteViews are read back
 * with getViewFor. Row actions are followed into UIMainActivity through the intents the provider
 * starts. The last two tests drive WidgetSettingActivity for a new 2x1 or 4x2 widget and deliver
 * the update broadcast it sends.
 */
package galtaren.smarterbus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.LocalDB;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WidgetStopItem;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.appwidget.WidgetSettingActivity;
import galtaren.smarterbus.ui.busstop.DetailStopTest;
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment;
import galtaren.smarterbus.ui.route.DetailRouteFragment;

/** The 4x2 stop widget drawn on APPWIDGET_UPDATE, its arrival rows after a refresh, its rows' actions opening the ride alarm and the route's detail, the 2x1 and 4x2 widgets set up in their settings. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Application app;
    /**
     * Shadow of the widget manager: it creates widget ids, binds providers and returns each
     * widget's current drawn view.
     */
    private ShadowAppWidgetManager widgets;
    /**
     * Id of the 4x2 widget placed in setup; rowAction and the update and refresh tests address it.
     */
    private int widgetId;

    @Before
    public void placeWidget() {
        app = RuntimeEnvironment.getApplication();
        // Stores city 101 as the chosen setting, the same region id that the route and stop
        // lookups below use.
        new LocalDB(app).insertSettingCity(101);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget gives the widget an id tied to WidgetProvider4x2 and the 4x2 layout;
        // getViewFor later returns its drawn view.
        widgetId = widgets.createWidget(WidgetProvider4x2.class, R.layout.widget4x2);
        // What the 4x2 settings save for the widget: stop 광화문 with route 470
        Data data = Data.instance(app);
        FavoriteAndHistoryItem favorite = new FavoriteAndHistoryItem();
        favorite.type = 2;
        favorite.busRouteItem = data.bus().getBusRouteItem("101", "100100073");
        favorite.busStopItem = data.bus().getBusStop("101", "100000021", "01123");
        // As the stop's route list hands its routes to the settings: with the stop
        favorite.busRouteItem.busStopApiId = "100000021";
        favorite.busRouteItem.busStopArsId = "01123";
        // The widget's entry is one stop plus its favorites list; the refresh test expects one
        // list row per favorite.
        WidgetStopItem item = new WidgetStopItem();
        item.stopItem = favorite.busStopItem;
        item.favoriteItemList = new ArrayList<>();
        item.favoriteItemList.add(favorite);
        // Saved under widgetId, this is what the provider and the list service read back for this
        // widget.
        WidgetUtil.write4x2WidgetInfo(app, widgetId, item);
        // Kept for the 2x1 settings test, which adds it as a favorite.
        this.favorite = favorite;
    }

    private FavoriteAndHistoryItem favorite;

    @After
    public void refuseAgain() throws Exception {
        // Sets LaunchedApp's licensed flag back to false after each test, so a launch that set it
        // leaves no trace in the next test.
        LaunchedApp.setLicensed(false);
    }

    /** Delivers the broadcast to the one provider it names, as Android does (Robolectric hands it to every provider). */
    private void deliver(AppWidgetProvider provider, Intent intent) {
        // Idling first runs work already posted to the main thread, so the provider sees the state
        // that setup left.
        shadowOf(Looper.getMainLooper()).idle();
        provider.onReceive(app, intent);
        // Idling again runs anything the provider posted, so the views are current when the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a row click as the widget list sends it: widget id, intent_type, and position 0, the
     * first and only favorite saved in setup.
     */
    private Intent rowAction(String action, String intentType) {
        return new Intent(app, WidgetProvider4x2.class).setAction(action)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra("intent_type", intentType)
                .putExtra("widgetStopItem_position", 0);
    }

    @Test
    public void updateShowsTheStop() {
        // An update naming only this widget id should draw the stop's name and ARS id and show the
        // refresh button.
        deliver(new WidgetProvider4x2(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        View widget = widgets.getViewFor(widgetId);
        assertEquals("광화문", ((TextView) widget.findViewById(R.id.name)).getText().toString());
        assertEquals("01123", ((TextView) widget.findViewById(R.id.arsname)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void refreshShowsTheArrivalRows() throws Exception {
        // widgetRefresh2 asks the provider to reload arrivals; the list only turns visible once
        // that work ends, so the view is polled for up to 15 seconds.
        deliver(new WidgetProvider4x2(), new Intent(app, WidgetProvider4x2.class).setAction("widgetRefresh2")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        assertTrue(LaunchedApp.waitFor(() -> widgets.getViewFor(widgetId).findViewById(R.id.listView).getVisibility() == View.VISIBLE, 15_000));
        // The list's rows as the host asks the widget's service for them
        Intent adapter = new Intent(app, WidgetService4x2.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Builds the list service and asks it for the factory as a host would, with the widget id
        // so that it reads this widget's saved entry.
        RemoteViewsService.RemoteViewsFactory rows =
                Robolectric.buildService(WidgetService4x2.class, adapter).create().get().onGetViewFactory(adapter);
        // The host calls onDataSetChanged before asking for rows, so the rows are read only after
        // it.
        rows.onDataSetChanged();
        assertEquals(1, rows.getCount());
        // RemoteViews hold no views until applied; apply inflates the row into a throwaway
        // FrameLayout parent so its TextViews can be read.
        View row = rows.getViewAt(0).apply(app, new FrameLayout(app));
        // 470's bus one stop (2 minutes) from 광화문, from the bus replacements
        assertEquals("470", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // 2분 is the next bus's time and 1번째 전 says it is one stop before; arrive_noinfo stays
        // hidden because an arrival exists.
        assertEquals("2분", ((TextView) row.findViewById(R.id.arrive1_time)).getText().toString());
        assertEquals("1번째 전", ((TextView) row.findViewById(R.id.arrive1_stop)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.arrive_noinfo).getVisibility());
    }

    @Test
    public void rowActionsOpenTheRideAlarmAndTheRoute() throws Exception {
        // The alarm action starts UIMainActivity, which must go on to show the ride alarm screen
        // for route 470.
        deliver(new WidgetProvider4x2(), rowAction("widgetEventAlarm", "widgetStopItem"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UIMainActivity.class.getName(), started.getComponent().getClassName());
        // LaunchedApp.start launches the intent that the provider started; the screen switch is
        // asynchronous, hence the 20-second poll.
        UIMainActivity activity = LaunchedApp.start(started).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RideAlarmFragment
                && LaunchedApp.findText(activity.getWindow().getDecorView(), "470") != null, 20_000));

        // The route-info action targets the same row; the intent it starts carries the saved
        // favorite serialized under favoriteItem.
        deliver(new WidgetProvider4x2(), rowAction("widgetEventRouteInfo", "widgetRouteItem"));
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals("widgetRouteItem", route.getStringExtra("intent_type"));
        assertEquals("470", ((FavoriteAndHistoryItem) route.getSerializableExtra("favoriteItem")).busRouteItem.busRouteName);
        // The app opens the route's detail with its stops
        UIMainActivity routeScreen = LaunchedApp.start(route).get();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(routeScreen) instanceof DetailRouteFragment
                && LaunchedApp.findText(LaunchedApp.screen(routeScreen).getView(), "세종문화회관") != null, 20_000));
    }

    @Test
    public void settingsPutTheChosenFavoriteOnThe2x1Widget() throws Exception {
        // Adds the setup favorite so the 2x1 settings list has route 470 to offer; the two empty
        // strings are passed as they stand.
        Data.instance(app).favorite().addFavorite(favorite, "", "");
        int id = widgets.createWidget(WidgetProvider2x1.class, R.layout.widget2x1);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider2x1.class);
        // addBoundWidget registers the provider info for this id, naming WidgetProvider2x1, as a
        // launcher would on binding.
        widgets.addBoundWidget(id, info);
        // The settings screen reads the widget id from its extra, as when it is opened for a newly
        // placed widget.
        WidgetSettingActivity screen = Robolectric.buildActivity(WidgetSettingActivity.class,
                new Intent(app, WidgetSettingActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        View window = screen.getWindow().getDecorView();
        // && taps 선택 (select) only after 470 has appeared within 5 seconds; 확인 then confirms the
        // choice.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "470") != null, 5_000)
                && LaunchedApp.tapText(window, "선택"));
        assertTrue(LaunchedApp.tapText(window, "확인"));
        // Confirming sends an update broadcast: the latest one must name the 2x1 provider, and
        // deliver hands it to that provider alone.
        Intent update = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(WidgetProvider2x1.class.getName(), update.getComponent().getClassName());
        deliver(new WidgetProvider2x1(), update);

        View widget = widgets.getViewFor(id);
        // The 2x1 widget draws the route name in its name view and the stop name in its arsname
        // view.
        assertEquals("470", ((TextView) widget.findViewById(R.id.name)).getText().toString());
        assertEquals("광화문", ((TextView) widget.findViewById(R.id.arsname)).getText().toString());
        // Confirming also finishes the settings screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsPutTheChosenStopAndRouteOnThe4x2Widget() throws Exception {
        // The stop made a favorite with stop detail's star
        DetailStopTest.starAndConfirm(DetailStopTest.openGwanghwamun());
        // A second 4x2 widget with its own id, so the settings write a new entry rather than
        // setup's.
        int id = widgets.createWidget(WidgetProvider4x2.class, R.layout.widget4x2);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WidgetProvider4x2.class);
        widgets.addBoundWidget(id, info);
        WidgetSettingActivity screen = Robolectric.buildActivity(WidgetSettingActivity.class,
                new Intent(app, WidgetSettingActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        View window = screen.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "광화문") != null, 5_000)
                && LaunchedApp.tapText(window, "선택"));
        // The stop's routes, from the database
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "7022") != null, 15_000)
                && LaunchedApp.tapText(window, "470"));
        // 저장 (save) stores the chosen stop and route under this id and broadcasts the update
        // checked next.
        assertTrue(LaunchedApp.tapText(window, "저장"));
        Intent update = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(WidgetProvider4x2.class.getName(), update.getComponent().getClassName());
        deliver(new WidgetProvider4x2(), update);

        View widget = widgets.getViewFor(id);
        assertEquals("광화문", ((TextView) widget.findViewById(R.id.name)).getText().toString());
        // The stop is read off the drawn widget; the route is checked in the saved entry, read
        // back with get4x2Item.
        assertEquals("470", WidgetUtil.get4x2Item(app, id).favoriteItemList.get(0).busRouteItem.busRouteName);
        assertTrue(screen.isFinishing());
    }
}
