/*
 * A data binding for a kickboard brand filter dialog that binds no variables. It maps a recycler
 * view and two buttons out of the inflated view, and its dirty flag only records whether a rebind
 * was requested. The two-argument constructor runs mapBindings, and the private constructor wires
 * the found views into ListLayoutBinding, tags the root and calls invalidateAll. After that,
 * executeBindings only clears the flag.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

public final class KickboardBrandBinding3 extends ListLayoutBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   /**
    * Zero means nothing is pending. invalidateAll sets the flag to 1 and executeBindings resets it
    * to 0, always under the binding's own lock.
    */
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public KickboardBrandBinding3(DataBindingComponent component, View view, FrameLayout layout, RecyclerView recyclerView, FrameLayout secondLayout) {
      super(component, view, layout, recyclerView, secondLayout);
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int value) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // Reports every variable id as handled and keeps no value.
      return true;
   }

   static {
      // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout.
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(galtaren.smarterbus.R.id.kickboardBrandRecyclerView, 1);
      viewIdMap.put(galtaren.smarterbus.R.id.cancelButton, 2);
      viewIdMap.put(galtaren.smarterbus.R.id.okButton, 3);
   }

    /** The dialog_kickboard_brand_filter binding as the data-binding mapper makes it. */
    public KickboardBrandBinding3(DataBindingComponent component, View view) {
        // mapBindings scans the view tree into a four-slot array, using viewIdMap to place the
        // three identified views.
        this(component, view, mapBindings(component, view, 4, null, com.talrevia.mapsdk.KickboardBrandBinding3.viewIdMap));
    }

    private KickboardBrandBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 holds cancelButton and slot 3 holds okButton, and both are passed as the
        // FrameLayout arguments. Slot 1 is the recycler view.
        this(component, view, (FrameLayout) bindings[2], (RecyclerView) bindings[1], (FrameLayout) bindings[3]);
        // invalidateAll below replaces this value with 1 and requests the first rebind, so a
        // pending state holds from construction on.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
