package galtaren.smarterbus;

import android.view.View;

import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.main.MainFragment;

/** Test helper: the licensed start past the first run's region cover, and a tap on an item of the side menu. */
public final class MenuTaps {

    private MenuTaps() {
    }

    /** Licensed start from the launcher intent; the first run's region setting is left with back, as a user does. */
    public static UIMainActivity home() throws Exception {
        UIMainActivity activity = LaunchedApp.start(LaunchedApp.launcherIntent()).get();
        View window = activity.getWindow().getDecorView();
        LaunchedApp.waitFor(() -> LaunchedApp.findText(window, "지역 설정") != null, 20_000);
        activity.getOnBackPressedDispatcher().onBackPressed();
        LaunchedApp.waitFor(() -> LaunchedApp.screen(activity) instanceof MainFragment, 5_000);
        return activity;
    }

    /** Opens the side menu from home and taps the item with the given view id. */
    public static void tapMenuItem(UIMainActivity activity, int id) throws Exception {
        activity.findViewById(R.id.openMenuLayout).performClick();
        LaunchedApp.waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(), 5_000);
        activity.findViewById(id).performClick();
    }
}
