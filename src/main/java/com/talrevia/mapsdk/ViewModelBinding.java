/*
 * An abstract data binding base that adds one bindable ListenerBoundActivityHandler view model and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBinding extends ViewDataBinding {
   @Bindable
   public ListenerBoundActivityHandler viewModel;

   public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
