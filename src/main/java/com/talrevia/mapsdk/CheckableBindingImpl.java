/*
 * Data-binding class for a row holding a check button and a text view, built from an inflated view
 * through mapBindings. It binds no variables: setVariable accepts anything, field changes are
 * ignored, and executeBindings only clears the dirty flags. The flags are read and written under
 * the instance lock so hasPendingBindings and invalidateAll see a consistent value.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

public final class CheckableBindingImpl extends ButtonTextBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags;

  static {
    // Places the two child views in slots 1 and 2 of the bindings array; slot 0 holds the root
    // LinearLayout.
    viewIdMap.put(galtaren.smarterbus.R.id.check_radio, 1);
    viewIdMap.put(galtaren.smarterbus.R.id.check_text, 2);
  }

  public CheckableBindingImpl(View view, ImageButton button, TextView textView, DataBindingComponent component) {
    super(view, button, textView, component);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, reporting each variable as handled although nothing is stored.
    return true;
  }

    /** The setting_dialog_row binding as the data-binding mapper makes it. */
    public CheckableBindingImpl(DataBindingComponent component, View view) {
        // Asks for three slots: the root and the two mapped children.
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.CheckableBindingImpl.viewIdMap));
    }

    private CheckableBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(view, (ImageButton) bindings[1], (TextView) bindings[2], component);
        // Starts with every flag set; invalidateAll then sets the flags to 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
