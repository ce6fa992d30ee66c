/*
 * Data binding for the recent alarm route item layout, with no bound variables. VIEW_IDS maps four
 * view ids to slots 1 to 4 of the array that mapBindings fills, and slot 0 holds the root
 * LinearLayout. The public two-argument constructor maps the views and hands them to the base
 * constructor, then clears the root's tag, registers the root and invalidates. The dirty flags
 * only mark that a rebind is pending, and executeBindings clears them without writing to any view.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;

public final class RecentAlarmItemBinding extends RecentAlarmItemBindingBase {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(galtaren.smarterbus.R.id.recentAlarmSetIv, 1);
    sViewsWithIds.put(galtaren.smarterbus.R.id.routeNameTv, 2);
    sViewsWithIds.put(galtaren.smarterbus.R.id.cityNameTv, 3);
    sViewsWithIds.put(galtaren.smarterbus.R.id.directionAndNextStopTv, 4);
    VIEW_IDS = sViewsWithIds;
  }

  /**
   * A nonzero value means a rebind is pending, and every read and write of it happens under the
   * instance lock.
   */
  public long mDirtyFlags;

  public RecentAlarmItemBinding(DataBindingComponent bindingComponent, View root,
      TextView routeNameTv, TextView cityNameTv, ImageView recentAlarmSetIv,
      TextView directionAndNextStopTv) {
    super(bindingComponent, root, routeNameTv, cityNameTv, recentAlarmSetIv, directionAndNextStopTv);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only clears the flags, because with no variables there is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set before requestRebind, so hasPendingBindings reports true until executeBindings runs.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields exist whose change could mark this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    /** The ride_alarm_route_item binding as the data-binding mapper makes it. */
    public RecentAlarmItemBinding(DataBindingComponent component, View view) {
        // 5 is the size of the bindings array: the root plus the four ids in VIEW_IDS.
        this(component, view, mapBindings(component, view, 5, null, com.talrevia.mapsdk.RecentAlarmItemBinding.VIEW_IDS));
    }

    private RecentAlarmItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        // -1 sets every flag bit, and invalidateAll below then sets the value to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(view);
        invalidateAll();
    }
}
