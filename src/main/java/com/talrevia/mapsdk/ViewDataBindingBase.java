/*
 * Abstract data-binding base declaring three bindable variables: an enabled flag, a local item and
 * a mini view model. Generated subclasses implement the abstract setters that store them and
 * refresh the bound views.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.LocalItem;

public abstract class ViewDataBindingBase extends ViewDataBinding {
   @Bindable
   public boolean mEnabled;
   @Bindable
   public LocalItem mLocalItem;
   @Bindable
   public MiniViewModel mMiniViewModel;

   /**
    * Passes the binding component, the root view and the number of observed local fields straight
    * to ViewDataBinding.
    */
   public ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setEnabled(boolean enabled);

   /**
    * Nullable, so a subclass must handle binding with no item.
    */
   public abstract void setLocalItem(@Nullable LocalItem localItem);

   public abstract void setMiniViewModel(@Nullable MiniViewModel miniViewModel);
}
