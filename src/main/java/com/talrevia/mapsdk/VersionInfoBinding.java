/*
 * Abstract data binding exposing one bindable VersionInfo model. Its concrete subclass implements
 * setVersionInfo and passes in the binding component, root view and local field count.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.VersionInfo;

public abstract class VersionInfoBinding extends ViewDataBinding {

    @Bindable
    public VersionInfo mVersionInfo;

    public VersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVersionInfo(@Nullable VersionInfo versionInfo);
}
