package com.talrevia.mapsdk

import com.google.android.material.tabs.TabLayout

/** Tab strip of the timetable screen: a selected tab shows its page in the pager. */
class TimetableTabSelectedListener(private val binding: TimetableFragmentBinding) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.timetablePager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
