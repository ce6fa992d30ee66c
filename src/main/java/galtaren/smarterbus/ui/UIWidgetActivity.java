package galtaren.smarterbus.ui;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.talrevia.mapsdk.WidgetSettingFragment;
import com.talsalio.mini.Mini;
import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.WidgetStopItem;

/**
 * Hosts the widget setup screens and picks the first one from the launching intent.
 */
public class UIWidgetActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // Lets the setup screen appear over the lock screen and wake the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // The launch intent goes through the same routing as any later intent.
        this.onNewIntent(getIntent());
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int backstackEntryCount = fm.getBackStackEntryCount();
        List<Fragment> fragments = fm.getFragments();

        // When the route screen is the only fragment over a single back stack entry, that entry is
        // popped directly.
        if(backstackEntryCount == 1 && fragments.size() == 1
                && fragments.get(0).getTag().equals("widget4x2_route")){
            Fragment fragment = fragments.get(fragments.size() - 1);
            if(fragment instanceof MiniViewModelOwner) {
                fm.popBackStack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent == null)
            return;
        // The setting screens read the widget id from the activity's intent.
        setIntent(intent);

        // Without extras or a valid widget id, no screen is opened.
        Bundle bundle = intent.getExtras();
        if(bundle == null)
            return;
        int mWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        if(mWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return;

        // A stored WidgetStopItem means an existing widget is being edited. The route screen opens
        // directly with the stop, its saved routes and the id, matching the route screen's
        // arguments 0 to 2.
        WidgetStopItem widgetStopItem = (WidgetStopItem)bundle.get("widgetStopItem");
        if(widgetStopItem == null){
            AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(this)
                    .getAppWidgetInfo(mWidgetId);

            if(appWidgetInfo != null){
                // Otherwise the screen is chosen by the provider's name. Any provider name without
                // "2x1" gets the 4x2 stop list.
                if(appWidgetInfo.provider.toString().contains("2x1")){
                    Mini.router(this, MiniType.replace, R.id.main_container, null)
                            .with("widget2x1", WidgetSettingFragment::new);
                } else {
                    Mini.router(this, MiniType.replace, R.id.main_container, null)
                            .with("widget4x2", UIWidget4x2SettingStop::new);
                }
            }
        } else {
            Mini.router(this, MiniType.replace, R.id.main_container, null)
                    .arg(widgetStopItem.stopItem, widgetStopItem.favoriteItemList, mWidgetId)
                    .with("widget4x2", UIWidget4x2SettingRoute::new);
        }
    }
}
