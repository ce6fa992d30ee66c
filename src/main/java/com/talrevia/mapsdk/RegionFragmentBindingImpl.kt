/*
 * Binds one region row of the region settings screen: the area name, a checked/total city count, a
 * select-all or deselect-all button, and a dropdown icon that also shows or hides a container.
 * setRegion and setLoading store a value, set a dirty bit (0x2 for region, 0x4 for loading) and
 * request a rebind; invalidateAll sets 0x8. executeBindings takes and clears the flags under the
 * lock, then redraws only the groups whose bits are set: the region views for mask 0xa and the
 * dropdown views for mask 0xc.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.LocalItem
import galtaren.smarterbus.data.item.Region

class RegionFragmentBindingImpl : RegionFragmentBinding {
    /**
     * Starts at -1 and is replaced by 8 in the constructor's invalidateAll. Every read and write
     * happens while holding this binding's monitor.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val areaNameView: TextView

    @JvmField
    val cityCountView: TextView

    /**
     * Maps eight slots. Tagged views are found by their tag and the two untagged ones through the
     * id table in the companion (slots 6 and 7).
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        view, component, ViewDataBinding.mapBindings(
            component, view, 8,
            null, sViewsWithIds
        )
    )

    /**
     * Slots 5, 1, 6, 7 and 4 go to the base in that order. The base's rootLayout, icon and
     * titleView fields are already set when this body runs and clears their tags.
     */
    private constructor(
        view: View, component: DataBindingComponent?, bindings: Array<Any?>
    ) : super(
        component, view,
        bindings[5] as FrameLayout?, bindings[1] as ImageView?, bindings[6] as LinearLayout?,
        bindings[7] as RecyclerView?, bindings[4] as TextView?
    ) {
        this.rootLayout.setTag(null)
        this.icon.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.areaNameView = bindings[2] as TextView
        this.areaNameView.setTag(null)
        this.cityCountView = bindings[3] as TextView
        this.cityCountView.setTag(null)
        this.titleView.setTag(null)
        this.setRootTag(view)
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls inside both the 0xa and 0xc masks, so a full invalidation redraws both
            // groups.
            this.mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Id 49 stores a region and id 21 a loading flag. Id 16 is cast to Data and reported as
     * handled without being stored. A null for id 21 fails the non-null cast to Boolean.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (16 == variableId) {
            variable as Data?
            return true
        }
        if (49 == variableId) {
            setRegion(variable as Region?)
            return true
        }
        if (21 == variableId) {
            setLoading(variable as Boolean)
            return true
        }
        return false
    }

    override fun setRegion(region: Region?) {
        this.region = region
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(49)
        super.requestRebind()
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val region = this.region
        val loading = this.loading
        var visibility = 0
        var dropdownDrawable: Drawable? = null
        val backgroundDrawable: Drawable?
        val textColor: Int
        val describeAll: String?
        val areaName: String?
        if (dirtyFlags and 0xaL != 0L) {
            var hasAnySelected = false
            var area: LocalItem? = null
            // A null region counts as nothing selected: the button shows the select-all text with
            // the deselect-all drawable and the grey colour, and the area name is null.
            if (region != null) {
                hasAnySelected = region.hasAnySelected()
                area = region.area
            }
            if (dirtyFlags and 0xaL != 0L) {
                dirtyFlags = dirtyFlags or if (hasAnySelected) 8352L else 4176L
            }

            backgroundDrawable = AppCompatResources.getDrawable(
                this.titleView.getContext(),
                if (hasAnySelected) R.drawable.shape_region_setting_select_all else R.drawable.shape_region_setting_deselect_all
            )
            textColor = getColorFromResource(
                this.titleView,
                if (hasAnySelected) R.color.white else R.color.bs_gray_8d9cb7
            )
            describeAll = this.titleView.getResources().getString(
                if (hasAnySelected) R.string.region_setting_deselect_all else R.string.region_setting_select_all
            )
            areaName = area?.koName
        } else {
            textColor = 0
            backgroundDrawable = null
            describeAll = null
            areaName = null
        }
        // Dropdown group: loading true shows the close icon and leaves the container visible (0);
        // false shows the open icon and hides it with GONE (8).
        if (dirtyFlags and 0xcL != 0L) {
            if (dirtyFlags and 0xcL != 0L) {
                dirtyFlags = dirtyFlags or if (loading) 2560L else 1280L
            }

            dropdownDrawable = if (loading) {
                AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.btn_setting_dropdown_close)
            } else {
                AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.btn_setting_dropdown)
            }
            if (!loading) {
                visibility = 8
            }
        }
        if (dirtyFlags and 0xcL != 0L) {
            this.rootLayout.setVisibility(visibility)
            ImageViewBindingAdapter.setImageDrawable(this.icon, dropdownDrawable)
        }
        if (dirtyFlags and 0xaL != 0L) {
            TextViewBindingAdapter.setText(this.areaNameView, areaName)
            // With a null region the count text keeps its previous value.
            if (region != null) {
                // Shows "(checked/total)", highlighting the checked count when it is above zero.
                val checkCityCount = region.checkCityCount
                val checkedText = checkCityCount.toString()
                val cities = region.cities
                // Example: 3 of 10 cities checked gives (3/10) with the spans over index 1 to 2,
                // covering just the 3; a null city list shows a total of 0, and 0 checked adds no
                // span.
                val totalText = if (cities == null) "0" else cities.size.toString()
                val countText = SpannableString("($checkedText/$totalText)")
                if (checkCityCount > 0) {
                    // The spans start after the opening parenthesis and end after the checked
                    // digits; style 1 is bold.
                    countText.setSpan(ForegroundColorSpan(-13211661), 1, checkedText.length + 1, 33)
                    countText.setSpan(StyleSpan(1), 1, checkedText.length + 1, 33)
                }
                cityCountView.setText(countText)
            }

            ViewBindingAdapter.setBackground(this.titleView, backgroundDrawable)
            TextViewBindingAdapter.setText(this.titleView, describeAll)
            this.titleView.setTextColor(textColor)
        }
    }

    companion object {
        /**
         * Maps the ids of views that have no binding tag to their slots in the mapBindings array.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.dropdownLayout, 6)
            sViewsWithIds.put(R.id.regionSettingCityRecyclerView, 7)
        }
    }
}
