/*
 * Binds a menu screen whose own views carry no binding expressions. Its work is to own five nested
 * bindings, emptyState and four dividers, and forward every binding call to them. Layout includes
 * and id-only views are described once in static tables, mapped into 17 slots by the constructor
 * and handed to the superclass. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each fan out to the same five nested bindings, so adding an included layout
 * means updating all four methods.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.view.LineNewsView;

public final class MenuLayoutBindingImpl extends LineNewsBinding2
{
  /**
   * Slot count 17 matches the mapBindings call. The first argument of each setIncludes is the
   * parent slot: slot 0 includes the top layout at slot 3 and dividers at slots 4 and 5, while
   * slots 1 and 2 each include one divider, at slots 6 and 7.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
  @Nullable
  public static final SparseIntArray viewsWithIds;
  public long dirtyFlags = -1L;
  @Nullable
  public final RootLinearLayoutBinding topDivider;
  @Nullable
  public final RootLinearLayoutBinding middleDivider;
  @Nullable
  public final RootLinearLayoutBinding contentDivider;
  @Nullable
  public final RootLinearLayoutBinding bottomDivider;
  
  static
  {
    includedLayouts.setIncludes(0, new String[] { "menu_top_layout", "menu_divider", "menu_divider" }, new int[] { 3, 4, 5 }, new int[] { R.layout.menu_top_layout, R.layout.menu_divider, R.layout.menu_divider });
    includedLayouts.setIncludes(1, new String[] { "menu_divider" }, new int[] { 6 }, new int[] { R.layout.menu_divider });
    includedLayouts.setIncludes(2, new String[] { "menu_divider" }, new int[] { 7 }, new int[] { R.layout.menu_divider });
    // Views that have ids but no binding tag are mapped by id into slots 8 through 16.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.closeIv, 8);
    viewsWithIds.put(R.id.nightBusLayout, 9);
    viewsWithIds.put(R.id.nightBusIconView, 10);
    viewsWithIds.put(R.id.nightBusTextView, 11);
    viewsWithIds.put(R.id.newNightBusView, 12);
    viewsWithIds.put(R.id.noticeLayout, 13);
    viewsWithIds.put(R.id.nativeAdContainer, 14);
    viewsWithIds.put(R.id.lineNews, 15);
    viewsWithIds.put(R.id.menuList, 16);
  }
  
  public MenuLayoutBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewsWithIds));
  }
  
  private MenuLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // These slot numbers must agree with the static tables. For example, the close icon is slot 8
    // and the included top layout is slot 3.
    super(component, view, (ImageView) bindings[8], (LineNewsView) bindings[15], (FrameLayout) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[16], (FrameLayout) bindings[14], (LinearLayout) bindings[1], (View) bindings[12], (ConstraintLayout) bindings[9], (LinearLayout) bindings[13], (FourContainerBinding) bindings[3]);
    footer.setTag(null);
    topDivider = ((RootLinearLayoutBinding) bindings[4]);
    // setContainedBinding makes this binding the parent of each included binding, so each child is
    // driven through this one.
    setContainedBinding(topDivider);
    middleDivider = ((RootLinearLayoutBinding) bindings[5]);
    setContainedBinding(middleDivider);
    contentDivider = ((RootLinearLayoutBinding) bindings[6]);
    setContainedBinding(contentDivider);
    bottomDivider = ((RootLinearLayoutBinding) bindings[7]);
    setContainedBinding(bottomDivider);
    frameBody.setTag(null);
    bodyLayout.setTag(null);
    setContainedBinding(emptyState);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Only this binding's own flags are cleared here. executeBindingsOn then runs each nested
    // binding's own pending pass, and the nested bindings keep their own dirty state.
    synchronized (this)
    {
      dirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(emptyState);
    ViewDataBinding.executeBindingsOn(topDivider);
    ViewDataBinding.executeBindingsOn(middleDivider);
    ViewDataBinding.executeBindingsOn(contentDivider);
    ViewDataBinding.executeBindingsOn(bottomDivider);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Reports pending work if this binding or any nested binding has some, checking its own flags
    // first under the lock.
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (topDivider.hasPendingBindings()) {
      return true;
    }
    if (middleDivider.hasPendingBindings()) {
      return true;
    }
    if (contentDivider.hasPendingBindings()) {
      return true;
    }
    if (bottomDivider.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Resets its own flags to the full-rebind bit, invalidates each nested binding, then
      // requests a single rebind.
      dirtyFlags = 4L;
    }
    emptyState.invalidateAll();
    topDivider.invalidateAll();
    middleDivider.invalidateAll();
    contentDivider.invalidateAll();
    bottomDivider.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0 is handled, and only field id 0 on it sets bit 1 and is reported as
    // handled. Every other change returns false.
    if (localFieldId != 0) {
      return false;
    }
    FourContainerBinding topLayout = (FourContainerBinding) object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    // Each nested binding gets the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    emptyState.setLifecycleOwner(lifecycleOwner);
    topDivider.setLifecycleOwner(lifecycleOwner);
    middleDivider.setLifecycleOwner(lifecycleOwner);
    contentDivider.setLifecycleOwner(lifecycleOwner);
    bottomDivider.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Id 16 is accepted and reported as handled, but the value is not stored and no rebind is
    // requested.
    if (16 == variableId)
    {
      Data data = (Data) variable;
      return true;
    }
    return false;
  }
}
