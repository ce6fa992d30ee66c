/*
 * Binds one region row of a settings list: it shows the region's area name, passes the region to a
 * count adapter, and styles a select-all toggle by whether region.hasAnySelected() is true. It
 * also shows or hides a city list, with a matching dropdown icon, from an expanded flag. Setters
 * store a value, raise a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Bit 0x2 stands
 * for the region, 0x4 for the expanded flag and 0x8 for a full refresh.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class RowRegionSettingBindingImpl extends RowRegionSettingBinding  {

    /**
     * No included layouts are bound in this row, so the include table passed to mapBindings stays
     * null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids are looked up by view id and placed in slots 6 and 7 of the bindings
        // array. Together with slots 0 to 5 they fill the 8 slots requested in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropdownLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowRegionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 8 views indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowRegionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views it exposes as named fields, in the order its
        // constructor expects. The local field count is 0 because no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are only needed while mapBindings locates the views, so each looked-up view
        // has its tag cleared afterwards.
        this.cities.setTag(null);
        this.dropdown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectAll.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find the existing
        // binding.
        setRootTag(root);
        // The first pass after construction must fill every view, so the full-refresh bit is
        // raised here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (62 == variableId) {
            setRegion((galtaren.smarterbus.data.item.Region) variable);
        }
        else if (25 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }

    @Override
    public void setRegion(@Nullable galtaren.smarterbus.data.item.Region Region) {
        this.mRegion = Region;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore raises fresh bits for the next pass instead of having them
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // region
        galtaren.smarterbus.data.item.Region region = mRegion;
        // expanded
        boolean expanded = mExpanded;

        java.lang.String regionAreaKoName = null;
        android.graphics.drawable.Drawable selectAllColorFilterColorDrawableSelectAllAndroidDrawableShapeRegionSettingDeselectAllSelectAllAndroidDrawableShapeRegionSettingSelectAll = null;
        java.lang.String selectAllAndroidStringRegionSettingDeselectAllSelectAllAndroidStringRegionSettingSelectAll = null;
        boolean regionHasAnySelected = false;
        int selectAllAndroidColorWhiteSelectAllAndroidColorBsGray8d9cb7 = 0;
        android.graphics.drawable.Drawable dropdownExpandedDropdownCloseVanishedDropdownDrawableDropdownExpandedDropdownCloseVanishedDropdownDrawableDrawableBtnSettingDropdownCloseDrawableBtnSettingDropdown = null;
        int dropdownExpandedDropdownCloseVanishedVisibleVanished = 0;

        // Example: after only setRegion, dirtyFlags is 0x2. Then 0x2 & 0xa is nonzero, so this
        // block runs, while 0x2 & 0xc is 0, so the dropdown views are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null region, regionHasAnySelected stays false and the area name stays
                // null. The toggle then gets the shape_region_setting_deselect_all background, the
                // bs_gray_8d9cb7 colour and the region_setting_select_all text.
                if (region != null) {
                    // read region.hasAnySelected()
                    regionHasAnySelected = region.hasAnySelected();
                    // read region.area
                    galtaren.smarterbus.data.item.LocalItem regionArea = region.area;


                    // A region without an area yields null, which is then set as the name text.
                    regionAreaKoName = ((regionArea) != null) ? regionArea.koName : null;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(regionHasAnySelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


            // read regionHasAnySelected ? @drawable/shape_region_setting_select_all : @drawable/shape_region_setting_deselect_all
            selectAllColorFilterColorDrawableSelectAllAndroidDrawableShapeRegionSettingDeselectAllSelectAllAndroidDrawableShapeRegionSettingSelectAll = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectAll.getContext(), regionHasAnySelected ? R.drawable.shape_region_setting_select_all : R.drawable.shape_region_setting_deselect_all);
            // read regionHasAnySelected ? @color/white : @color/bs_gray_8d9cb7
            selectAllAndroidColorWhiteSelectAllAndroidColorBsGray8d9cb7 = getColorFromResource(selectAll, regionHasAnySelected ? R.color.white : R.color.bs_gray_8d9cb7);
            // read regionHasAnySelected ? @string/region_setting_deselect_all : @string/region_setting_select_all
            selectAllAndroidStringRegionSettingDeselectAllSelectAllAndroidStringRegionSettingSelectAll = ((regionHasAnySelected) ? (selectAll.getResources().getString(R.string.region_setting_deselect_all)) : (selectAll.getResources().getString(R.string.region_setting_select_all)));
        }
        // Runs for an expanded change (0x4) or a full refresh (0x8). Expanded true gives VISIBLE
        // and the close icon; false gives GONE and the plain dropdown icon.
        if ((dirtyFlags & 0xcL) != 0) {


            if((dirtyFlags & 0xcL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read expanded ? View.VISIBLE : View.GONE
            dropdownExpandedDropdownCloseVanishedVisibleVanished = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read expanded ? @drawable/btn_setting_dropdown_close : @drawable/btn_setting_dropdown
            dropdownExpandedDropdownCloseVanishedDropdownDrawableDropdownExpandedDropdownCloseVanishedDropdownDrawableDrawableBtnSettingDropdownCloseDrawableBtnSettingDropdown = ((expanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(dropdown.getContext(), R.drawable.btn_setting_dropdown_close)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(dropdown.getContext(), R.drawable.btn_setting_dropdown)));
        }
        // The visibility and icon are applied only under the same mask that computed them, so the
        // values used are never the zero defaults from an unrelated pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cities.setVisibility(dropdownExpandedDropdownCloseVanishedVisibleVanished);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dropdown, dropdownExpandedDropdownCloseVanishedDropdownDrawableDropdownExpandedDropdownCloseVanishedDropdownDrawableDrawableBtnSettingDropdownCloseDrawableBtnSettingDropdown);
        }
        // Applies the area name, count, background, label and text colour together, since all of
        // them derive from the region.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, regionAreaKoName);
            // The adapter receives the region object itself, which may be null.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setRegionCount(this.mboundView3, region);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectAll, selectAllColorFilterColorDrawableSelectAllAndroidDrawableShapeRegionSettingDeselectAllSelectAllAndroidDrawableShapeRegionSettingSelectAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAll, selectAllAndroidStringRegionSettingDeselectAllSelectAllAndroidStringRegionSettingSelectAll);
            this.selectAll.setTextColor(selectAllAndroidColorWhiteSelectAllAndroidColorBsGray8d9cb7);
        }
    }

    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll, before
     * any binding pass reads it. Every read and write of this field is done inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
