/*
 * Abstract data-binding base for a place layout. It declares three @Bindable properties (location,
 * label and view model) whose setters the concrete subclasses supply. The constructor passes the
 * binding component, root view and local field count straight to ViewDataBinding.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.map.entity.DoppelLatLng;

public abstract class PlaceBinding extends ViewDataBinding {
   @Bindable
   public DoppelLatLng location;
   @Bindable
   public String label;
   @Bindable
   public MiniViewModel viewModel;

   public abstract void setLocation(@Nullable DoppelLatLng location);

   public abstract void setLabel(@Nullable String label);

   public abstract void setViewModel(@Nullable MiniViewModel viewModel);

   public PlaceBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
