package galtaren.smarterbus.ui.mainedit;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import galtaren.smarterbus.App;

public final class MainEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainEditFragment fragment;

    public MainEditCheckedListener(MainEditFragment mainEditFragment) {
        this.fragment = mainEditFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Set on every toggle in either direction; isChecked is passed only into the
        // MainEditFragment$initViews$2$4$1 block.
        App.firstLaunch = true;
        // lifecycleScope is cancelled when the fragment is destroyed.
        kotlinx.coroutines.c.c(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new MainEditFragment$initViews$2$4$1(fragment, isChecked, null), 3);
    }
}
