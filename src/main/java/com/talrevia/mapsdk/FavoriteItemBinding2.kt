/*
 * Binds a favourite-card layout to three variables: a favourite item, shared data and a view
 * model. Each setter stores its value, sets one bit in dirtyFlags under a lock, notifies the
 * matching property id and requests a rebind. executeBindings later reads and clears those bits
 * and refreshes only the view groups whose mask overlaps them. The item bit (4) drives title, line
 * count and stop-image visibility; item plus data (4, 8) drive icon, padding, colours and title
 * size; the view-model bit (16) drives card height and subtitle size. Bit 64, set by
 * invalidateAll, is in every mask and forces a full refresh.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FavoriteItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem

class FavoriteItemBinding2 : FavoriteCardEditItemBinding {
    /**
     * Pending-change bits, read and written only inside synchronized(this) so setters and
     * executeBindings on different threads do not lose each other's marks.
     */
    private var dirtyFlags: Long

    val cardLayout: RelativeLayout
    val busIconView: ImageView
    val stopImageView: ImageView
    val titleText: TextView
    val backgroundView: View

    /**
     * mapBindings fills a 10-slot array with the layout's views, using viewIndexes to place the
     * four listed ids in slots 6 to 9.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, view, bindings[9] as ImageView, bindings[8] as ImageView,
        bindings[4] as TextView) {
        dirtyFlags = -1L
        cardLayout = bindings[0] as RelativeLayout
        cardLayout.tag = null
        busIconView = bindings[1] as ImageView
        busIconView.tag = null
        stopImageView = bindings[2] as ImageView
        stopImageView.tag = null
        titleText = bindings[3] as TextView
        titleText.tag = null
        backgroundView = bindings[5] as View
        backgroundView.tag = null
        subNameText.tag = null
        setRootTag(view)
        // invalidateAll replaces the -1 set above with 64, so the first executeBindings refreshes
        // every view group.
        invalidateAll()
    }

    override fun setData(data: Data?) {
        this.data = data
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        // Property id 16 is the same id that setVariable routes to setData, and the same holds for
        // 72 and 77 in the other setters.
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MiniViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(72)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks bits for the next pass and is not wiped.
            dirtyFlags = 0
        }
        val favoriteItem = this.favoriteItem
        val data = this.data
        val viewModel = this.viewModel

        var title: String? = null
        var isLayoutExpanded = false
        var cardHeight = 0f
        val busLogoImg: Drawable?
        val color: Drawable?
        var maxLine = 0
        var subTitle = 0
        var mainLineColor = 0
        var mainMargin = 0f
        var mainTitleSize = 0f
        var subTitleSize = 0f

        // 76 = 64|8|4, so this runs when the item, the data or everything changed; setData alone
        // gives flags 8, which recomputes icon, colours and sizes but not title or maxLines.
        if (flags and 76 != 0L) {
            if (flags and 68 != 0L) {
                if (favoriteItem != null) {
                    title = favoriteItem.name
                    maxLine = favoriteItem.maxLine
                    subTitle = favoriteItem.busStopImageVisibility
                }
            }
            // Without an item, the drawables stay null and the numbers stay 0, and the block at
            // the end still writes those values to the views.
            if (favoriteItem != null) {
                mainMargin = favoriteItem.getMainMargin(data)
                busLogoImg = favoriteItem.getBusIconImg(data)
                mainLineColor = favoriteItem.getBusTypeColor(data)
                mainTitleSize = favoriteItem.getTitleSize(data)
                color = favoriteItem.getFavoriteColor(data)
            } else {
                busLogoImg = null
                color = null
            }
        } else {
            busLogoImg = null
            color = null
        }
        // 80 = 64|16, so only a view-model change or a full refresh recomputes sizes; with a null
        // view model the normal dimensions are used.
        if (flags and 80 != 0L) {
            if (viewModel != null) {
                isLayoutExpanded = viewModel.getBoolean("useLargeText")
            }
            if (flags and 80 != 0L) {
                flags = flags or if (isLayoutExpanded) 1280L else 640L
            }
            val r = cardLayout.resources
            val dimen = if (isLayoutExpanded) R.dimen.main_card_height_large else R.dimen.main_card_height_normal
            cardHeight = r.getDimension(dimen)

            val r2 = subNameText.resources
            val dimen2 = if (isLayoutExpanded) R.dimen.main_card_subname_large else R.dimen.main_card_subname
            subTitleSize = r2.getDimension(dimen2)
        }

        // The layout params are assigned back to the view so that the changed height is applied.
        if (flags and 80 != 0L) {
            val layoutParams = cardLayout.layoutParams
            layoutParams.height = cardHeight.toInt()
            cardLayout.layoutParams = layoutParams
            TextViewBindingAdapter.setTextSize(subNameText, subTitleSize)
        }

        if (flags and 76 != 0L) {
            ImageViewBindingAdapter.setImageDrawable(busIconView, busLogoImg)
            ViewBindingAdapter.setPaddingRight(titleText, mainMargin)
            titleText.setTextColor(mainLineColor)
            TextViewBindingAdapter.setTextSize(titleText, mainTitleSize)
            ViewBindingAdapter.setBackground(backgroundView, color)
        }
        // 68 = 64|4 leaves out the data bit, so these fields depend on the item alone; a null item
        // sets visibility 0 and maxLines 0.
        if (flags and 68 != 0L) {
            stopImageView.visibility = subTitle
            titleText.maxLines = maxLine
            TextViewBindingAdapter.setText(titleText, title)
        }
    }

    override fun setFavoriteItem(favoriteItem: WorkFavoriteItem?) {
        this.favoriteItem = favoriteItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(77)
        super.requestRebind()
    }

    /**
     * Returns true while a setter or invalidateAll has marked changes that executeBindings has not
     * yet consumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * A value of the wrong type throws ClassCastException from its cast; unknown ids return false,
     * so the caller learns the variable is not handled here.
     */
    override fun setVariable(id: Int, value: Any?): Boolean {
        when (id) {
            // 이 레이아웃에서 사용하지 않는 변수는 형 검사만 하고 받아들입니다.
            24 -> {
                value as FavoriteItem?
                return true
            }
            11 -> {
                value as BusRouteItem?
                return true
            }
            77 -> {
                setFavoriteItem(value as WorkFavoriteItem?)
                return true
            }
            16 -> {
                setData(value as Data?)
                return true
            }
            72 -> {
                setViewModel(value as MiniViewModel?)
                return true
            }
            23 -> {
                value as FavoriteAndHistoryItem?
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Maps four view ids to array slots 6 to 9 for mapBindings; slots 8 and 9 feed the
         * superclass constructor.
         */
        private val viewIndexes = SparseIntArray().apply {
            put(R.id.linearlayout1, 6)
            put(R.id.linearlayout0, 7)
            put(R.id.move_btn, 8)
            put(R.id.favorite_delete, 9)
        }
    }
}
