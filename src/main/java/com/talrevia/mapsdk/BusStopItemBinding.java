/*
 * Binds a bus stop row: line and arrow images, a turn-stop image, an alarm image, and name and id
 * text views, plus an included terminal_stop layout whose binding is held in itemModel.
 * setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's own dirtyFlags first and then call the same method on itemModel.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class BusStopItemBinding extends ImageTextLayoutBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray viewIdIndexes;
   /**
    * Bit value 1 is set by onFieldChange, and bit value 2 by invalidateAll. Every access is inside
    * synchronized(this).
    */
   public long dirtyFlags;

   public BusStopItemBinding(DataBindingComponent component, View root, ImageView arrowIv, TextView busStopArsIdTv, TextView busStopNameTv, View lineBottom, View lineTop, ImageView recentAlarmSetIv, BusStopViewModel itemModel, ImageView turnStopIv) {
      super(component, root, arrowIv, busStopArsIdTv, busStopNameTv, lineBottom, lineTop, recentAlarmSetIv, itemModel, turnStopIv);
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.itemModel.setLifecycleOwner(owner);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The flag is cleared first and the included binding runs after, so its views are brought up
      // to date in the same pass.
      ViewDataBinding.executeBindingsOn(this.itemModel);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // This still returns true when the own flag is clear but the included binding has work. For
      // example, dirtyFlags 0 with itemModel pending gives true.
      if (this.itemModel.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.itemModel.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, whose object is cast to BusStopViewModel, together with field id 0
      // marks a change. Any other pair returns false and leaves the flags alone.
      if (localFieldId != 0) {
         return false;
      } else {
         BusStopViewModel model = (BusStopViewModel)object;
         if (fieldId != 0) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   static {
      // The array has nine slots. Slot 0 includes terminal_stop at slot 1, so the mapped view ids
      // run from 2 to 8.
      includedLayouts = new IncludedLayouts(9);
      includedLayouts.setIncludes(0, new String[]{"terminal_stop"}, new int[]{1}, new int[]{galtaren.smarterbus.R.layout.terminal_stop});
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(galtaren.smarterbus.R.id.lineTop, 2);
      viewIdIndexes.put(galtaren.smarterbus.R.id.lineBottom, 3);
      viewIdIndexes.put(galtaren.smarterbus.R.id.arrowIv, 4);
      viewIdIndexes.put(galtaren.smarterbus.R.id.turnStopIv, 5);
      viewIdIndexes.put(galtaren.smarterbus.R.id.recentAlarmSetIv, 6);
      viewIdIndexes.put(galtaren.smarterbus.R.id.busStopNameTv, 7);
      viewIdIndexes.put(galtaren.smarterbus.R.id.busStopArsIdTv, 8);
   }
}
