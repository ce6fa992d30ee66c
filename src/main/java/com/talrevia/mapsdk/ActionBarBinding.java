/*
 * Binds a layout with a back ImageButton and a title TextView. It has no data variables, so its
 * binding work is only tracking a dirty flag. The public constructor has mapBindings walk the view
 * tree into a three-slot array using viewIdIndexes. The private constructor then takes slot 1 as
 * the button and slot 2 as the title. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.RelativeLayout;

public final class ActionBarBinding extends ButtonTextBinding2 {
   @Nullable
   public static final SparseIntArray viewIdIndexes;
   /**
    * This flag is read and written only inside synchronized(this), so a check and a reset on
    * different threads see the same value.
    */
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   public ActionBarBinding(View root, ImageButton actionbarBack, TextView actionbarTitle, DataBindingComponent component) {
      super(root, actionbarBack, actionbarTitle, component);
   }

   static {
      // Slot 0 is kept for the root RelativeLayout, so the child ids start at 1.
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(galtaren.smarterbus.R.id.actionbar_back, 1);
      viewIdIndexes.put(galtaren.smarterbus.R.id.actionbar_title, 2);
   }

    /** The include_actionbar binding as the data-binding mapper makes it. */
    public ActionBarBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, com.talrevia.mapsdk.ActionBarBinding.viewIdIndexes));
    }

    private ActionBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(view, (ImageButton) bindings[1], (TextView) bindings[2], component);
        // All bits are set first. invalidateAll then lowers the flag to 1 and schedules the first
        // rebind, after setRootTag has stored this binding on the view.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
