/*
 * Abstract data binding for a layout that shows a bus stop item, a route item, a query and a count
 * through seven views. Subclasses implement the setters for the five @Bindable variables. The
 * constructor does no view lookup: it stores the view references the caller passes in and gives
 * ViewDataBinding a local field count of 1.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public abstract class BusStopRouteBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX;
   @Bindable
   public Data data;
   @Bindable
   public BusStopItem stopItem;
   @Bindable
   public BusRouteItem routeItem;
   @Bindable
   public String query;
   @Bindable
   public Integer count;
   @NonNull
   public final FrameLayout rootLayout;
   /**
    * Binding of an included layout, exposed so callers can reach its own views.
    */
   @NonNull
   public final BusStopItemBinding2 includedBinding;
   @NonNull
   public final Button button;
   @NonNull
   public final DualFontSizeTextView titleText;
   @NonNull
   public final TextView label;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ImageView imageView;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * Every view must already be located by the caller, since this constructor only assigns the
    * references it receives.
    */
   public BusStopRouteBinding(DataBindingComponent component, View view, FrameLayout rootLayout, BusStopItemBinding2 includedBinding, Button button, DualFontSizeTextView titleText, TextView label, RecyclerView recyclerView, ImageView imageView) {
      super((Object) component, view, 1);
      this.rootLayout = rootLayout;
      this.includedBinding = includedBinding;
      this.button = button;
      this.titleText = titleText;
      this.label = label;
      this.recyclerView = recyclerView;
      this.imageView = imageView;
   }

   public abstract void setData(@Nullable Data data);

   public abstract void setStopItem(@Nullable BusStopItem stopItem);

   public abstract void setRouteItem(@Nullable BusRouteItem routeItem);

   public abstract void setQuery(@Nullable String query);

   public abstract void setCount(@Nullable Integer count);
}
