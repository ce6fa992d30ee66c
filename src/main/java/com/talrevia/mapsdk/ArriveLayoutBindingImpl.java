/*
 * Binds a bus route item's arrival info to a two-row arrival view. Each setter stores routeItem or
 * data, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, derives the texts and visibilities for both rows, and writes only the
 * views whose inputs changed. invalidateAll forces the full pass, which also applies the
 * arrival-time text colors. The flags are state shared between the setters and the binding pass,
 * so every read or write of them is synchronized.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.util.BindingAdapters;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public final class ArriveLayoutBindingImpl extends RouteItemBinding2
{
  // 0x1: route item changed, 0x2: data changed, 0x4: full rebind
  public long dirtyFlags = -1L;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final LinearLayout arrive2Layout;
  @NonNull
  public final DualFontSizeTextView arrive2TimeText;
  @NonNull
  public final DualFontSizeTextView arrive2StationPrefix;
  @NonNull
  public final DualFontSizeTextView arrive2StationText;
  @NonNull
  public final DualFontSizeTextView arrive2SeatLabel;
  @NonNull
  public final DualFontSizeTextView arrive2SeatText;
  @NonNull
  public final DualFontSizeTextView arrive2ElseLabel;
  @NonNull
  public final DualFontSizeTextView arrive2ElseText;
  @NonNull
  public final DualFontSizeTextView arrive2StationSuffix;
  @NonNull
  public final TextView arriveNoText;
  @NonNull
  public final DualFontSizeTextView arrive1TimeText;
  @NonNull
  public final FrameLayout loadingLayout;
  @NonNull
  public final DualFontSizeTextView arrive1StationPrefix;
  @NonNull
  public final DualFontSizeTextView arrive1StationText;
  @NonNull
  public final DualFontSizeTextView arrive1SeatLabel;
  @NonNull
  public final DualFontSizeTextView arrive1SeatText;
  @NonNull
  public final DualFontSizeTextView arrive1ElseLabel;
  @NonNull
  public final DualFontSizeTextView arrive1ElseText;
  @NonNull
  public final DualFontSizeTextView arrive1StationSuffix;
  
  public ArriveLayoutBindingImpl(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // Maps the inflated view tree into a 21-slot array by binding tag, with no included layouts
    // and no id-only views.
    this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, null));
  }
  
  private ArriveLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // Slot 1 is the first arrival row, which the superclass holds as layout.
    super(component, view, (LinearLayout) bindings[1]);
    // Each mapped view has its binding tag cleared once it is captured.
    layout.setTag(null);
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    arrive2Layout = (LinearLayout) bindings[10];
    arrive2Layout.setTag(null);
    arrive2TimeText = (DualFontSizeTextView) bindings[11];
    arrive2TimeText.setTag(null);
    arrive2StationPrefix = (DualFontSizeTextView) bindings[12];
    arrive2StationPrefix.setTag(null);
    arrive2StationText = (DualFontSizeTextView) bindings[13];
    arrive2StationText.setTag(null);
    arrive2SeatLabel = (DualFontSizeTextView) bindings[14];
    arrive2SeatLabel.setTag(null);
    arrive2SeatText = (DualFontSizeTextView) bindings[15];
    arrive2SeatText.setTag(null);
    arrive2ElseLabel = (DualFontSizeTextView) bindings[16];
    arrive2ElseLabel.setTag(null);
    arrive2ElseText = (DualFontSizeTextView) bindings[17];
    arrive2ElseText.setTag(null);
    arrive2StationSuffix = (DualFontSizeTextView) bindings[18];
    arrive2StationSuffix.setTag(null);
    arriveNoText = (TextView) bindings[19];
    arriveNoText.setTag(null);
    arrive1TimeText = (DualFontSizeTextView) bindings[2];
    arrive1TimeText.setTag(null);
    loadingLayout = (FrameLayout) bindings[20];
    loadingLayout.setTag(null);
    arrive1StationPrefix = (DualFontSizeTextView) bindings[3];
    arrive1StationPrefix.setTag(null);
    arrive1StationText = (DualFontSizeTextView) bindings[4];
    arrive1StationText.setTag(null);
    arrive1SeatLabel = (DualFontSizeTextView) bindings[5];
    arrive1SeatLabel.setTag(null);
    arrive1SeatText = (DualFontSizeTextView) bindings[6];
    arrive1SeatText.setTag(null);
    arrive1ElseLabel = (DualFontSizeTextView) bindings[7];
    arrive1ElseLabel.setTag(null);
    arrive1ElseText = (DualFontSizeTextView) bindings[8];
    arrive1ElseText.setTag(null);
    arrive1StationSuffix = (DualFontSizeTextView) bindings[9];
    arrive1StationSuffix.setTag(null);
    // setRootTag attaches this binding to the root view, and invalidateAll schedules the first
    // full pass.
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and reset under the lock, so bits that setters add during this pass
      // stay set for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BusRouteItem routeItem = this.routeItem;
    Data data = this.data;
    String arrive1ElseStr = null;
    ArrayList<ArriveItem> arriveInfo = null;
    int arrive1Visible;
    String arrive2Seat;
    ArriveItem arrive2Item;
    ArriveItem arrive1Item;
    int arrive2StationVisibility;
    boolean hasArrive2Else;
    boolean hasArrive1Else;
    boolean isLoading;
    int loadingVisible;
    int arrive2Visible;
    String arrive1Station;
    String arrive1Time;
    String arrive2Time;
    String arrive2ElseStr;
    String arrive2Station;
    int arrive2SeatVisible;
    int arrive1StationVisibility;
    int arrive1SeatVisible;
    String arrive1Seat;
    // Mask 7 covers the route item, data or full-rebind bits. Mask 5 below covers only the route
    // item or full rebind, the only cases that reread the route item's fields.
    if ((dirtyFlags & 7L) != 0L)
    {
      long routeItemDirty = dirtyFlags & 5L;
      if (routeItemDirty != 0L)
      {
        // A null route item leaves every visibility at 0, which is View.VISIBLE, and every text
        // null.
        if (routeItem != null)
        {
          arrive1Visible = routeItem.getArrive1Visible();
          loadingVisible = routeItem.getLoadingVisible();
          arrive2SeatVisible = routeItem.getArrive2SeatVisible();
          arrive2Station = routeItem.getArrive2Station();
          arrive1SeatVisible = routeItem.getArrive1SeatVisible();
          arrive2Visible = routeItem.getArrive2Visible();
          arrive1Station = routeItem.getArrive1Station();
          arrive1Seat = routeItem.getArrive1Seat();
          arrive1Time = routeItem.getArrive1Time();
          arrive2Time = routeItem.getArrive2Time();
          arriveInfo = routeItem.arriveInfo;
          arrive2Seat = routeItem.getArrive2Seat();
        }
        else
        {
          arrive1Visible = 0;
          loadingVisible = 0;
          arrive2SeatVisible = 0;
          arrive1SeatVisible = 0;
          arrive2Visible = 0;
          arriveInfo = null;
          arrive2Seat = null;
          arrive2Station = null;
          arrive1Station = null;
          arrive1Seat = null;
          arrive1Time = null;
          arrive2Time = null;
        }
        boolean arrive2StationEmpty = TextUtils.isEmpty(arrive2Station);
        boolean arrive1StationEmpty = TextUtils.isEmpty(arrive1Station);
        if (routeItemDirty != 0L)
        {
          // Bits 0x2000 through 0x10000 only record the outcome of the station-empty tests in the
          // local copy.
          dirtyFlags |= arrive2StationEmpty ? 16384L : 8192L;
        }
        if ((dirtyFlags & 5L) != 0L)
        {
          dirtyFlags |= arrive1StationEmpty ? 65536L : 32768L;
        }
        // getFromList yields null for an index past the end. A one-entry arriveInfo therefore
        // fills arrive1Item, and arrive2Item stays null.
        if (arriveInfo != null)
        {
          arrive2Item = ViewDataBinding.getFromList(arriveInfo, 1);
          arrive1Item = ViewDataBinding.getFromList(arriveInfo, 0);
        }
        else
        {
          arrive2Item = null;
          arrive1Item = null;
        }
        if (arrive2StationEmpty)
        {
          // The station prefix and suffix hide when the name is null or empty.
          arrive2StationVisibility = View.GONE;
        }
        else
        {
          arrive2StationVisibility = View.VISIBLE;
        }
        arrive1StationVisibility = arrive1StationEmpty ? View.GONE : View.VISIBLE;
        if (arrive2Item != null)
        {
          arrive2ElseStr = arrive2Item.elseStr;
        }
        else
        {
          arrive2ElseStr = null;
        }
        // arrive1ElseStr keeps its null start value when there is no first item.
        if (arrive1Item != null)
        {
          arrive1ElseStr = arrive1Item.elseStr;
        }
        boolean arrive2ElseEmpty = TextUtils.isEmpty(arrive2ElseStr);
        boolean arrive1ElseEmpty = TextUtils.isEmpty(arrive1ElseStr);
        hasArrive2Else = !arrive2ElseEmpty;
        hasArrive1Else = !arrive1ElseEmpty;
        // 0x1000 or 0x800 records whether the second row has extra text, and 0x10 or 8 does the
        // same for the first row. The state block below reads these bits.
        if ((dirtyFlags & 5L) != 0L)
        {
          if (!arrive2ElseEmpty)
          {
            dirtyFlags |= 0x1000L;
          }
          else
          {
            dirtyFlags |= 0x800L;
          }
        }
        if ((dirtyFlags & 5L) != 0L)
        {
          if (!arrive1ElseEmpty)
          {
            dirtyFlags |= 0x10L;
          }
          else
          {
            dirtyFlags |= 8L;
          }
        }
      }
      else
      {
        arrive1Visible = 0;
        arrive2StationVisibility = 0;
        loadingVisible = 0;
        arrive2SeatVisible = 0;
        arrive1SeatVisible = 0;
        arrive2Visible = 0;
        arrive1StationVisibility = 0;
        hasArrive2Else = false;
        hasArrive1Else = false;
        arrive2Item = null;
        arrive1ElseStr = null;
        arrive2Seat = null;
        arrive1Item = null;
        arrive2ElseStr = null;
        arrive2Station = null;
        arrive1Station = null;
        arrive1Seat = null;
        arrive1Time = null;
        arrive2Time = null;
      }
      // isLoading is read even when only data changed, because it decides whether the no-arrival
      // text may show.
      if (routeItem != null)
      {
        isLoading = routeItem.isLoading;
      }
      else
      {
        isLoading = false;
      }
      // 0x40 marks loading and 0x20 marks not loading. Only 0x20 lets the no-arrival visibility be
      // computed.
      if ((dirtyFlags & 7L) != 0L)
      {
        if (isLoading)
        {
          dirtyFlags |= 0x40L;
        }
        else
        {
          dirtyFlags |= 0x20L;
        }
      }
    }
    else
    {
      arrive1Visible = 0;
      arrive2StationVisibility = 0;
      isLoading = false;
      hasArrive2Else = false;
      hasArrive1Else = false;
      loadingVisible = 0;
      arrive2SeatVisible = 0;
      arrive1SeatVisible = 0;
      arrive2Visible = 0;
      arrive1StationVisibility = 0;
      arrive2Item = null;
      arrive2Station = null;
      arrive2Seat = null;
      arrive1Item = null;
      arrive1ElseStr = null;
      arrive2ElseStr = null;
      arrive1Station = null;
      arrive1Seat = null;
      arrive1Time = null;
      arrive2Time = null;
    }
    int arrive2State;
    boolean arrive2StateZero;
    boolean showArrive1Else;
    int arrive1State;
    boolean arrive1StateZero;
    // The state of an arrival is only read when it has extra text to show
    if ((dirtyFlags & 0x1030L) != 0L && (dirtyFlags & 0x1010L) != 0L)
    {
      if (routeItem != null)
      {
        arriveInfo = routeItem.arriveInfo;
      }
      long arrive2ElseDirty = dirtyFlags & 0x1000L;
      if (arrive2ElseDirty != 0L)
      {
        if (arriveInfo != null)
        {
          arrive2Item = ViewDataBinding.getFromList(arriveInfo, 1);
        }
        if (arrive2Item != null)
        {
          arrive2State = arrive2Item.state;
        }
        else
        {
          arrive2State = 0;
        }
        // State 0 sets 0x400 and any other state sets 0x200, so the match step can tell them
        // apart. The first row uses 0x100 and 0x80 the same way.
        arrive2StateZero = arrive2State == 0;
        if (arrive2ElseDirty != 0L)
        {
          if (arrive2StateZero)
          {
            dirtyFlags |= 0x400L;
          }
          else
          {
            dirtyFlags |= 0x200L;
          }
        }
      }
      else
      {
        arrive2State = 0;
        arrive2StateZero = false;
      }
      long arrive1ElseDirty = dirtyFlags & 0x10L;
      showArrive1Else = false;
      if (arrive1ElseDirty != 0L)
      {
        if (arriveInfo != null)
        {
          arrive1Item = ViewDataBinding.getFromList(arriveInfo, 0);
        }
        if (arrive1Item != null)
        {
          arrive1State = arrive1Item.state;
        }
        else
        {
          arrive1State = 0;
        }
        arrive1StateZero = arrive1State == 0;
        if (arrive1ElseDirty != 0L)
        {
          if (arrive1StateZero)
          {
            dirtyFlags |= 0x100L;
          }
          else
          {
            dirtyFlags |= 0x80L;
          }
        }
      }
      else
      {
        arrive1State = 0;
        arrive1StateZero = false;
      }
    }
    else
    {
      showArrive1Else = false;
      arrive1State = 0;
      arrive2State = 0;
      arrive1StateZero = false;
      arrive2StateZero = false;
    }
    // This is the only place data is used. getArriveNoVisible(data) runs only when not loading and
    // a route item exists; otherwise the value is 0 (VISIBLE).
    int arriveNoVisible = (dirtyFlags & 0x20L) != 0L && routeItem != null ? routeItem.getArriveNoVisible(data) : 0;
    long bindingDirty = dirtyFlags & 7L;
    // Loading always hides the no-arrival text. If only data changed, this value and the
    // arriveNoText write at the end are the only view updates, because the views under mask 5 are
    // skipped.
    int arriveNoVisibility = bindingDirty != 0L ? (!isLoading ? arriveNoVisible : View.GONE) : 0;
    // A row's extra text matches when its state is 1 here, or 0 via the override below. For
    // example, state 1 passes here, state 0 is set true below, and state 2 stays false.
    boolean arrive2StateMatches = (dirtyFlags & 0x200L) != 0L && arrive2State == 1;
    boolean arrive1StateMatches = (dirtyFlags & 0x80L) != 0L && arrive1State == 1;
    if ((dirtyFlags & 0x10L) != 0L)
    {
      if (arrive1StateZero)
      {
        arrive1StateMatches = true;
      }
    }
    else
    {
      arrive1StateMatches = false;
    }
    if ((dirtyFlags & 0x1000L) != 0L)
    {
      if (arrive2StateZero)
      {
        arrive2StateMatches = true;
      }
    }
    else
    {
      arrive2StateMatches = false;
    }
    long visibilityDirty = dirtyFlags & 5L;
    boolean showArrive2Else;
    if (visibilityDirty != 0L)
    {
      // Extra text shows only when it is non-empty and its state matched. With elseStr "X", state
      // 2 stays hidden and state 0 shows.
      showArrive1Else = !hasArrive1Else ? false : arrive1StateMatches;
      showArrive2Else = !hasArrive2Else ? false : arrive2StateMatches;
    }
    else
    {
      showArrive2Else = false;
    }
    if (visibilityDirty != 0L)
    {
      // These writes run only when the route item changed or on a full rebind. layout is the first
      // arrival row, held by the superclass.
      layout.setVisibility(arrive1Visible);
      arrive2Layout.setVisibility(arrive2Visible);
      TextViewBindingAdapter.setText(arrive2TimeText, arrive2Time);
      arrive2StationPrefix.setVisibility(arrive2StationVisibility);
      TextViewBindingAdapter.setText(arrive2StationText, arrive2Station);
      arrive2SeatLabel.setVisibility(arrive2SeatVisible);
      TextViewBindingAdapter.setText(arrive2SeatText, arrive2Seat);
      arrive2SeatText.setVisibility(arrive2SeatVisible);
      // The adapter picks the seat text color from the seat string itself.
      BindingAdapters.setSeatTextColor(arrive2SeatText, arrive2Seat);
      BindingAdapters.setViewVisible(arrive2ElseLabel, showArrive2Else);
      TextViewBindingAdapter.setText(arrive2ElseText, arrive2ElseStr);
      BindingAdapters.setViewVisible(arrive2ElseText, showArrive2Else);
      arrive2StationSuffix.setVisibility(arrive2StationVisibility);
      TextViewBindingAdapter.setText(arrive1TimeText, arrive1Time);
      loadingLayout.setVisibility(loadingVisible);
      arrive1StationPrefix.setVisibility(arrive1StationVisibility);
      TextViewBindingAdapter.setText(arrive1StationText, arrive1Station);
      arrive1SeatLabel.setVisibility(arrive1SeatVisible);
      TextViewBindingAdapter.setText(arrive1SeatText, arrive1Seat);
      arrive1SeatText.setVisibility(arrive1SeatVisible);
      BindingAdapters.setSeatTextColor(arrive1SeatText, arrive1Seat);
      BindingAdapters.setViewVisible(arrive1ElseLabel, showArrive1Else);
      TextViewBindingAdapter.setText(arrive1ElseText, arrive1ElseStr);
      BindingAdapters.setViewVisible(arrive1ElseText, showArrive1Else);
      arrive1StationSuffix.setVisibility(arrive1StationVisibility);
    }
    // The arrival-time colors depend on no variable, so they are applied only on the full rebind
    // that invalidateAll sets.
    if ((dirtyFlags & 4L) != 0L)
    {
      BindingAdapters.setBusArrivalTextColor(arrive2TimeText);
      BindingAdapters.setBusArrivalTextColor(arrive1TimeText);
    }
    if (bindingDirty != 0L)
    {
      arriveNoText.setVisibility(arriveNoVisibility);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Work is pending while any route, data or full-rebind bit is still set.
    synchronized (this)
    {
      if (dirtyFlags == 0L)
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // The bits are replaced rather than ORed, because the full pass redoes everything the route
      // and data bits cover.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Variable id 32 goes to setRouteItem and id 16 goes to setData. Any other id returns false,
    // so the caller knows it was not handled.
    if (32 == variableId)
    {
      setRouteItem((BusRouteItem) variable);
      return true;
    }
    if (16 == variableId)
    {
      setData((Data) variable);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setData(@Nullable Data data)
  {
    // The field is stored before the bit is set, so the pass that picks up the bit sees the new
    // value. notifyPropertyChanged(16) tells this binding's observers that data changed.
    this.data = data;
    synchronized (this)
    {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  
  @Override
  public final void setRouteItem(@Nullable BusRouteItem routeItem)
  {
    // Uses the same order as setData, with bit 1 and property id 32.
    this.routeItem = routeItem;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
}
