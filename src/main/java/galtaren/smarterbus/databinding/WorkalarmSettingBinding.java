/*
 * Declares the binding type for the work alarm settings screen. It holds final references to the
 * views that outside code reaches by name, together with the Data and MiniViewModel variables, and
 * offers static factories that inflate or bind R.layout.workalarm_setting. The setters are
 * abstract, so the subclass decides how a new variable value leads to a rebind, while the getters
 * return the stored fields. Each factory without a component argument forwards to its deprecated
 * counterpart and passes DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public abstract class WorkalarmSettingBinding extends ViewDataBinding {
    @NonNull
    public final galtaren.smarterbus.databinding.IncludeActionbarBinding actionbarLayout;
    /**
     * A plain View, located by id so it can be reached from code; no bound expression sets it.
     */
    @NonNull
    public final android.view.View admixerLayout;
    @NonNull
    public final android.widget.Switch slideBtn1;
    @NonNull
    public final android.widget.TextView timeOffText;
    @NonNull
    public final android.widget.TextView timeOnText;
    @NonNull
    public final android.widget.Switch vibrationSwitch;
    @Bindable
    protected Data mData;
    @Bindable
    protected MiniViewModel mV;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the views arrive
     * already located by the subclass.
     */
    protected WorkalarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , galtaren.smarterbus.databinding.IncludeActionbarBinding actionbarLayout
        , android.view.View admixerLayout
        , android.widget.Switch slideBtn1
        , android.widget.TextView timeOffText
        , android.widget.TextView timeOnText
        , android.widget.Switch vibrationSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.admixerLayout = admixerLayout;
        this.slideBtn1 = slideBtn1;
        this.timeOffText = timeOffText;
        this.timeOnText = timeOnText;
        this.vibrationSwitch = vibrationSwitch;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setV(@Nullable MiniViewModel V);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static WorkalarmSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it; attachToRoot follows
        // the usual LayoutInflater rule for adding the view to root.
        return androidx.databinding.ViewDataBinding.<WorkalarmSettingBinding>inflateInternal(inflater, R.layout.workalarm_setting, root, attachToRoot, component);
    }
    @NonNull
    public static WorkalarmSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is returned detached, with no parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<WorkalarmSettingBinding>inflateInternal(inflater, R.layout.workalarm_setting, null, false, component);
    }
    /**
     * Does not inflate: the given view must already be the root of a workalarm_setting layout.
     */
    public static WorkalarmSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkalarmSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the cast narrows it to this class.
        return (WorkalarmSettingBinding)bind(component, view, R.layout.workalarm_setting);
    }
}
