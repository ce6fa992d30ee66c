/*
 * Declares the abstract binding for an arrival layout with two arrival rows. It holds final
 * references to each row's layouts and dual-size text views, plus two bindable variables, data and
 * routeItem. Subclasses supply the abstract setters that accept those two variables.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public abstract class ArriveLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout arrive1ContentLayout;
  @NonNull
  public final LinearLayout arrive1Layout;
  @NonNull
  public final LinearLayout arrive1TimeLayout;
  @NonNull
  public final DualFontSizeTextView arrive1Text;
  @NonNull
  public final LinearLayout arrive2ContentLayout;
  @NonNull
  public final LinearLayout arrive2Layout;
  @NonNull
  public final DualFontSizeTextView arrive2Text;
  @Bindable
  public Data data;
  @Bindable
  public BusRouteItem routeItem;
  
  public ArriveLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout arrive1Layout, LinearLayout arrive1ContentLayout, LinearLayout arrive1TimeLayout, LinearLayout arrive2ContentLayout, LinearLayout arrive2Layout, DualFontSizeTextView arrive1Text, DualFontSizeTextView arrive2Text)
  {
    // The Object cast selects the ViewDataBinding constructor that takes a component, a root view
    // and a local field count. A count of 0 means this binding registers no observable fields of
    // its own.
    super((Object) bindingComponent, root, 0);
    this.arrive1Layout = arrive1Layout;
    this.arrive1ContentLayout = arrive1ContentLayout;
    this.arrive1TimeLayout = arrive1TimeLayout;
    this.arrive2ContentLayout = arrive2ContentLayout;
    this.arrive2Layout = arrive2Layout;
    this.arrive1Text = arrive1Text;
    this.arrive2Text = arrive2Text;
  }
  
  public abstract void setBusRouteItem(@Nullable BusRouteItem routeItem);
  
  public abstract void setData(@Nullable Data data);
}
