/*
 * Renders a list of bus stops as a vertical line, labelling the first row as boarding and the last
 * as alighting, and shows an alarm-state icon on one selected row. Callers assign busStops, which
 * does not notify by itself, and call updateSelection, which stores the position and alarm
 * location and rebinds every row. Each row reads both fields while binding. Every row is inflated
 * from the same layout through data binding and wrapped in StopViewHolder.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.service.rideoff.RideOffAlarmLocation

@SuppressLint("NotifyDataSetChanged")
class RideOffAlarmStopAdapter2 :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var busStops: List<BusStopItem> = emptyList()
    /**
     * -1 matches no row, so no alarm icon appears until updateSelection sets a real index.
     */
    var selectedPosition = -1
    var alarmLocation: RideOffAlarmLocation = RideOffAlarmLocation.NONE

    /**
     * Rebinds all rows, so the previously selected row clears its icon and the new one shows it.
     */
    fun updateSelection(position: Int, location: RideOffAlarmLocation) {
        selectedPosition = position
        alarmLocation = location
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<AbstractLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ride_off_alarm_detail_item,
            parent,
            false
        )
        return StopViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as StopViewHolder).bind(busStops[position], position, busStops.lastIndex)
    }

    override fun getItemCount(): Int = busStops.size

    inner class StopViewHolder(
        val binding: AbstractLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With 5 stops lastIndex is 4, so position 0 is the first row, position 4 is the last row,
         * and 1 to 3 are regular rows.
         */
        fun bind(item: BusStopItem, position: Int, lastIndex: Int) {
            val isFirst = position == 0
            val isLast = position == lastIndex

            with(binding) {
                // 데이터를 View에 바인딩
                subtitleText.text = item.name

                // arsId가 존재하고 "0"이 아니면 보여주고, 아니면 숨김
                titleText.text = item.arsId
                titleText.visibility = if (item.arsId.isNotEmpty() && item.arsId != "0") View.VISIBLE else View.GONE

                // 연결선에 trafficColor 적용
                val color = Color.parseColor(item.trafficColor)
                // The parsed trafficColor must be a valid color string such as "#RRGGBB", since
                // Color.parseColor throws otherwise.
                dividerBottom.setBackgroundColor(color)
                divider.setBackgroundColor(color)

                // 첫/막 정류장 UI 설정
                dividerBottom.visibility = if (isFirst) View.GONE else View.VISIBLE
                // With a single stop, position 0 is both first and last, so both connectors are
                // hidden.
                divider.visibility = if (isLast) View.GONE else View.VISIBLE

                val isRegularStop = !isFirst && !isLast
                icon.visibility = if (isRegularStop) View.VISIBLE else View.GONE
                includedLayout.root.visibility = if (isRegularStop) View.GONE else View.VISIBLE
                // Only endpoints show this label, so "하차" lands on the last row; a single-stop
                // list shows "승차" because the first-row check wins.
                val titleString = if (isFirst) "승차" else "하차"
                includedLayout.rideTypeTv.text = titleString

                // 이미지 가시성 초기화
                closeImage.visibility = View.GONE
                // All three are reset on every bind because recycled holders keep the visibility
                // set by earlier binds.
                checkImage.visibility = View.GONE
                arrowImage.visibility = View.GONE

                // 선택된 아이템에 대한 이미지 표시 로직
                if (position == selectedPosition) {
                    // Exactly one icon matches each location, and NONE or any unselected row
                    // leaves all three hidden.
                    when (alarmLocation) {
                        RideOffAlarmLocation.ARRIVING -> closeImage.visibility = View.VISIBLE
                        RideOffAlarmLocation.STOPPED -> {
                            checkImage.visibility = View.VISIBLE
                        }
                        RideOffAlarmLocation.LEAVING -> arrowImage.visibility = View.VISIBLE
                        RideOffAlarmLocation.NONE -> { /* 아무것도 표시 안 함 */ }
                    }
                }
            }
        }
    }
}
