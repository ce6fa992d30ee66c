/*
 * Implements the row-card binding, which passes the five bound variables on to an included
 * include_edit_card_row binding. It also sets the card height from a model flag, colors a
 * background view from the first item and the data, and sends delete clicks to the model. Each
 * setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags, computes derived values only for dirty inputs, and forwards to the include only the
 * variables whose bits are set. The include shares this binding's invalidation, pending state,
 * lifecycle owner and rebind passes.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;

public class MainEditRowCardBindingImpl extends MainEditRowCardBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 the background view, 2 the delete icon, 3 the
        // include_edit_card_row binding and 4 the move button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_edit_card_row"},
            new int[] {3},
            new int[] {galtaren.smarterbus.R.layout.include_edit_card_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.move_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final galtaren.smarterbus.databinding.IncludeEditCardRowBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback196;

    public MainEditRowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainEditRowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so nothing is observed; that is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.favoriteDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (galtaren.smarterbus.databinding.IncludeEditCardRowBinding) bindings[3];
        // Registering the include as a child binding lets the calls at the end of executeBindings
        // run its rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x20 is part of every mask tested in executeBindings, so
                // invalidateAll redoes the entire pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 42, 43, 83, 44 and 16 map to item1, item2, v, item3 and data; any other id returns
        // false.
        if (42 == variableId) {
            setItem1((galtaren.smarterbus.data.item.WorkFavoriteItem) variable);
        }
        else if (43 == variableId) {
            setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (44 == variableId) {
            setItem3((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem1(@Nullable galtaren.smarterbus.data.item.WorkFavoriteItem Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            // Bit layout: item1 is 0x1, item2 0x2, v 0x4, item3 0x8 and data 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setItem3(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that runs during the
            // pass sets its bit again for the next one.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable favoriteColorDataNull = null;
        boolean vUseLargeTextBoolean = false;
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.item.BusRouteItem item3 = mItem3;
        float vUseLargeTextBooleanViewD = 0;
        float vUseLargeTextBoolean1ViewDTextBooleanFloat = 0;
        galtaren.smarterbus.data.Data data = mData;

        // The background drawable depends on item1 and data, which gives the mask 0x31 (0x1 | 0x10
        // | 0x20). A null item1 leaves the drawable null, and setting a null background removes
        // it.
        if ((dirtyFlags & 0x31L) != 0) {

                if (item1 != null) {
                    // read item1.getFavoriteColor(data)
                    favoriteColorDataNull = item1.getFavoriteColor(data);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (v != null) {
                    // read v.getBoolean("useLargeText")
                    vUseLargeTextBoolean = v.getBoolean("useLargeText");
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(vUseLargeTextBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // For example, useLargeText true picks main_card_height_large, while false or a null v
            // picks main_card_height_normal. getDimension returns that size in pixels for the
            // current display.
            if (vUseLargeTextBoolean != false) {
                vUseLargeTextBooleanViewD = mboundView0.getResources().getDimension(R.dimen.main_card_height_large);
            }
            else {
                vUseLargeTextBooleanViewD = mboundView0.getResources().getDimension(R.dimen.main_card_height_normal);
            }

            vUseLargeTextBoolean1ViewDTextBooleanFloat = vUseLargeTextBooleanViewD;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.favoriteDelete.setOnClickListener(mCallback196);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The height and the include's model are refreshed together whenever v changes or a
            // full refresh runs.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setLayoutHeight(this.mboundView0, vUseLargeTextBoolean1ViewDTextBooleanFloat);
            this.mboundView01.setV(v);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setData(data);
        }
        // Each include setter runs only when its own bit or 0x20 is set. For example, after
        // setItem2 alone dirtyFlags is 0x2, so only the 0x22 branch fires.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView01.setItem1(item1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView01.setItem2(item2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setItem3(item3);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, favoriteColorDataNull);
        }
        // Runs the include's rebind now, so it reflects the values pushed into it earlier in this
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item1
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.talsalio.mini.MiniViewModel v = mV;



        // With a null model the click does nothing. Otherwise item1 is read when the click happens
        // and passed as it is, even if it is null.
        vJavaLangObjectNull = (v) != (null);
        // v != null
        if (vJavaLangObjectNull) {



            v.invokeCallback("favorite_delete", item1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): v
        flag 3 (0x8L): item3
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): v.propB("useLargeText") ? @getDimension/main_card_height_large : @getDimension/main_card_height_normal
        flag 7 (0x80L): v.propB("useLargeText") ? @getDimension/main_card_height_large : @getDimension/main_card_height_normal
    flag mapping end*/
}
