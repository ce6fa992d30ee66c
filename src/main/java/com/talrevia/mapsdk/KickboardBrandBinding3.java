package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class KickboardBrandBinding3 extends ListLayoutBinding {
   @Nullable
   public static final SparseIntArray viewIdMap;
   /**
    * Zero means nothing is pending. invalidateAll sets it to 1 and executeBindings clears it, both
    * under the instance lock.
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

      // The flag is set before requesting, so the rebind that follows sees pending work.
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
      return true;
   }

   static {
      // The recycler view and the two buttons get indexes 1 to 3 in the id map.
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(galtaren.smarterbus.R.id.kickboardBrandRecyclerView, 1);
      viewIdMap.put(galtaren.smarterbus.R.id.cancelButton, 2);
      viewIdMap.put(galtaren.smarterbus.R.id.okButton, 3);
   }
}
