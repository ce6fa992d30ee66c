package galtaren.smarterbus.ui.mainedit;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import galtaren.smarterbus.App;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainEditFragment fragment;

    public MainEditCheckedListener(MainEditFragment mainEditFragment) {
        this.fragment = mainEditFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Set on every toggle in either direction; isChecked is passed only into the
        // BannerCheckUpdater, which saves it as the group-by-city setting.
        App.isFirstLaunch = true;
        // lifecycleScope is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new BannerCheckUpdater(fragment, isChecked).update(continuation));
    }
}
