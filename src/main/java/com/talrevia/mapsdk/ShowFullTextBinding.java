/*
 * Data binding for the privacy-policy dialog layout, with one mapped TextView and no variables.
 * The two-argument constructor maps the root and the showFullText view into a two-slot array and
 * passes the TextView to the base constructor. It then clears the root's tag, registers the root
 * and invalidates. The dirty flag only tracks whether a rebind is pending, and executeBindings
 * clears it without touching the view.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ShowFullTextBinding extends galtaren.smarterbus.databinding.DialogEmailPrivacyPolicyBinding {

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    SparseIntArray sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(galtaren.smarterbus.R.id.showFullText, 1);
    VIEW_IDS = sViewsWithIds;
  }

  /**
   * A nonzero value means a rebind is pending, and it is guarded by the instance lock.
   */
  public long mDirtyFlags;

  public ShowFullTextBinding(DataBindingComponent bindingComponent, View root,
      TextView showFullText) {
    super(bindingComponent, root, 0, showFullText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
      // Set before requestRebind, so hasPendingBindings stays true until executeBindings clears
      // it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observed field can change this binding.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

    /** The dialog_email_privacy_policy binding as the data-binding mapper makes it. */
    public ShowFullTextBinding(androidx.databinding.DataBindingComponent component, android.view.View view) {
        // Array size 2 covers slot 0 for the root and slot 1 for showFullText from VIEW_IDS.
        this(component, view, mapBindings(component, view, 2, null, VIEW_IDS));
    }

    private ShowFullTextBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        this(component, view, (android.widget.TextView) bindings[1]);
        // -1 sets every flag bit, and invalidateAll below then sets the value to 1.
        this.mDirtyFlags = -1L;
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
