/*
 * Keeps the edit row's views in step with five bound values through a bit mask of pending changes.
 * Each setter stores its value, sets one dirty bit, announces the property and asks for a rebind.
 * executeBindings later reads and clears the mask under the object lock, then pushes only the
 * affected values into the included card binding and the background view. The included binding is
 * refreshed in the same pass. The delete button routes its clicks back into this class, which
 * forwards them to the bound MiniViewModel.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainEditRowListBindingImpl extends MainEditRowListBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped from the layout, and the constructor reads them as follows: 0 is
        // the root RelativeLayout, 1 a plain View, 2 the delete image, 3 the included
        // include_edit_card_list binding and 4 the move button, whose slot comes from its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_edit_card_list"},
            new int[] {3},
            new int[] {galtaren.smarterbus.R.layout.include_edit_card_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(galtaren.smarterbus.R.id.move_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final galtaren.smarterbus.databinding.IncludeEditCardListBinding mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public MainEditRowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainEditRowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.favoriteDelete.setTag(null);
        this.mboundView0 = (galtaren.smarterbus.databinding.IncludeEditCardListBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x20 is enough, because every mask tested in executeBindings
                // includes 0x20, so one bit forces a full refresh. The included binding is
                // invalidated separately because its pending state is kept in its own mask.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card binding also counts, so a caller waiting for this row
        // to settle also waits for the card.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setItem1((galtaren.smarterbus.data.item.WorkFavoriteItem) variable);
        }
        else if (43 == variableId) {
            setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (44 == variableId) {
            setItem3((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem1(@Nullable galtaren.smarterbus.data.item.WorkFavoriteItem Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            // Bit 0x1 is read by mask 0x21, which pushes item1 to the card, and by mask 0x25,
            // which recomputes the background color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setItem2(@Nullable galtaren.smarterbus.data.item.FavoriteAndHistoryItem Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setItem3(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every step of this pass uses the same values,
        // even if a setter replaces them meanwhile.
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;
        galtaren.smarterbus.data.item.FavoriteAndHistoryItem item2 = mItem2;
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.item.BusRouteItem item3 = mItem3;
        android.graphics.drawable.Drawable itemGetFavoriteColorBackgroundItem1DataVDrawable0 = null;

        // 0x25 combines item1 (0x1), data (0x4) and the full-refresh bit (0x20). Setting data
        // alone gives mask 0x4, which still enters this block, because getFavoriteColor takes data
        // as its argument. A null item1 yields a null drawable for the background.
        if ((dirtyFlags & 0x25L) != 0) {

            itemGetFavoriteColorBackgroundItem1DataVDrawable0 = (item1 != null) ? item1.getFavoriteColor(data) : null;
        }
        // The click listener depends on no bound value, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.favoriteDelete.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setData(data);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setItem1(item1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setItem2(item2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setItem3(item3);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setV(v);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemGetFavoriteColorBackgroundItem1DataVDrawable0);
        }
        // Runs the included binding's pending updates now, after the values above were set on it,
        // so the card and this row change in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item1
        galtaren.smarterbus.data.item.WorkFavoriteItem item1 = mItem1;
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // No call is made while the view model is unset; item1 is passed along even when it is
        // null.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {


            v.invokeCallback("favorite_delete", item1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item1
        flag 1 (0x2L): item2
        flag 2 (0x4L): data
        flag 3 (0x8L): v
        flag 4 (0x10L): item3
        flag 5 (0x20L): null
    flag mapping end*/
}
