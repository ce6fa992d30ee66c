/*
 * A data binding base for a layout with a root LinearLayout, four stop TextViews, separate
 * LinearLayouts named for the second and fourth stops, and a bindable RideAlarmStopListViewModel.
 * The constructor only stores the views it is given. Subclasses implement setViewModel to attach
 * the model to them.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel;

public abstract class RideAlarmStopListBinding3 extends ViewDataBinding {
   @NonNull
   public final TextView firstStopText;
   @NonNull
   public final TextView fourthStopText;
   @NonNull
   public final LinearLayout fourthStopLayout;
   @NonNull
   public final LinearLayout layoutRoot;
   @NonNull
   public final TextView secondStopText;
   @NonNull
   public final LinearLayout secondStopLayout;
   /**
    * Starts as null, and subclasses assign it from setViewModel.
    */
   @Bindable
   public RideAlarmStopListViewModel viewModel;
   @NonNull
   public final TextView thirdStopText;

   public RideAlarmStopListBinding3(DataBindingComponent component, View view, LinearLayout layoutRoot, TextView firstStopText, LinearLayout secondStopLayout, TextView secondStopText, TextView thirdStopText, LinearLayout fourthStopLayout, TextView fourthStopText) {
      // The 1 is the count of locally observed fields passed to ViewDataBinding.
      super((Object) component, view, 1);
      this.layoutRoot = layoutRoot;
      this.firstStopText = firstStopText;
      this.secondStopLayout = secondStopLayout;
      this.secondStopText = secondStopText;
      this.thirdStopText = thirdStopText;
      this.fourthStopLayout = fourthStopLayout;
      this.fourthStopText = fourthStopText;
   }

   /**
    * Declared Nullable, so callers may pass null.
    */
   public abstract void setViewModel(@Nullable RideAlarmStopListViewModel viewModel);
}
