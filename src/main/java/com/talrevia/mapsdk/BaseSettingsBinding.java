package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

/**
 * Base binding of layout work_alarm_setting_fragment (commute alarm settings): the title bar (the
 * included include_actionbar binding), the content view, and the work-on and work-off time
 * texts; the texts come from the view model values onTimeText and offTimeText.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ButtonTextBinding2 titleBar;
    @NonNull
    public final View contentView;
    @NonNull
    public final TextView workOnTimeText;
    @NonNull
    public final TextView workOffTimeText;
    @Nullable
    protected MiniViewModel mViewModel;

    protected BaseSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ButtonTextBinding2 titleBar, View contentView, TextView workOnTimeText, TextView workOffTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.contentView = contentView;
        this.workOnTimeText = workOnTimeText;
        this.workOffTimeText = workOffTimeText;
    }

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);

    @Nullable
    public MiniViewModel getViewModel() {
        return mViewModel;
    }
}
