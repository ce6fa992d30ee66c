/*
 * Binds one row of a city list to a LocalItem. The row background, the text colour and a check
 * icon follow item.isChecked, and the text shows item.koName. A tap on the row calls
 * act("citySelected", areaId, item) on the MiniViewModel. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. The click listener is
 * attached on the first pass after the constructor's invalidateAll, and it reads the stored fields
 * when tapped rather than when bound.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;

public class ItemRegionSettingCityBindingImpl extends ItemRegionSettingCityBinding implements OnClickListener.Listener {

    /**
     * Both are null: this row has no included layouts and no id-only views for mapBindings to
     * collect.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback158;

    public ItemRegionSettingCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root FrameLayout, 1 the TextView and 2 the
        // ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegionSettingCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Each bound view's placeholder tag is cleared once the view is captured; setRootTag then
        // records this binding on the root view.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 1);
        // Sets flag 0x8 so the first executeBindings also attaches the click listener, which no
        // variable setter triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone still passes the 0x9 checks in
                // executeBindings, so all item-driven views and the listener are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x2 and 0x4 from setVm or setAreaId, even
            // though executeBindings draws nothing from them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41, 86 and 2 are the same ids each setter passes to notifyPropertyChanged. Any other
        // id returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.LocalItem) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (2 == variableId) {
            setAreaId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable galtaren.smarterbus.data.item.LocalItem Item) {
        // Flag 0x1 makes the next executeBindings reread koName and isChecked from this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        // Flag 0x2 only schedules a pass; executeBindings binds nothing from it, and the click
        // handler reads mVm at tap time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setAreaId(@Nullable java.lang.Integer AreaId) {
        // Like mVm, mAreaId is read only by the click handler, so flag 0x4 changes no view.
        this.mAreaId = AreaId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0 in the constructor), so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed inside the lock, a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // item
        galtaren.smarterbus.data.item.LocalItem item = mItem;
        boolean itemIsChecked = false;
        int colorItemIsCheckedItemIsCheckedTextColorRegionSettingCityTextSelectedRegionSettingCityText = 0;
        java.lang.String itemKoName = null;
        android.graphics.drawable.Drawable itemIsCheckedMboundView2AndroidDrawableIcCheckSelectedMboundView2AndroidDrawableIcCheck = null;
        int itemIsCheckedLayoutAndroidColorRegionSettingCityBgSelectedLayoutAndroidColorRegionSettingCityBg = 0;

        // 0x9 means item (0x1) or the full invalidate (0x8). After setItem alone, dirtyFlags is
        // 0x1, and 0x1 & 0x9 = 0x1, so the row is redrawn. After setVm alone it is 0x2, and this
        // block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item, koName stays null and isChecked stays false, so the row shows
                // empty text with the unselected colours and the ic_check icon.
                if (item != null) {
                    // read item.koName
                    itemKoName = item.koName;
                    // read item.isChecked
                    itemIsChecked = item.isChecked;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsChecked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.isChecked ? @color/region_setting_city_text_selected : @color/region_setting_city_text
                colorItemIsCheckedItemIsCheckedTextColorRegionSettingCityTextSelectedRegionSettingCityText = ((itemIsChecked) ? (getColorFromResource(mboundView1, R.color.region_setting_city_text_selected)) : (getColorFromResource(mboundView1, R.color.region_setting_city_text)));
                // read item.isChecked ? @drawable/ic_check_selected : @drawable/ic_check
                itemIsCheckedMboundView2AndroidDrawableIcCheckSelectedMboundView2AndroidDrawableIcCheck = ((itemIsChecked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check)));
                // read item.isChecked ? @color/region_setting_city_bg_selected : @color/region_setting_city_bg
                itemIsCheckedLayoutAndroidColorRegionSettingCityBgSelectedLayoutAndroidColorRegionSettingCityBg = ((itemIsChecked) ? (getColorFromResource(layout, R.color.region_setting_city_bg_selected)) : (getColorFromResource(layout, R.color.region_setting_city_bg)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The background colour int is turned into a drawable before it is set; all four view
            // updates use the values chosen above.
            ViewBindingAdapter.setBackground(this.layout, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsCheckedLayoutAndroidColorRegionSettingCityBgSelectedLayoutAndroidColorRegionSettingCityBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemKoName);
            this.mboundView1.setTextColor(colorItemIsCheckedItemIsCheckedTextColorRegionSettingCityTextSelectedRegionSettingCityText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIsCheckedMboundView2AndroidDrawableIcCheckSelectedMboundView2AndroidDrawableIcCheck);
        }
        // Only the 0x8 bit from the constructor or a later invalidateAll reaches here, so the
        // listener is not reattached on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layout.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Values are read at tap time, so a tap after setAreaId uses the new areaId even before
        // any rebind. A null view model makes the tap do nothing, while a null areaId or item is
        // still passed on.
        com.talsalio.mini.MiniViewModel vm = mVm;
        galtaren.smarterbus.data.item.LocalItem item = mItem;
        java.lang.Integer areaId = mAreaId;
        boolean vmNotNull = false;

        vmNotNull = vm != null;

        if (vmNotNull) {


            vm.act("citySelected", areaId, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): areaId
        flag 3 (0x8L): null
    flag mapping end*/
}
