/*
 * Binds one region row to a LocalItem. The text shows "[area] name", its color and a check icon
 * follow the item's checked state, and the icon whose tap sends "delete" is hidden in search mode.
 * Setters mark bits in mDirtyFlags and ask for a rebind, and executeBindings clears the bits under
 * a lock and refreshes only the views they affect. Taps on the row and on that icon go to
 * _internalCallbackOnClick, which forwards "listClick" or "delete" with the current item to the
 * view model.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

/**
 * Implements the callback Listener so the two OnClickListener instances lead into
 * _internalCallbackOnClick by their source ids.
 */
public class RowRegionSearchBindingImpl extends RowRegionSearchBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so all four views come from binding
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * mCallback31 has source id 1 and goes on the row root; mCallback32 has id 2 and goes on
     * mboundView3.
     */
    private final android.view.View.OnClickListener mCallback31;

    public RowRegionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRegionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback31 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass has both views and listeners; its 0x8 bit drives every
        // block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x8 is in both content masks, 0x9 and 0xa.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. For id 38 the cast
        // unboxes a Boolean, so null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.LocalItem) variable);
        }
        else if (38 == variableId) {
            setIsSearchMode((boolean) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable galtaren.smarterbus.data.item.LocalItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsSearchMode(boolean IsSearchMode) {
        this.mIsSearchMode = IsSearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit feeds no view update, and vm is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock makes bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemIsCheckedDrawable = null;
        galtaren.smarterbus.data.item.LocalItem item = mItem;
        int searchModeVisibilityView8int0 = 0;
        boolean isSearchMode = mIsSearchMode;
        int itemIsCheckedTextColor = 0;
        boolean itemIschecked = false;
        java.lang.String itemKoNameItemAreaNameItemKoName = null;
        java.lang.String itemAreaName = null;
        java.lang.String itemKoName = null;

        // 0x9 means item or full invalidation. For example, area "A", name "B" and checked true
        // give "[A] B" in region_setting_city_text_selected with ic_check_selected. A null item
        // reads as unchecked, giving region_setting_city_text and ic_check, and the text "[null]
        // null", because String.format prints null arguments that way.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read item.koName
                    itemKoName = (item == null) ? null : item.koName;
                    // read item.isChecked
                    itemIschecked = (item == null) ? false : item.isChecked;
                    // read item.areaName
                    itemAreaName = (item == null) ? null : item.getAreaName();

                    // read item.isChecked ? @color/region_setting_city_text_selected : @color/region_setting_city_text
                    itemIsCheckedTextColor = getColorFromResource(mboundView1, ((itemIschecked) ? (R.color.region_setting_city_text_selected) : (R.color.region_setting_city_text)));
                    // read item.isChecked ? @drawable/ic_check_selected : @drawable/ic_check
                    itemIsCheckedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), ((itemIschecked) ? (R.drawable.ic_check_selected) : (R.drawable.ic_check)));
                    // read String.format("[%s] %s", item.areaName, item.koName)
                    itemKoNameItemAreaNameItemKoName = java.lang.String.format("[%s] %s", itemAreaName, itemKoName);
        }

        // 0xa means isSearchMode or full invalidation. True hides mboundView3 with GONE, so its
        // "delete" tap cannot fire, and false shows it.
        if ((dirtyFlags & 0xaL) != 0) {
                if (isSearchMode) {
                        searchModeVisibilityView8int0 = View.GONE;
                }
                else {
                        searchModeVisibilityView8int0 = View.VISIBLE;
                }
        }

        // Listeners are attached only on full invalidation because they never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemKoNameItemAreaNameItemKoName);
            this.mboundView1.setTextColor(itemIsCheckedTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIsCheckedDrawable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(searchModeVisibilityView8int0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // item
        galtaren.smarterbus.data.item.LocalItem item = mItem;



        // Case 1 is the row root and case 2 is mboundView3.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                // Only vm is null-checked, so item is forwarded even when null, here and in case
                // 2.
                if (vmJavaLangObjectNull) {



                    vm.act("listClick", item);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                if (vmJavaLangObjectNull) {



                    vm.act("delete", item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSearchMode
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
