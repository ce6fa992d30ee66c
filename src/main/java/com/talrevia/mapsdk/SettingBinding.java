/*
 * Abstract data binding for a layout tied to SettingFragment. It holds final references to the
 * layout's views and an included toolbar binding, plus four bindable variables (data, fragment,
 * view model, version info) whose setters a generated subclass implements. The constructor passes
 * 1 to ViewDataBinding as its count of locally observed fields, then stores each view.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.VersionInfo;
import galtaren.smarterbus.ui.settings.SettingFragment;

public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView appIconView;
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView copyrightText;
    @NonNull
    public final TextView licenseText;
    @NonNull
    public final RelativeLayout noticeLayout;
    /**
     * Bindable variables change only through the abstract setters below, and the generated
     * subclass decides how changes reach the views.
     */
    @Bindable
    public Data mData;
    @Bindable
    public SettingFragment mFragment;
    @Bindable
    public MiniViewModel mViewModel;
    @Bindable
    public VersionInfo mVersionInfo;
    @NonNull
    public final RelativeLayout privacyLayout;
    /**
     * This is a view named root, separate from the binding's own root view passed to super.
     */
    @NonNull
    public final View root;
    @NonNull
    public final TextView termsText;
    /**
     * Binding of an included layout, kept so its views can be reached through this binding.
     */
    @NonNull
    public final ButtonTextBinding2 toolbarBinding;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout versionLayout;

    public abstract void setData(@Nullable Data data);

    public abstract void setFragment(@Nullable SettingFragment settingFragment);

    public abstract void setViewModel(@Nullable MiniViewModel miniViewModel);

    public abstract void setVersionInfo(@Nullable VersionInfo versionInfo);

    /**
     * Arguments after the root view are stored as given, so the subclass's call must pass them in
     * this order.
     */
    public SettingBinding(DataBindingComponent dataBindingComponent, View view, View root, TextView versionText, TextView appNameText, ShapeableImageView appIconView, RelativeLayout versionLayout, TextView licenseText, TextView contactText, TextView termsText, RelativeLayout noticeLayout, RelativeLayout privacyLayout, TextView copyrightText, ButtonTextBinding2 toolbarBinding) {
        super((Object) dataBindingComponent, view, 1);
        this.root = root;
        this.versionText = versionText;
        this.appNameText = appNameText;
        this.appIconView = appIconView;
        this.versionLayout = versionLayout;
        this.licenseText = licenseText;
        this.contactText = contactText;
        this.termsText = termsText;
        this.noticeLayout = noticeLayout;
        this.privacyLayout = privacyLayout;
        this.copyrightText = copyrightText;
        this.toolbarBinding = toolbarBinding;
    }
}
