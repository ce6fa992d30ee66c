/*
 * Declares the views and bound inputs of the settings screen, plus the static ways to create its
 * binding. The constructor stores the views once in public final fields. The data, parent and
 * view-model values sit in protected fields whose setters a subclass supplies, and the getters
 * return them unchanged. Each inflate and bind overload ends at the setting layout, falling back
 * to the default binding component when none is passed.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {
    /**
     * The only nullable view field, and a binding of its own rather than a single view, so it may
     * be null and must be checked before its views are used.
     */
    @Nullable
    public final galtaren.smarterbus.databinding.IncludeActionbarBinding actionbarLayout;
    /**
     * Held as a plain View, so widget-specific calls need a cast.
     */
    @NonNull
    public final android.view.View admixerLayout;
    @NonNull
    public final android.widget.TextView alarmSetting;
    @NonNull
    public final android.widget.TextView appVersion;
    @NonNull
    public final android.widget.TextView appVersionTitle;
    @NonNull
    public final android.widget.TextView appVersionUpdate;
    @NonNull
    public final android.widget.TextView refreshSetting;
    @NonNull
    public final android.widget.TextView routeSortSetting;
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    /**
     * Holds the UISetting object for this screen, which is returned unchanged by getParent.
     */
    @Bindable
    protected galtaren.smarterbus.ui.UISetting mParent;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;

    /**
     * The views arrive already found by the subclass in this parameter order, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , galtaren.smarterbus.databinding.IncludeActionbarBinding actionbarLayout
        , android.view.View admixerLayout
        , android.widget.TextView alarmSetting
        , android.widget.TextView appVersion
        , android.widget.TextView appVersionTitle
        , android.widget.TextView appVersionUpdate
        , android.widget.TextView refreshSetting
        , android.widget.TextView routeSortSetting
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLayout = actionbarLayout;
        this.admixerLayout = admixerLayout;
        this.alarmSetting = alarmSetting;
        this.appVersion = appVersion;
        this.appVersionTitle = appVersionTitle;
        this.appVersionUpdate = appVersionUpdate;
        this.refreshSetting = refreshSetting;
        this.routeSortSetting = routeSortSetting;
    }
    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        return mData;
    }
    public abstract void setParent(@Nullable galtaren.smarterbus.ui.UISetting Parent);
    @Nullable
    public galtaren.smarterbus.ui.UISetting getParent() {
        return mParent;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, and root and attachToRoot keep their
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.setting, root, attachToRoot, component);
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the settings view is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, galtaren.smarterbus.R.layout.setting, null, false, component);
    }
    public static SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view and the setting layout to this type.
        return (SettingBinding)bind(component, view, galtaren.smarterbus.R.layout.setting);
    }
}
