package galtaren.smarterbus.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.talrevia.mapsdk.RegionSettingFragment;

import galtaren.smarterbus.LaunchedApp;
import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.ui.UIMainActivity;

/**
 * Region setting covers home on the first run; a city found by region search is saved, home is told and the search
 * finds that city's routes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionSettingTest {

    @After
    public void refuseAgain() throws Exception {
        LaunchedApp.setLicensed(false);
    }

    @Test
    public void firstRunRegionFoundBySearchIsSavedAndTheScreenCloses() throws Exception {
        UIMainActivity activity = LaunchedApp.startAtHome();
        View window = activity.getWindow().getDecorView();
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof RegionSettingFragment
                && LaunchedApp.findText(window, "전체 선택") != null, 5_000));
        List<String> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("region_changed"));

        assertTrue(LaunchedApp.tapText(window, "지역 이름으로 검색"));
        assertTrue(LaunchedApp.waitFor(() -> activity.findViewById(R.id.searchEdit) != null, 3_000));
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("서울");
        LaunchedApp.idle(300);
        View results = LaunchedApp.screen(activity).getView().findViewById(R.id.recyclerView);
        assertTrue(LaunchedApp.tapText(results, "서울"));
        // Back on region setting, the found city is checked: one of the two cities of 수도권.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "(1/2)") != null, 3_000));

        assertTrue(LaunchedApp.tapText(window, "저장"));
        LaunchedApp.idle(300);
        // Part of 수도권 chosen: the app suggests all of it; "아니오" saves the choice as it is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(LaunchedApp.findText(dialog.getWindow().getDecorView(), "수도권 전체"));
        assertTrue(LaunchedApp.tapText(dialog.getWindow().getDecorView(), "아니오"));
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment, 3_000));

        assertNull(LaunchedApp.findText(window, "전체 선택"));
        assertNotNull(LaunchedApp.findText(window, "버스 번호, 정류장 검색"));
        assertEquals(List.of("region_changed"), broadcasts);
        List<LocalItem> saved = Data.instance(activity).bus().getLocalItemListOfUser(true);
        List<String> names = new ArrayList<>();
        for (LocalItem item : saved) names.add(item.koName);
        assertEquals(List.of("서울"), names);

        // Home fetched its line news again for the new region (its callback on the main thread): 서울's notice shows,
        // the window still lays out, and the search screen lists a route of 서울.
        assertTrue(LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "광화문 일대 집회") != null, 3_000));
        activity.findViewById(R.id.searchTv).performClick();
        assertTrue(LaunchedApp.waitFor(() -> activity.findViewById(R.id.searchRv) != null, 3_000));
        ((EditText) activity.findViewById(R.id.searchEdit)).setText("470");
        RecyclerView list = activity.findViewById(R.id.searchRv);
        assertTrue(LaunchedApp.waitFor(() -> list.getChildCount() == 1 && LaunchedApp.findText(list, "470") != null, 5_000));
    }
}
