package galtaren.smarterbus.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talrevia.mapsdk.BusSearchHistory;
import com.talrevia.mapsdk.SharedPreferencesProvider;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.busstop.DetailStopFragment;
import galtaren.smarterbus.ui.route.DetailRouteFragment;

/** The search screen finds routes and stops of the chosen regions in the bus database and keeps a history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Chooses cities as the region screen stores them (BusData.updateLocalItemListOfUser). */
    public static Data chooseRegions(int... cityIds) throws Exception {
        // Data keeps its database handles in statics that outlive each test's Application: open this test's databases.
        LaunchedApp.forgetDatabases();
        List<LocalItem> items = new ArrayList<>();
        for (int cityId : cityIds) {
            LocalItem item = new LocalItem();
            item.cityId = cityId;
            item.isChecked = true;
            items.add(item);
        }
        Data data = Data.instance(RuntimeEnvironment.getApplication());
        data.bus().updateLocalItemListOfUser(items);
        data.bus().getLocalItemListOfUser(true);
        return data;
    }

    @Test
    public void routeSearchOpensRouteDetailAndKeepsHistory() throws Exception {
        chooseRegions(101, 102);
        UIMainActivity activity = LaunchedApp.startAtHome();
        activity.findViewById(R.id.searchTv).performClick();
        LaunchedApp.idle(500);
        assertNotNull(LaunchedApp.findText(activity.getWindow().getDecorView(), "버스 검색"));
        assertNotNull(LaunchedApp.findText(activity.getWindow().getDecorView(), "정류장 검색"));

        EditText edit = activity.findViewById(R.id.searchEdit);
        edit.setText("470");
        RecyclerView list = activity.findViewById(R.id.searchRv);
        assertTrue(LaunchedApp.waitFor(() -> list.getChildCount() == 1, 5_000));
        // The row shows its terminals, and the typed number in a colour that stands out.
        float terminalSize = LaunchedApp.findText(list, "세종문화회관").getTextSize();
        assertTrue(terminalSize > 0);
        assertNotEquals(Color.TRANSPARENT, keywordColour(LaunchedApp.findText(list, "470")));

        assertTrue(LaunchedApp.tapText(list, "470"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailRouteFragment
                && LaunchedApp.screen(activity).getView() != null
                && LaunchedApp.findText(LaunchedApp.screen(activity).getView(), "광화문") != null, 5_000));

        // Back on the search screen, an empty keyword lists the history, which now holds the route.
        activity.getOnBackPressedDispatcher().onBackPressed();
        edit.setText("");
        assertTrue(LaunchedApp.waitFor(() -> list.getChildCount() == 1 && LaunchedApp.findText(list, "470") != null, 5_000));
        ArrayList<View> delete = new ArrayList<>();
        list.getChildAt(0).findViewsWithText(delete, "삭제", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        delete.get(0).performClick();
        assertTrue(LaunchedApp.waitFor(() -> list.getChildCount() == 0, 5_000));

        // With "큰 글씨" on, as the settings screen stores it, the search shows the terminals larger.
        SharedPreferencesProvider.getEditor(activity).putBoolean("pref_large_font", true).commit();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(LaunchedApp.waitFor(() -> activity.findViewById(R.id.searchTv) != null, 5_000));
        activity.findViewById(R.id.searchTv).performClick();
        LaunchedApp.idle(500);
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("470");
        RecyclerView large = activity.findViewById(R.id.searchRv);
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(large, "세종문화회관") != null, 5_000));
        assertTrue(LaunchedApp.findText(large, "세종문화회관").getTextSize() > terminalSize);

        // The stop tab asks for a stop; "광화문" lists the stop with its number, and a tap opens it.
        assertTrue(LaunchedApp.tapText(LaunchedApp.screen(activity).getView(), "정류장 검색"));
        EditText stopEdit = activity.findViewById(R.id.searchEdit);
        assertTrue(LaunchedApp.waitFor(() -> "정류장 이름 또는 번호".contentEquals(stopEdit.getHint()), 20_000));
        stopEdit.setText("광화문");
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(large, "01123") != null, 5_000));
        assertTrue(LaunchedApp.tapText(large, "광화문"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof DetailStopFragment
                && LaunchedApp.screen(activity).getView() != null, 5_000));
        // The chosen tab is kept for the next search: back to "버스 검색".
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(LaunchedApp.tapText(LaunchedApp.screen(activity).getView(), "버스 검색"));
        assertTrue(LaunchedApp.waitFor(() -> "버스 번호".contentEquals(stopEdit.getHint()), 20_000));
    }

    @Test
    public void aStopHistoryEntryThatCannotBeFoundLeavesTheOthers() throws Exception {
        Data data = chooseRegions(101, 102);
        data.bus().getLocalDb().getWritableDatabase().execSQL(
                "INSERT INTO HISTORY(city,type,typeID3,typeID4) VALUES(101,1,'100000021','01123')");
        // A later entry of a city whose stops the bus database does not hold
        data.bus().getLocalDb().getWritableDatabase().execSQL(
                "INSERT INTO HISTORY(city,type,typeID3,typeID4) VALUES(301,1,'200000001','05001')");
        List<BusStopItem> stops = new BusSearchHistory(data).loadBusStopHistory();
        assertEquals(1, stops.size());
        assertEquals("광화문", stops.get(0).name);
    }

    /** The colour the row gives the typed keyword. */
    private static int keywordColour(TextView name) {
        Spanned text = (Spanned) name.getText();
        return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void searchMatching() throws Exception {
        Data data = chooseRegions(101, 102);
        List<String> routes = new ArrayList<>();
        for (BusRouteItem item : data.bus().searchBusRoute("7")) routes.add(item.busRouteName);
        // City by city, numbered names in number order.
        assertEquals(List.of("470", "7022", "7770"), routes);
        // "664" is the search text of "66-4".
        assertEquals("66-4", data.bus().searchBusRoute("664").get(0).busRouteName);

        // A stop number matches from its start, and so does a hyphenated one.
        assertEquals(List.of("광화문", "세종문화회관"), stopNames(data.bus().searchBusStop("0112")));
        assertEquals(List.of("광화문"), stopNames(data.bus().searchBusStop("01-123")));
        // Korean initials match the name letter by letter from its start.
        assertEquals(List.of("숭례문", "숭례문"), stopNames(data.bus().searchBusStop("ㅅㄹ")));

        // Only the chosen cities are searched.
        LocalItem gyeonggi = new LocalItem();
        gyeonggi.cityId = 102;
        data.bus().updateLocalItemListOfUser(List.of(gyeonggi));
        data.bus().getLocalItemListOfUser(true);
        assertTrue(data.bus().searchBusRoute("7770").isEmpty());
        assertEquals(1, data.bus().searchBusRoute("470").size());
    }

    private static List<String> stopNames(List<BusStopItem> stops) {
        List<String> names = new ArrayList<>();
        for (BusStopItem stop : stops) names.add(stop.name);
        return names;
    }
}
