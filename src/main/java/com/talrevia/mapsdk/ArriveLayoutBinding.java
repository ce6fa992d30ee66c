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

/**
 * Base for arrival-layout bindings. It holds the arrival views and the two bindable inputs.
 */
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
  
  /**
   * Parameter order differs from field order. It runs arrive1Layout, arrive1ContentLayout,
   * arrive1TimeLayout, arrive2ContentLayout, arrive2Layout, then the two texts.
   */
  public ArriveLayoutBinding(DataBindingComponent paramDataBindingComponent, View paramView, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, DualFontSizeTextView paramDualFontSizeTextView1, DualFontSizeTextView paramDualFontSizeTextView2)
  {
    // Zero observable fields are declared for this binding.
    super((Object) paramDataBindingComponent, paramView, 0);
    arrive1Layout = paramLinearLayout1;
    arrive1ContentLayout = paramLinearLayout2;
    arrive1TimeLayout = paramLinearLayout3;
    arrive2ContentLayout = paramLinearLayout4;
    arrive2Layout = paramLinearLayout5;
    arrive1Text = paramDualFontSizeTextView1;
    arrive2Text = paramDualFontSizeTextView2;
  }
  
  public abstract void setBusRouteItem(@Nullable BusRouteItem paramBusRouteItem);
  
  public abstract void setData(@Nullable Data paramData);
}
