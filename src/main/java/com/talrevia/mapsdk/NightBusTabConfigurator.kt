/*
 * Builds each night bus tab's custom view from the matching list entry: a tab layout is inflated
 * through data binding, titled with the city name, and shows its icon only for checked entries.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import galtaren.smarterbus.R
import galtaren.smarterbus.data.NightBusData
import galtaren.smarterbus.ui.nightbus.NightBusFragment

class NightBusTabConfigurator(val nightBusDataList: List<NightBusData>, val host: NightBusFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes nightBusDataList directly, so the mediator's tab count must not exceed
        // the list size.
        val currItem = nightBusDataList[position]
        val fg = with(DataBindingUtil.inflate<TextAndImageBinding>(LayoutInflater.from(host.context), R.layout.view_night_bus_tab, null, false, DataBindingUtil.getDefaultComponent())) {
            titleView.text = currItem.cityName
            iconView.visibility = if (currItem.checked) {
                View.VISIBLE
            } else {
                View.GONE
            }

            root
        }

        // The inflated view replaces the tab's custom view and the tab view is updated.
        tab.setCustomView(fg)
    }

}
