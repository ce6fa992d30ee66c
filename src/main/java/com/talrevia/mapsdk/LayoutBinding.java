/*
 * Abstract data-binding base for a layout whose root is a LinearLayout, exposed to subclasses and
 * callers as rootLayout.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  @NonNull public final LinearLayout rootLayout;

  public LayoutBinding(
      DataBindingComponent dataBindingComponent,
      View view,
      LinearLayout rootLayout) {
    // Passes 0 as the local field count, so the binding observes no data fields.
    super((Object) dataBindingComponent, view, 0);
    this.rootLayout = rootLayout;
  }
}
