/*
 * Declares the bound views and bindable variables for R.layout.workalarm, leaving setData, setV
 * and setParent to a concrete subclass. The constructor only stores the views it is given; the
 * subclass decides which inflated view fills each one. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.workalarm, and the ones without a
 * component argument pass DataBindingUtil's default component.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public abstract class WorkalarmBinding extends ViewDataBinding {
        @NonNull
    public final galtaren.smarterbus.databinding.IncludeActionbarBinding actionbarLayout;
        @NonNull
    public final android.view.View admixerLayout;
        @NonNull
    public final android.widget.LinearLayout alarmOffArea;
        @NonNull
    public final TextView alarmOffText;
        @NonNull
    public final TextView alarmOffTimeText;
        @NonNull
    public final android.widget.LinearLayout alarmOnArea;
        @NonNull
    public final android.widget.LinearLayout alarmOnBox;
        @NonNull
    public final TextView alarmOnText;
        @NonNull
    public final TextView alarmOnTimeText;
        @NonNull
    public final ImageView arrow;
        @NonNull
    public final TextView line;
        @NonNull
    public final android.widget.RelativeLayout listLayout;
        @NonNull
    public final android.widget.RelativeLayout settingBtn;
        @NonNull
    public final android.widget.LinearLayout tab;
        @NonNull
    public final androidx.recyclerview.widget.RecyclerView workAlramList;
    /**
     * Plain fields; the abstract setters decide whether assigning them marks the binding dirty.
     */
    @Bindable
    protected galtaren.smarterbus.data.Data mData;
    @Bindable
    protected com.talsalio.mini.MiniViewModel mV;
    @Bindable
    protected galtaren.smarterbus.ui.UIWorkAlarm mParent;
/**
 * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
 * are stored exactly as passed.
 */
protected WorkalarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , galtaren.smarterbus.databinding.IncludeActionbarBinding actionbarLayout
        , android.view.View admixerLayout
        , android.widget.LinearLayout alarmOffArea
        , TextView alarmOffText
        , TextView alarmOffTimeText
        , android.widget.LinearLayout alarmOnArea
        , android.widget.LinearLayout alarmOnBox
        , TextView alarmOnText
        , TextView alarmOnTimeText
        , ImageView arrow
        , TextView line
        , android.widget.RelativeLayout listLayout
        , android.widget.RelativeLayout settingBtn
        , android.widget.LinearLayout tab
        , androidx.recyclerview.widget.RecyclerView workAlramList
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLayout = actionbarLayout;
    this.admixerLayout = admixerLayout;
    this.alarmOffArea = alarmOffArea;
    this.alarmOffText = alarmOffText;
    this.alarmOffTimeText = alarmOffTimeText;
    this.alarmOnArea = alarmOnArea;
    this.alarmOnBox = alarmOnBox;
    this.alarmOnText = alarmOnText;
    this.alarmOnTimeText = alarmOnTimeText;
    this.arrow = arrow;
    this.line = line;
    this.listLayout = listLayout;
    this.settingBtn = settingBtn;
    this.tab = tab;
    this.workAlramList = workAlramList;
}

    public abstract void setData(@Nullable galtaren.smarterbus.data.Data Data);
    @Nullable
    public galtaren.smarterbus.data.Data getData() {
        // Returns the last value passed to setData, or null if none was set.
        return mData;
    }
    public abstract void setV(@Nullable com.talsalio.mini.MiniViewModel V);
    @Nullable
    public com.talsalio.mini.MiniViewModel getV() {
        return mV;
    }
    /**
     * The subclass routes setVariable id 55 here; the parent supplies tab text colors and
     * backgrounds.
     */
    public abstract void setParent(@Nullable galtaren.smarterbus.ui.UIWorkAlarm Parent);
    @Nullable
    public galtaren.smarterbus.ui.UIWorkAlarm getParent() {
        return mParent;
    }
    @NonNull
    public static WorkalarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this is the form to call unless a custom
        // DataBindingComponent is needed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it.
        return ViewDataBinding.<WorkalarmBinding>inflateInternal(inflater, R.layout.workalarm, root, attachToRoot, component);
    }
    @NonNull
    public static WorkalarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkalarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied until the root
        // is added somewhere.
        return ViewDataBinding.<WorkalarmBinding>inflateInternal(inflater, R.layout.workalarm, null, false, component);
    }
    /**
     * Same as the two-argument form with DataBindingUtil's default component.
     */
    public static WorkalarmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkalarmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated tree; the cast assumes the view came from R.layout.workalarm.
        return (WorkalarmBinding)bind(component, view, R.layout.workalarm);
    }
}
