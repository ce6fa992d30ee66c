/*
 * A data binding for a single selectable text row. It finds the root FrameLayout and the text
 * view, attaches one click listener, and on a click passes the bound item to the view model's
 * "select_item" callback. The setters record dirty bits and request a rebind, and executeBindings
 * consumes the bits but touches views only when a full invalidation is pending.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.generated.callback.OnClickListener;

public final class SelectItemBinding extends SelectItemBindingBase implements OnClickListener.Listener {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @NonNull
   public final FrameLayout rootLayout;
   @Nullable
   public final OnClickListener clickListener;
   /**
    * Bit 1 marks a new view model, bit 2 a new item and bit 4 a full invalidation. The value -1
    * holds until invalidateAll in the constructor sets it to 4.
    */
   public long pendingFlags = -1L;

   static {
      viewIdMap.put(galtaren.smarterbus.R.id.textView, 1);
   }

   public SelectItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
      // The array has two slots: 0 for the root layout and 1 for textView, as mapped in viewIdMap.
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
   }

   private SelectItemBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (TextView)bindings[1]);
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(view);
      // Source id 1 comes back as sourceId on each click, and the handler ignores it.
      this.clickListener = new OnClickListener(this, 1);
      invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
      // Both values are read at click time, so the latest setItem applies even before
      // executeBindings runs. A null item is still passed on, but a null view model skips the
      // call.
      MiniViewModel viewModel = this.viewModel;
      String item = this.item;
      if (viewModel != null) {
         viewModel.invokeCallback("select_item", item);
      }
   }

   @Override
   public final void setItem(@Nullable String item) {
      this.item = item;
      synchronized (this) {
         // Bit 2 marks the item as changed. The id 69 is the same one setVariable uses for the
         // item.
         this.pendingFlags |= 2L;
      }
      notifyPropertyChanged(69);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable MiniViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.pendingFlags |= 1L;
      }
      notifyPropertyChanged(72);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
        flags = this.pendingFlags;
        this.pendingFlags = 0;
      } 
      // Only a full invalidation attaches the listener. After setItem alone the flags are 2, they
      // are cleared, and no view is touched.
      if ((flags & 4) != 0) {
         this.rootLayout.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
        if (this.pendingFlags == 0) {
          return false;
        }
      } 
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
        this.pendingFlags = 4L;
      } 
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled = true;
      // 72 selects the view model and 69 the item. Any other id returns false with no side
      // effects.
      if (72 == variableId) {
         this.setViewModel((MiniViewModel)value);
      } else {
         if (69 != variableId) {
            handled = false;
            return handled;
         }

         this.setItem((String)value);
      }

      return handled;
   }
}
