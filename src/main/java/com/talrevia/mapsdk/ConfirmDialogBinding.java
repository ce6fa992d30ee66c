/*
 * Binds a dialog layout with a text block (message and sub-message), a custom FrameLayout,
 * negative and positive button areas and a divider; none of these take data variables. mapBindings
 * fills a ten-slot array from the view tree through viewIdIndexes. The private constructor hands
 * the nine child views to the superclass, and the root LinearLayout stays in slot 0. One dirty
 * flag is the only binding state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belmeto.android.common.ui.util.SpanTextView;

public final class ConfirmDialogBinding extends SpanTextLayoutBinding {
   @Nullable
   public static final SparseIntArray viewIdIndexes;
   /**
    * Only touched inside synchronized(this). A value of 0 means nothing is pending, and any
    * nonzero value means a rebind is owed.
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

   public ConfirmDialogBinding(DataBindingComponent component, View root, FrameLayout customLayout, View divider, SpanTextView messageTv, FrameLayout negativeLayout, TextView negativeTv, FrameLayout positiveLayout, TextView positiveTv, TextView subMessageTv, LinearLayout textLayout) {
      super(component, root, customLayout, divider, messageTv, negativeLayout, negativeTv, positiveLayout, positiveTv, subMessageTv, textLayout);
   }

   static {
      // Slot 0 is kept for the root, so the child ids take slots 1 to 9 in the order they are put
      // here.
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(galtaren.smarterbus.R.id.textLayout, 1);
      viewIdIndexes.put(galtaren.smarterbus.R.id.messageTv, 2);
      viewIdIndexes.put(galtaren.smarterbus.R.id.subMessageTv, 3);
      viewIdIndexes.put(galtaren.smarterbus.R.id.customLayout, 4);
      viewIdIndexes.put(galtaren.smarterbus.R.id.negativeLayout, 5);
      viewIdIndexes.put(galtaren.smarterbus.R.id.negativeTv, 6);
      // The divider id is read from a library's R class rather than the app's. Slot 7 is filled
      // only when the layout's divider carries that same id.
      viewIdIndexes.put(com.naver.gfpsdk.R.id.divider, 7);
      viewIdIndexes.put(galtaren.smarterbus.R.id.positiveLayout, 8);
      viewIdIndexes.put(galtaren.smarterbus.R.id.positiveTv, 9);
   }

    /** The dialog_common binding as the data-binding mapper makes it. */
    public ConfirmDialogBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and puts each view whose id is in viewIdIndexes
        // into its slot. The ten slots cover the root plus nine children.
        this(component, view, mapBindings(component, view, 10, null, com.talrevia.mapsdk.ConfirmDialogBinding.viewIdIndexes));
    }

    private ConfirmDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Ten slots, 0 to 9. Slot 2 is the SpanTextView from the common library imports, not the
        // one in this app's ui.view package.
        // Nine views go in. Three FrameLayouts (slots 4, 5, 8) and three TextViews (slots 3, 6,
        // 9) share a type, so a reordering mistake would not be caught by the compiler.
        this(component, view, (FrameLayout) bindings[4], (View) bindings[7], (SpanTextView) bindings[2], (FrameLayout) bindings[5], (TextView) bindings[6], (FrameLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (LinearLayout) bindings[1]);
        // All bits are set first. invalidateAll then lowers the flag to 1 and schedules the first
        // rebind, after setRootTag has stored this binding on the root view.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
