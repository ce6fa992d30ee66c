/*
 * Base adapter that mixes a data list with at most one native ad row. A successful load stores the
 * ad's view in nativeAdView, whose setter refreshes the whole list. While that view exists and
 * adPosition is non-negative, one extra slot appears at adPosition, or right after the last item
 * when the list is shorter, and later positions shift back by one to index dataList. Subclasses
 * supply rows through createVH, bindVH and getViewType, while the ad slot reuses the single loaded
 * view.
 */
package galtaren.smarterbus.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.NativeAdProvider
import galtaren.smarterbus.R

abstract class NativeAdListAdapter<T>(private val adPosition: Int = -1) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    companion object {
        /**
         * A subclass view type of -1 would be treated as the ad row.
         */
        const val ITEM_VIEW_TYPE_AD = -1
    }

    var nativeAdView: View? = null
        set(value) {
            field = value
            // Any assignment, null included, rebuilds all rows because the item count and position
            // mapping may change.
            notifyDataSetChanged()
        }

    val dataList = mutableListOf<T?>()

    private val nativeAdLoadListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(nativeAd: NativeAdData2, view: View) {
            nativeAdView = view
        }

        // A failed load leaves nativeAdView as it was, so without an earlier ad the list stays
        // ad-free.
        override fun onFailure() {
        }
    }

    private fun getDataPosition(position: Int): Int {
        var dataPos = position

        // With adPosition 2 and an ad loaded, positions 0 and 1 map to data 0 and 1, position 2 is
        // the ad, and position 3 maps to data 2.
        if (nativeAdView != null && adPosition >= 0 && position > adPosition) {
            --dataPos
        }

        return dataPos
    }

    fun addData(data: T?) {
        dataList.add(data)
        notifyDataSetChanged()
    }

    fun destroy() {
        NativeAdViewFactory.removeListener(nativeAdLoadListener)
    }

    fun fetchNativeAd(activity: Activity?, adUnitId: String) {
        // A null activity ends the call without loading; adUnitId is not used.
        activity ?: return
        NativeAdProvider.loadAd(activity, nativeAdLoadListener)
    }

    fun getItem(position: Int): T? {
        return dataList.getOrNull(getDataPosition(position))
    }

    override fun getItemCount(): Int {
        // With the default adPosition of -1, no slot is ever added.
        return dataList.size + if (nativeAdView != null && adPosition >= 0) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        val itemCount = dataList.size
        if (nativeAdView != null) {
            if (adPosition == -1) {
                return getViewType(position)
            }
            // With 2 items and adPosition 5, the ad sits at position 2, matching the item count of
            // 3.
            if (itemCount <= adPosition) {
                if (position == itemCount) {
                    return ITEM_VIEW_TYPE_AD
                }
            }
            if (position == adPosition) {
                return ITEM_VIEW_TYPE_AD
            }
            // Subclasses receive the data index, not the adapter position.
            return getViewType(getDataPosition(position))
        }
        return getViewType(position)
    }

    open fun getViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The ad row needs no binding because its holder wraps the already filled ad view.
        if (getItemViewType(position) != ITEM_VIEW_TYPE_AD) {
            getDataPosition(position).let {
                // getOrNull passes null to bindVH for an out-of-range index instead of throwing.
                bindVH(holder, dataList.getOrNull(it), it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // The ad view is detached from its previous parent before being reused.
        if (viewType == ITEM_VIEW_TYPE_AD && nativeAdView?.apply {
                (this.parent?.apply {
                    (this as? ViewGroup)?.removeView(nativeAdView)
                })
            } != null) {
            // If nativeAdView is null, the ad type falls through to createVH with viewType -1.
            return NativeContentAdViewHolder(nativeAdView ?: LayoutInflater.from(parent.context).inflate(R.layout.search_empty_row, null, false))
        }

        return createVH(parent, viewType)
    }

    abstract fun bindVH(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, data: T?, position: Int)

    abstract fun createVH(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder

    /**
     * A null list just clears the data; addAll copies the elements, so later changes to the
     * argument are not reflected.
     */
    fun setData(list: List<T?>?) {
        dataList.clear()
        list?.let {
            dataList.addAll(it)
        }
        notifyDataSetChanged()
    }
}
