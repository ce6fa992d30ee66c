/*
 * Binds a dialog message layout with a ConstraintLayout root and one mapped child, a SpanTextView,
 * and no data variables. mapBindings fills a two-slot array through viewIdIndexes, with the root
 * in slot 0 and the message view in slot 1, and the private constructor passes slot 1 on. One
 * dirty flag is the only state: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.ui.util.SpanTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(galtaren.smarterbus.R.id.messageTv, 1);
   }

    /** The dialog_span_message binding as the data-binding mapper makes it. */
    public MessageBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, com.talrevia.mapsdk.MessageBinding.viewIdIndexes));
    }

    private MessageBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (SpanTextView) bindings[1]);
        // All bits are set first. invalidateAll then lowers the flag to 1 and asks for the first
        // rebind, after setRootTag has linked this binding to the view.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
