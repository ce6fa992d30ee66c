package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.ui.util.SpanTextView;

/**
 * No variables or observed fields. The dirty flag is the only state and is guarded by this
 * instance's lock.
 */
public final class MessageBinding extends SpanTextBinding {
   @Nullable
   public static final SparseIntArray viewIdIndexes;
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

      // The flag is set under the lock first, so a rebind pass sees pending work.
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

   public MessageBinding(DataBindingComponent component, View root, SpanTextView messageTv) {
      super(component, root, messageTv);
   }

   static {
      // Filled once at class load.
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(galtaren.smarterbus.R.id.messageTv, 1);
   }
}
