/*
 * Binds a view model's title and list-empty visibility onto a list screen and routes its close
 * button to that view model. Setters only record dirty bits and request a rebind. executeBindings
 * later reads and clears those bits under the object's lock and writes only the views they cover,
 * so the view model's values are read at bind time, not when it is set.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class BusListBinding extends BusListBindingBase implements OnClickListener.Listener {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The RecyclerView has no binding expression, so it is found by id and stored at slot 4 of the
    // mapped view array, which the constructor hands to the base class.
    sViewsWithIds.put(galtaren.smarterbus.R.id.listView, 4);
  }
  /**
   * Bit 2 marks a new view model and bit 4 a full rebind; starting at -1 sets every bit, so the
   * first pass runs everything.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.ImageButton closeButton;
  @NonNull
  public final android.widget.LinearLayout noListLayout;
  @NonNull
  public final TextView titleView;
  // listeners
  @Nullable
  public final OnClickListener closeClickCallback;

  public BusListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
    // Five views are mapped: slots 0 to 3 come from the layout's bound tags, and slot 4 comes from
    // sViewsWithIds.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
  }

  private BusListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    super(dataBindingComponent, view, (RecyclerView) objArr[4]);
    ((android.widget.LinearLayout) objArr[0]).setTag(null);
    this.closeButton = (ImageButton) objArr[1];
    this.closeButton.setTag(null);
    this.titleView = (TextView) objArr[2];
    this.titleView.setTag(null);
    this.noListLayout = (android.widget.LinearLayout) objArr[3];
    this.noListLayout.setTag(null);
    this.setRootTag(view);
    // The id 1 given here comes back as i in _internalCallbackOnClick.
    this.closeClickCallback = new OnClickListener(this, 1);
    // Sets the flags to 4, so the first executeBindings attaches the close listener and fills in
    // the title and visibility.
    invalidateAll();
  }

  @Override
  public void _internalCallbackOnClick(int i, View view) {
    // The callback id and view are not examined, because the close button is the only click
    // source; clicks with no view model attached do nothing.
    MiniViewModel miniViewModel = this.viewModel;
    if (miniViewModel != null) {
      miniViewModel.invokeCallback("close");
      return;
    }
  }

  @Override
  public void setViewModel(@Nullable MiniViewModel miniViewModel) { this.viewModel = miniViewModel; synchronized (this) { this.mDirtyFlags |= 2; } notifyPropertyChanged(72); super.requestRebind(); }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 72 goes to setViewModel; id 16 is accepted and returns true; any other id returns false,
    // so the caller knows it was not handled.
    if (16 == variableId) { Data data = (Data) variable; } else if (72 == variableId) { setViewModel((MiniViewModel) variable); } else { return false; }
    return true;
  }
  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  // 강제 재바인딩
  @Override public void invalidateAll() { synchronized(this) { this.mDirtyFlags = 4; } requestRebind(); }
  /**
   * Any set bit, including the initial -1, counts as pending.
   */
  @Override
  public boolean hasPendingBindings() { synchronized(this) { if ( this.mDirtyFlags != 0 ) { return true; } } return false; }
  @Override public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means a setViewModel that races with this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // 데이터 초기화 영역
    MiniViewModel miniViewModel = this.viewModel;
    String titleViewTitle = null;
    int noListLayoutNoListVisibility = 0;
    // Example: after only setViewModel the flags are 2, and 2 & 6 is non-zero, so both values are
    // read; with no view model, the title stays null and the visibility stays 0, which is
    // View.VISIBLE.
    if (((dirtyFlags & 6L) != 0) && (miniViewModel != null)) {
     titleViewTitle = (java.lang.String) miniViewModel.values.get("title");
     // The result of getInt is used directly as a View visibility constant.
     noListLayoutNoListVisibility = miniViewModel.getInt("nolist_visibility");
    }
    // Only a full invalidate sets bit 4, so swapping the view model does not reattach the
    // listener.
    if ((dirtyFlags & 4L) != 0) { /* 리스너셋팅 리스너 */ this.closeButton.setOnClickListener(this.closeClickCallback); }
    if ((dirtyFlags & 6L) != 0) { /* 데이터 바인딩 */ TextViewBindingAdapter.setText(this.titleView, titleViewTitle); this.noListLayout.setVisibility(noListLayoutNoListVisibility); }
  }

}
