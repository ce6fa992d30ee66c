/*
 * Binds the "bikeIconVisible" attribute: the view shows only when some place in the list has type
 * 2.
 */
package galtaren.smarterbus.ui.util

import android.view.View

import galtaren.smarterbus.data.nearsearch.Place

class BindingAdapter {

    companion object {

        @androidx.databinding.BindingAdapter("bikeIconVisible")
        @JvmStatic
        fun setBikeIconVisible(view: View, places: List<Place>?) {
            // Place type 2 is a bike station
            view.visibility = if (places?.firstOrNull { it.type == 2 } == null)
                // A null or empty list also hides the view.
                View.GONE
            else
                View.VISIBLE
        }
    }
}
