package galtaren.smarterbus.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrevia.mapsdk.BannerAdLoader;
import com.talrevia.mapsdk.HiltActivity;
import com.talrevia.mapsdk.IntentRouterTask;
import com.talrevia.mapsdk.MainActivityIntentTask;
import com.talrevia.mapsdk.MainLayoutBinding;
import com.talrevia.mapsdk.MiniViewModelStore;
import com.talrevia.mapsdk.PreferenceRepositoryWrapper;
import com.talsalio.mini.Mini;
import com.talsalio.mini.MiniType;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase;
import galtaren.smarterbus.managers.MigrationManager;

/**
 * The launcher activity. After the store licence check it routes the splash screen (or, with the
 * extra showSplash=false, the home screen) into R.id.main_container; the launch intent is routed by
 * IntentRouterTask once the home screen has loaded.
 */
public class UIMainActivity extends HiltActivity<MainLayoutBinding> {

    /** Read by RideOffAlarmStarter. */
    public static int state;

    public PreferenceRepositoryWrapper preferenceRepositoryWrapper;
    public SettingUsecase prefUseCase;

    private boolean launchIntentHandled = false;

    /** A route detail request from a screen of another activity (see RouteDetailFunction). */
    private final BroadcastReceiver detailRouteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleIntent(new Intent().putExtra("naviAction", "detailRoute"));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public void onBindingReady(MainLayoutBinding binding) {
    }

    @Override
    public void setupViews() {
        App.checkOneStore(this, this::start, this::finish);
    }

    private void start() {
        // One-time preference and favorite migrations; they use the two injected fields.
        new MigrationManager(this, LifecycleOwnerKt.getLifecycleScope(this), preferenceRepositoryWrapper, prefUseCase).migrate();
        final MiniViewModelStore store = MiniViewModelStore.getInstance(getApplication());
        // Each finished route is posted here; the home screen sets MAIN_LOADED while it is put in
        // place, and the launch intent is handled once after that. The store is the application's:
        // an earlier activity's home set it, so it waits again for this activity's home.
        store.putBoolean("MAIN_LOADED", false);
        store.navigationResult.observe(this, result -> {
            if (!launchIntentHandled && store.getBoolean("MAIN_LOADED")) {
                launchIntentHandled = true;
                MiniViewModelStore.runOnMainThread(new MainActivityIntentTask(this, getIntent()));
            }
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(detailRouteReceiver, new IntentFilter("detail_route"));
        // The banner under the screens; each screen shows or hides the container.
        BannerAdLoader.loadBanner(this, findViewById(R.id.adViewContainer));
        if (getIntent().getBooleanExtra("showSplash", true)) {
            Mini.router(this, MiniType.replace, R.id.main_container, null).with("splash");
        } else {
            Mini.router(this, MiniType.replace, R.id.main_container, "main").with("main");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    public void handleIntent(Intent intent) {
        new IntentRouterTask(this, intent).run();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(detailRouteReceiver);
        super.onDestroy();
    }
}
