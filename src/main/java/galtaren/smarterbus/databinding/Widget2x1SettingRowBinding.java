/*
 * Declares the views and variables of one row in the widget2x1_setting list. The row holds a
 * Button named radio and four bindable values: a Data, a UIWidget2x1Setting parent, the row's
 * WorkFavoriteItem and a MiniViewModel. Each variable has an abstract setter left to a subclass
 * and a getter that returns the stored field. The inflate and bind overloads without a component
 * use DataBindingUtil's default one. The deprecated overloads do the work through inflateInternal
 * or bind with the row layout id.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.ui.UIWidget2x1Setting;

public abstract class Widget2x1SettingRowBinding extends ViewDataBinding {
    @NonNull
    public final Button radio;

    @Bindable
    protected Data mData;

    @Bindable
    protected UIWidget2x1Setting mParent;

    @Bindable
    protected WorkFavoriteItem mItem;

    @Bindable
    protected MiniViewModel mV;

    protected Widget2x1SettingRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button radio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
    }
    public abstract void setData(@Nullable Data Data);
    @Nullable
    public Data getData() {
        return mData;
    }
    public abstract void setParent(@Nullable UIWidget2x1Setting Parent);
    @Nullable
    public UIWidget2x1Setting getParent() {
        return mParent;
    }
    /**
     * Implementations store the row's item in mItem; getItem returns it as stored, and it is null
     * until set.
     */
    public abstract void setItem(@Nullable WorkFavoriteItem Item);
    @Nullable
    public WorkFavoriteItem getItem() {
        return mItem;
    }
    public abstract void setV(@Nullable MiniViewModel V);
    @Nullable
    public MiniViewModel getV() {
        return mV;
    }
    @NonNull
    public static Widget2x1SettingRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget2x1SettingRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Widget2x1SettingRowBinding>inflateInternal(inflater, R.layout.widget2x1_setting_row, root, attachToRoot, component);
    }
    @NonNull
    public static Widget2x1SettingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Widget2x1SettingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<Widget2x1SettingRowBinding>inflateInternal(inflater, R.layout.widget2x1_setting_row, null, false, component);
    }
    public static Widget2x1SettingRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Widget2x1SettingRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (Widget2x1SettingRowBinding)bind(component, view, R.layout.widget2x1_setting_row);
    }
}
