/*
 * Builds one toggle button per bike brand and appends it to binding.bikeToggle in list order. For
 * each brand, two bitmaps are fetched through BitmapUtil on the caller's dispatcher, and only the
 * view work switches to the main thread. When both bitmaps load, the button's image swaps between
 * them by activated state. Otherwise a known name picks bundled on/off drawables, and an unknown
 * name is shown as a text label. Every button starts activated and gets the parent's click
 * listener. Nothing here removes existing children, so each call adds more buttons.
 */
package galtaren.smarterbus.ui.nearbysearch

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.BikeBrand
import galtaren.smarterbus.ui.view.BikeToggleButton
import galtaren.smarterbus.utils.BitmapUtil
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.dpToPx

suspend fun NearbySearchFragment.updateBikeToggleButton(brands: List<BikeBrand>) {
    for (brand in brands) {
        val coloredBitmap = BitmapUtil.getBitmap(context, brand.brandImageUrl)
        val grayscaleBitmap = BitmapUtil.getBitmap(context, brand.brandSelectedImageUrl)
        // Brands are handled one after another, so the buttons keep the order of the list.
        withContext(Dispatchers.Main) {
            addBikeToggleButton(brand, coloredBitmap, grayscaleBitmap)
        }
    }
}

private fun NearbySearchFragment.addBikeToggleButton(
    brand: BikeBrand,
    coloredBitmap: Bitmap?,
    grayscaleBitmap: Bitmap?
) {
    val parent = binding.bikeToggle
    val layout = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // dpToPx turns 6dp into whole pixels, so the vertical gap between stacked buttons stays the
    // same on any screen density.
    val margin = 6f.dpToPx(parent.context)
    layout.topMargin = margin

    val brandButton = when {
        coloredBitmap != null && grayscaleBitmap != null -> {
            parent.run {
                BikeToggleButton(context).apply {
                    brandName = brand.name

                    val bitmapColor = BitmapDrawable(resources, coloredBitmap)
                    val bitmapGray = BitmapDrawable(resources, grayscaleBitmap)

                    // The text view is hidden so that only the downloaded image shows.
                    textView?.visibility = View.GONE
                    imageView?.run {
                        background = StateListDrawable().apply {
                            // Order matters because StateListDrawable uses the first state that
                            // matches. WILD_CARD matches everything, so the activated entry must
                            // come first or the brandImageUrl bitmap would never show.
                            addState(intArrayOf(android.R.attr.state_activated), bitmapColor)
                            addState(StateSet.WILD_CARD, bitmapGray)
                        }
                    }
                }
            }
        }

        else -> parent.run {
            BikeToggleButton(context).apply {
                // A null name becomes an empty string. It matches none of the known names, so it
                // falls to the text branch.
                val safeBrandName = brand.name ?: ""
                brandName = safeBrandName
                // A null bitmap is the only way to reach this branch. Known names then fall back
                // to bundled drawable pairs instead of the downloaded images.
                when (safeBrandName) {
                    "누비자" -> setStateBackgrounds(R.drawable.btn_nubija_on, R.drawable.btn_nubija_off)
                    "타슈" -> setStateBackgrounds(
                        R.drawable.btn_tashu_on,
                        R.drawable.btn_tashu_off
                    )

                    "그린씽" -> setStateBackgrounds(
                        R.drawable.btn_greensing_on,
                        R.drawable.btn_greensing_off
                    )

                    "타고가야" -> setStateBackgrounds(
                        R.drawable.btn_gimhaebike_on,
                        R.drawable.btn_gimhaebike_off
                    )

                    "따릉이" -> setStateBackgrounds(
                        R.drawable.btn_my_bikeseoul_on,
                        R.drawable.btn_my_bikeseoul_off
                    )

                    "어울링" -> setStateBackgrounds(
                        R.drawable.btn_sejongbike_on,
                        R.drawable.btn_sejongbike_off
                    )

                    "온누리" -> setStateBackgrounds(
                        R.drawable.btn_suncheonbike_on,
                        R.drawable.btn_suncheonbike_off
                    )

                    "여수랑" -> setStateBackgrounds(
                        R.drawable.btn_yeosurang_on,
                        R.drawable.btn_yeosurang_off
                    )

                    else -> {
                        // 이미지가 없는 브랜드는 이름을 글자로 표시
                        brandName?.let { buttonName ->
                            imageView?.visibility = View.GONE
                            textView?.run {
                                // The label is split over two lines by length. "ABC" stays as one
                                // line, "ABCD" becomes "AB\nCD", and a 7-character name such as
                                // "ABCDEFG" becomes "ABC\nDEFG".
                                text = when (buttonName.length) {
                                    in 0..3 -> buttonName
                                    in 4..5 -> {
                                        val firstText = buttonName.substring(0, 2)
                                        val lastText = buttonName.substring(2)
                                        "$firstText\n$lastText"
                                    }

                                    else -> {
                                        val firstText = buttonName.substring(0, 3)
                                        val lastText = buttonName.substring(3)
                                        "$firstText\n$lastText"
                                    }
                                }
                                // One-line labels (under 4 characters) use 11sp, and two-line
                                // labels use 10sp so they fit the button.
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, if (buttonName.length < 4) {11f} else {10f})
                                setTypeface(null, Typeface.BOLD)
                                gravity = Gravity.CENTER
                                setTextColor(
                                    AppCompatResources.getColorStateList(context, R.color.selector_bike_button_text)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // New buttons start activated, so in the bitmap branch they first show the brandImageUrl
    // image.
    brandButton.isActivated = true
    // The parent's listener is read once, when the button is created. Buttons added before a later
    // change to it keep the old listener.
    brandButton.onBikeButtonClickListener = parent.onBikeButtonClickListener
    parent.addView(brandButton, layout)
}
