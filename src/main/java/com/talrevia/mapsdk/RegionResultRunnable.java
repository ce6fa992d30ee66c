package com.talrevia.mapsdk;

/**
 * Posted 200 ms after a region search result: scrolls the region list to the row of the found
 * city. It reads the adapter again when it runs and skips lists of one row or fewer and position
 * -1 (city not found).
 */
public final class RegionResultRunnable implements Runnable {
    public final RegionSettingFragment fragment;
    public final int position;

    public RegionResultRunnable(RegionSettingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        RegionSettingFragment.RegionAdapter adapter = this.fragment.regionAdapter;
        if (adapter != null && adapter.getItemCount() > 1) {
            if (this.position != -1) {
                this.fragment.binding.recyclerView.smoothScrollToPosition(this.position);
            }
        }
    }
}
