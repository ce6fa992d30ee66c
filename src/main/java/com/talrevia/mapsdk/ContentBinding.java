/*
 * Data binding for a layout whose root RelativeLayout holds two LinearLayout containers, an
 * included action bar binding and a RecyclerView, each taken from the mapped bindings array by
 * index. dirtyFlags is a bit set guarded by synchronized(this): bit 1 marks a change in the
 * included layout, bit 4 a new view model and bit 8 a full invalidation. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears all bits at once,
 * applies the view model's visibility values to the two containers when bit 4 or 8 is set, and
 * then runs the included binding.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;

public final class ContentBinding extends MiniViewBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray viewIdMap;
   @NonNull
   public final LinearLayout descContainer;
   @NonNull
   public final LinearLayout emptyContainer;
   /**
    * Starts at -1 (every bit set) in the constructor; invalidateAll then narrows it to 8.
    */
   public long dirtyFlags;

   public ContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // 6 is the length of the bindings array and matches the indices 0 to 5 that the private
      // constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
   }

   private ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (View)bindings[3], (ButtonTextBinding2)bindings[4], (RecyclerView)bindings[5]);
      this.dirtyFlags = -1L;
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      rootLayout.setTag(null);
      this.descContainer = (LinearLayout)bindings[1];
      this.descContainer.setTag(null);
      this.emptyContainer = (LinearLayout)bindings[2];
      this.emptyContainer.setTag(null);
      this.setContainedBinding(this.contentLayout);
      this.setRootTag(root);
      // Replaces the -1 start value with bit 8 alone, so the first executeBindings reads the view
      // model.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(@Nullable MiniViewModel viewModel) {
      super.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      // 72 is the variable id that setVariable routes to this method.
      this.notifyPropertyChanged(72);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MiniViewModel viewModel = super.viewModel;
      // 12 combines bit 4 (new view model) and bit 8 (full invalidation); a change only in the
      // included layout (bit 1) skips the visibility update.
      long viewModelDirty = dirty & 12L;
      int stateDesc;
      int stateEmpty;
      if (viewModelDirty != 0L && viewModel != null) {
         stateDesc = viewModel.getInt("descText_visibility");
         stateEmpty = viewModel.getInt("emptyText_visibility");
      } else {
         // When the bits are set but the view model is null, both values are 0, which Android
         // reads as View.VISIBLE.
         stateDesc = 0;
         stateEmpty = 0;
      }

      if (viewModelDirty != 0L) {
         this.descContainer.setVisibility(stateEmpty);
         this.emptyContainer.setVisibility(stateDesc);
      }

      executeBindingsOn(this.contentLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // With no pending bits of its own, the binding still counts as pending while the included
      // binding has work left.
      return this.contentLayout.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so a pending bit 1 is dropped; the included layout is
         // invalidated on the next line anyway.
         this.dirtyFlags = 8L;
      }

      this.contentLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the included layout, is observed; within it, only field id 0 sets bit
      // 1 and returns true.
      if (localFieldId != 0) {
         return false;
      } else {
         return this.onChangeContentLayout((ButtonTextBinding2)object, fieldId);
      }
   }

   private boolean onChangeContentLayout(ButtonTextBinding2 contentLayout, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.contentLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Id 16 returns true, id 72 goes to setViewModel, and any other id returns false to report
      // an unknown variable.
      if (16 == variableId) {
         Data data = (Data)variable;
         return true;
      } else if (72 == variableId) {
         this.setViewModel((MiniViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(6);
      includedLayouts.setIncludes(0, new String[]{"include_actionbar"}, new int[]{4}, new int[]{galtaren.smarterbus.R.layout.include_actionbar});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(galtaren.smarterbus.R.id.admixer_layout, 3);
      viewIdMap.put(galtaren.smarterbus.R.id.workAddList, 5);
   }
}
