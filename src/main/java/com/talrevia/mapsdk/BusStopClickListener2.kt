package com.talrevia.mapsdk

import android.view.View

/**
 * A click listener for bus stop items in the BusStopAdapter.
 *
 * Passes the holder's bus stop to the adapter's click callback.
 *
 * @param adapter The adapter that this click listener is associated with.
 * @param holder The view holder for the bus stop item.
 */
public class BusStopClickListener2(adapter: BusStopAdapter, holder: BusStopAdapter.BusStopViewHolder) :
  View.OnClickListener {
  /**
   * The adapter that this click listener is associated with.
   */
  private val adapter: BusStopAdapter = adapter

  /**
   * The view holder for the bus stop item.
   */
  private val holder: BusStopAdapter.BusStopViewHolder = holder
  /**
   * Reads busStop at click time, so a rebound holder passes its current stop, not the one it had
   * when the listener was created.
   */
  override fun onClick(view: View) {
    adapter.onBusStopClick(holder.busStop)
  }
}
