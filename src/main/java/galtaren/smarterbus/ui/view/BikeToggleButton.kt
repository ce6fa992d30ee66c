package galtaren.smarterbus.ui.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import galtaren.smarterbus.R

/**
 * Each click flips the activated state, which switches between the two backgrounds set in
 * setStateBackgrounds.
 */
class BikeToggleButton(context: Context) : FrameLayout(context, null, 0), View.OnClickListener {

    val textView: TextView?
    val imageView: ImageView?
    var onBikeButtonClickListener: OnBikeButtonClickListener? = null
    var brandName: String? = null

    init {
        setOnClickListener(this)
        val bikeBrandView = LayoutInflater.from(context).inflate(R.layout.view_bike_brand, this, true)
        textView = bikeBrandView.findViewById(R.id.text)
        imageView = bikeBrandView.findViewById(R.id.image)
    }

    fun setStateBackgrounds(@DrawableRes activeDrawable: Int, @DrawableRes inactiveDrawable: Int) {
        background = StateListDrawable().apply {
            // The activated state must be added before the wildcard, because StateListDrawable
            // uses the first matching entry and the wildcard matches every state.
            addState(intArrayOf(android.R.attr.state_activated), ContextCompat.getDrawable(context, activeDrawable))
            addState(StateSet.WILD_CARD, ContextCompat.getDrawable(context, inactiveDrawable))
        }
    }

    override fun onClick(view: View?) {
        isActivated = !isActivated
        // Without a brandName the state still toggles, but the listener is not told.
        brandName?.let {
            onBikeButtonClickListener?.onBrandClicked(it, isActivated)
        }
    }

    interface OnBikeButtonClickListener {
        fun onBrandClicked(brandName: String, isSelected: Boolean)
    }
}
