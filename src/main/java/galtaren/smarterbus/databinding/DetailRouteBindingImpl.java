/*
 * Binds the route-detail screen: eight settable values feed three included layouts, a scrolling
 * route list and three click targets. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then reads and clears those bits, pushes only the changed
 * values into the toolbar, header and direction bindings, and recomputes the list's top padding.
 * Clicks on three views come back through _internalCallbackOnClick, which passes a fixed action
 * string to act on the MiniViewModel held in mV. mDirtyFlags is shared across threads and is only
 * read or written inside synchronized (this).
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.adapter.ViewAdapter;
import galtaren.smarterbus.ui.view.RefreshView;

public class DetailRouteBindingImpl extends DetailRouteBinding implements
    OnClickListener.Listener {

  /**
   * Maps slot 1, 2 and 4 of the bindings array to the included toolbar, header and direction
   * layouts, stored in slots 9, 10 and 11.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Maps view ids with no binding expression to their slots (8, 12 and 13) so mapBindings can find
   * them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 is the size of the bindings array and must match the count passed to mapBindings in the
    // public constructor.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[]{"include_toolbar_detail_route"}, new int[]{9},
        new int[]{R.layout.include_toolbar_detail_route});
    sIncludes.setIncludes(2, new String[]{"include_route_header"},
        new int[]{10}, new int[]{R.layout.include_route_header});
    sIncludes.setIncludes(4, new String[]{"include_route_direction"},
        new int[]{11}, new int[]{R.layout.include_route_direction});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.admixer_layout, 8);
    sViewsWithIds.put(R.id.appBarLayout, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
  }

  /**
   * One bit per input: 0x1 direction layout field change, 0x2 item, 0x4 runningBusCount, 0x8
   * direction, 0x10 hasTimetable, 0x20 detail, 0x40 data, 0x80 fixFavoriteStop, 0x100 mV, 0x200
   * rebind everything.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  private final LinearLayout mboundView1;

  private final IncludeToolbarDetailRouteBinding mboundView11;

  private final CollapsingToolbarLayout mboundView2;

  private final IncludeRouteHeaderBinding mboundView21;

  private final NestedScrollView mboundView4;

  /**
   * Listener ids set in the constructor: 179 is id 1 (routeTop), 180 is id 2 (routeMap), 181 is id
   * 3 (refreshBtn).
   */
  private final View.OnClickListener mCallback180;

  private final View.OnClickListener mCallback179;

  private final View.OnClickListener mCallback181;

  public DetailRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private DetailRouteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves field id 0 for directionLayout, which onFieldChange
    // handles as case 0.
    super(bindingComponent, root, 1
        , (View) bindings[8]
        , (AppBarLayout) bindings[12]
        , (IncludeRouteDirectionBinding) bindings[11]
        , (RelativeLayout) bindings[13]
        , (RefreshView) bindings[7]
        , (RecyclerView) bindings[3]
        , (Button) bindings[6]
        , (Button) bindings[5]
    );
    // Registering each included binding ties it to this binding's rebind and lifecycle handling.
    setContainedBinding(this.directionLayout);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing tags left by mapBindings stops these views from being mistaken for unbound layout
    // roots.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (IncludeToolbarDetailRouteBinding) bindings[9];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (CollapsingToolbarLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (IncludeRouteHeaderBinding) bindings[10];
    setContainedBinding(this.mboundView21);
    this.mboundView4 = (NestedScrollView) bindings[4];
    this.mboundView4.setTag(null);
    this.refreshBtn.setTag(null);
    this.routeList.setTag(null);
    this.routeMap.setTag(null);
    this.routeTop.setTag(null);
    setRootTag(root);
    // listeners
    mCallback180 = new OnClickListener(this, 2);
    mCallback179 = new OnClickListener(this, 1);
    mCallback181 = new OnClickListener(this, 3);
    // Must run last: the callbacks and included bindings have to exist before the first full bind
    // sets listeners on them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x200 lies in every mask in executeBindings, so each
      // branch runs regardless of the other bits.
      mDirtyFlags = 0x200L;
    }
    // Included layouts keep their own dirty flags, so each must be invalidated separately.
    mboundView11.invalidateAll();
    mboundView21.invalidateAll();
    directionLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work here or in any included binding counts, because executeBindings rebinds all
    // three of them.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    if (directionLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return false
    // and change nothing. Null for the int or boolean ids throws NullPointerException on unboxing.
    boolean variableSet = true;
    if (41 == variableId) {
      setItem((BusRouteItem) variable);
    } else if (66 == variableId) {
      setRunningBusCount((int) variable);
    } else if (19 == variableId) {
      setDirection((int) variable);
    } else if (30 == variableId) {
      setHasTimetable((boolean) variable);
    } else if (18 == variableId) {
      setDetail((BusRouteDetailItem) variable);
    } else if (16 == variableId) {
      setData((Data) variable);
    } else if (26 == variableId) {
      setFixFavoriteStop((boolean) variable);
    } else if (83 == variableId) {
      setV((MiniViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BusRouteItem Item) {
    // The field is written before the flag is set, so a pass that sees bit 0x2 also sees the new
    // item. The other setters follow the same order.
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setRunningBusCount(int RunningBusCount) {
    this.mRunningBusCount = RunningBusCount;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setDirection(int Direction) {
    this.mDirection = Direction;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setHasTimetable(boolean HasTimetable) {
    this.mHasTimetable = HasTimetable;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setDetail(@Nullable BusRouteDetailItem Detail) {
    this.mDetail = Detail;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable Data Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setFixFavoriteStop(boolean FixFavoriteStop) {
    this.mFixFavoriteStop = FixFavoriteStop;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setV(@Nullable MiniViewModel V) {
    this.mV = V;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner on keeps all three included bindings on the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    directionLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeDirectionLayout((IncludeRouteDirectionBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDirectionLayout(IncludeRouteDirectionBinding DirectionLayout,
      int fieldId) {
    // Only fieldId 0 marks bit 0x1. No mask in executeBindings tests 0x1, so the bit only triggers
    // a pass that reaches the executeBindingsOn calls.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a setter that runs during binding
    // sets a fresh bit and forces another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals so one pass uses a single consistent snapshot, even if a
    // setter runs meanwhile.
    galtaren.smarterbus.data.item.BusRouteItem item = mItem;
    int runningBusCount = mRunningBusCount;
    int direction = mDirection;
    boolean hasTimetable = mHasTimetable;
    galtaren.smarterbus.data.item.BusRouteDetailItem detail = mDetail;
    galtaren.smarterbus.data.Data data = mData;
    boolean fixFavoriteStop = mFixFavoriteStop;
    com.talsalio.mini.MiniViewModel v = mV;
    int ViewAdaptersetPaddingTorunningBusCount1 = 0;
    boolean detailgetDirectionVisible0 = false;
    boolean ViewAdaptersetPaddingTohasTimetable2 = false;

    // 0x2b4 combines 0x200, 0x80, 0x20, 0x10 and 0x4, every input to the padding call: all,
    // fixFavoriteStop, detail, hasTimetable and runningBusCount.
    if ((dirtyFlags & 0x2b4L) != 0) {

      if ((dirtyFlags & 0x2b4L) != 0) {
        // Example: a runningBusCount of 3 gives 1 and a count of 0 gives 0. Negative counts also
        // give 0.
        ViewAdaptersetPaddingTorunningBusCount1 = ((runningBusCount) > (0)) ? 1 : 0;
      }
      if ((dirtyFlags & 0x2b4L) != 0) {
        if (ViewAdaptersetPaddingTorunningBusCount1
            != 0) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }

      // true when detail is null or its directionVisible is 0
      detailgetDirectionVisible0 =
          ((detail != null) ? detail.getDirectionVisible() : 0) == 0;
    }

    if ((dirtyFlags & 0x2b4L) != 0) {
      // With running buses this argument is always true. With none it follows hasTimetable, so
      // count 0 plus hasTimetable false passes false.
      if (ViewAdaptersetPaddingTorunningBusCount1 != 0) {
        ViewAdaptersetPaddingTohasTimetable2 = true;
      } else {
        ViewAdaptersetPaddingTohasTimetable2 = hasTimetable;
      }
    }
    // Data, detail and item go to all three included layouts. Direction, hasTimetable and
    // runningBusCount go only to directionLayout.
    if ((dirtyFlags & 0x240L) != 0) {
      this.directionLayout.setData(data);
      this.mboundView11.setData(data);
      this.mboundView21.setData(data);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      this.directionLayout.setDetail(detail);
      this.mboundView11.setDetail(detail);
      this.mboundView21.setDetail(detail);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      this.directionLayout.setDirection(direction);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      this.directionLayout.setHasTimetable(hasTimetable);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      this.directionLayout.setItem(item);
      this.mboundView11.setItem(item);
      this.mboundView21.setItem(item);
    }
    if ((dirtyFlags & 0x204L) != 0) {
      this.directionLayout.setRunningBusCount(runningBusCount);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      this.directionLayout.setV(v);
      this.mboundView11.setV(v);
      this.mboundView21.setV(v);
    }
    // The listeners are set only on a full rebind (0x200), since the callback objects never change
    // after construction.
    if ((dirtyFlags & 0x200L) != 0) {
      this.refreshBtn.setOnClickListener(mCallback181);
      this.routeMap.setOnClickListener(mCallback180);
      this.routeTop.setOnClickListener(mCallback179);
    }
    if ((dirtyFlags & 0x2b4L) != 0) {
      // Receives three flags: whether the direction is hidden, whether there are buses or a
      // timetable, and fixFavoriteStop.
      ViewAdapter.setPaddingTop(this.routeList, detailgetDirectionVisible0,
          ViewAdaptersetPaddingTohasTimetable2, fixFavoriteStop);
    }
    // Runs the included bindings right after their values are pushed, so they draw in this same
    // pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView21);
    executeBindingsOn(directionLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
    // localize variables for thread safety
    // v != null
    boolean vJavaLangObjectNull = false;
    // v
    MiniViewModel v = mV;

    // Ids 1 to 3 come from the OnClickListener instances built in the constructor. If mV is null,
    // a click does nothing.
    switch (sourceId) {
      case 2: {

        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {

          v.act("open_map");
        }
        break;
      }
      case 1: {

        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {

          v.act("top_click");
        }
        break;
      }
      case 3: {

        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {

          v.act("reload");
        }
        break;
      }
    }
  }
}
