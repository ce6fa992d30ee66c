/*
 * Abstract data-binding base with two bindable variables, bicycle info and a progress value.
 * Generated subclasses implement the setters.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.nearbysearch.BicycleInfo;

public abstract class ViewDataBindingBase2 extends ViewDataBinding {
   /**
    * Set to 0 in the static initializer below, not inline.
    */
   public static final int NO_STATE;
   @Bindable
   public BicycleInfo mBicycleInfo;
   /**
    * A double, so fractional progress can be bound directly.
    */
   @Bindable
   public double mProgress;

   public ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * Nullable, so a subclass must handle binding with no bicycle info.
    */
   public abstract void setBicycleInfo(@Nullable BicycleInfo bicycleInfo);

   public abstract void setProgress(double progress);

   static {
      NO_STATE = 0;
   }
}
