/*
 * Drives an overlay for muting an ad, which steps through four states. IDLE shows only the
 * ad-choices icon, CONFIRM asks the user to go on, FEEDBACK lists reasons as buttons, and BLOCKED
 * shows a closing title. bindOptions builds the icon, the click handlers and the feedback buttons
 * from the bound options. Those handlers only change `status`, and its setter is the single place
 * that swaps the visible panels, moves accessibility focus, notifies listeners and repaints the
 * background. The `theme` setter restyles every child, and onMeasure shrinks titles, buttons and
 * text so the panels fit short ad slots.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import com.naver.ads.ui.CenteredImageSpan
import com.naver.ads.ui.NasTextView
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.AdMuteFeedbacksProvider
import com.naver.gfpsdk.GfpAdChoicesData
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpAdMuteView
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.isDarkMode
import com.naver.gfpsdk.internal.AdViewComponent
import com.naver.gfpsdk.internal.mediation.nda.admute.AdMuteButtonsLayout
import com.naver.gfpsdk.mediation.nda.R

@SuppressLint("ClickableViewAccessibility")
internal class AdMuteView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GfpAdMuteView(context, attributeSet, defStyleAttr), AdViewComponent {

    /**
     * Listener for state moves of this view; it is called from the `status` setter each time a
     * value is assigned, even when the value is unchanged.
     */
    internal interface StatusChangeCallback {
        fun onStatusChanged(status: AdMuteStatus)
    }

    /**
     * Input to bindOptions. NativeAd reuses an ad-choices view that the caller owns.
     * NativeSimpleAd makes this view create, place and host its own ad-choices view.
     */
    internal sealed class AdChoicesOptions(
        open val adChoicesData: GfpAdChoicesData,
        open val resolvedTheme: ResolvedTheme
    ) {
        internal data class NativeAd(
            override val adChoicesData: GfpAdChoicesData,
            override val resolvedTheme: ResolvedTheme,
            val adChoicesView: GfpAdChoicesView,
            val renderAdChoicesSingleIcon: Boolean
        ) : AdChoicesOptions(adChoicesData, resolvedTheme)

        /**
         * adChoicePlacement maps 0 to top-left, 2 to bottom-left and 3 to bottom-right, and any
         * other value to top-right. extendedBottomBackgroundHeight is taken off the height that
         * the panels get in onMeasure.
         */
        internal data class NativeSimpleAd(
            override val adChoicesData: GfpAdChoicesData,
            override val resolvedTheme: ResolvedTheme,
            val adChoicePlacement: Int,
            val placeInAdViewCorner: Boolean,
            val extendedBottomBackgroundHeight: Int = 0
        ) : AdChoicesOptions(adChoicesData, resolvedTheme)
    }

    /**
     * Icon made by the latest bindOptions call. It is kept so the next bind can detach it from its
     * old parent first.
     */
    internal var adChoicesIcon: ImageView? = null

    /**
     * Gets privacy-link clicks and the chosen mute feedback. Every call goes through `?.`, so
     * nothing is reported while this is null.
     */
    internal var callback: GfpAdMuteView.Callback? = null

    /**
     * Only NativeSimpleAd binds set this. A NativeAd bind keeps the earlier value, which starts at
     * 0.
     */
    private var extendedBottomBackgroundHeight: Int = 0
    /**
     * The feedback buttons from the latest bind. The list is kept in step with
     * feedbackButtonsView's children so that theming and onMeasure can restyle them.
     */
    private val feedbackViews = mutableListOf<TextView>()

    /**
     * Assigning a theme, even the same one, reapplies all colors and drawables at once.
     */
    var theme: ResolvedTheme = ResolvedTheme.LIGHT
        set(value) {
            field = value
            applyThemeColors()
        }

    private val statusChangeCallbacks = mutableListOf<StatusChangeCallback>()

    /**
     * The setter first hides every panel and then shows only the ones for the new state, so no two
     * panels can be visible together. In the three non-idle states it also sends a focus event to
     * that state's title for accessibility services. Listeners run before the backing field is
     * assigned, so a listener that reads `status` still sees the old value.
     */
    var status: AdMuteStatus = AdMuteStatus.IDLE
        private set(value) {
            adChoicesContainer.visibility = View.GONE
            naverLogoView.visibility = View.GONE
            confirmContainer.visibility = View.GONE
            feedbackContainer.visibility = View.GONE
            blockTitleView.visibility = View.GONE

            when (value) {
                AdMuteStatus.IDLE -> {
                    adChoicesContainer.visibility = View.VISIBLE
                }

                AdMuteStatus.CONFIRM -> {
                    naverLogoView.visibility = View.VISIBLE
                    confirmContainer.visibility = View.VISIBLE
                    confirmTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }

                AdMuteStatus.FEEDBACK -> {
                    naverLogoView.visibility = View.VISIBLE
                    feedbackContainer.visibility = View.VISIBLE
                    feedbackTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }

                AdMuteStatus.BLOCKED -> {
                    naverLogoView.visibility = View.VISIBLE
                    blockTitleView.visibility = View.VISIBLE
                    blockTitleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }

            statusChangeCallbacks.forEach {
                it.onStatusChanged(value)
            }

            // The field has to hold the new value before the repaint, because
            // updateBackgroundColor reads `status`.
            field = value

            updateBackgroundColor()
        }

    init {
        // The layout must be inflated before the child views below are looked up.
        inflate(context, R.layout.gfp__ad__ad_mute, this)
    }

    private val confirmContainer: RelativeLayout = findViewById(R.id.gfp__ad__ad_mute_confirm_container)
    private val confirmBackButton: ImageView = findViewById(R.id.gfp__ad__ad_mute_confirm_back_btn)
    private val confirmTitleView: TextView = findViewById(R.id.gfp__ad__ad_mute_confirm_title_view)
    private val confirmSpaceView: View = findViewById(R.id.gfp__ad__ad_mute_confirm_space_view)
    private val confirmButtonsView: AdMuteButtonsLayout =
        findViewById(R.id.gfp__ad__ad_mute_confirm_buttons_view)
    private val confirmPositiveButton: TextView =
        findViewById(R.id.gfp__ad__ad_mute_confirm_positive_btn)
    private val confirmNegativeButton: TextView =
        findViewById(R.id.gfp__ad__ad_mute_confirm_negative_btn)

    private val feedbackContainer: LinearLayout =
        findViewById(R.id.gfp__ad__ad_mute_feedback_container)
    private val feedbackTitleView: TextView = findViewById(R.id.gfp__ad__ad_mute_feedback_title_view)
    private val feedbackSpaceView: View = findViewById(R.id.gfp__ad__ad_mute_feedback_space_view)
    private val feedbackButtonsView: AdMuteButtonsLayout =
        findViewById(R.id.gfp__ad__ad_mute_feedback_buttons_view)

    private val naverLogoView: ImageView = findViewById(R.id.gfp__ad__ad_mute_naver_logo)

    private val blockTitleView: TextView = findViewById(R.id.gfp__ad__ad_mute_block_title_view)

    /**
     * This block runs after the view lookups above, because both setters touch those views. While
     * any panel is showing, the touch listener returns true and consumes touches on this view; in
     * IDLE it returns false and lets them through.
     */
    init {
        setOnTouchListener { _, _ -> status != AdMuteStatus.IDLE }
        theme = ResolvedTheme.LIGHT
        // The field already holds IDLE, but assigning it runs the setter, which sets the first
        // visibilities and background.
        status = AdMuteStatus.IDLE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Impl.setFocusedByDefault(this)
        }
    }

    /**
     * Keeps the API 26 setter calls in their own object, which is only reached behind the SDK
     * check above.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private object Api26Impl {
        @JvmStatic
        fun setFocusedByDefault(
            adMuteView: AdMuteView
        ) = with(adMuteView) {
            confirmTitleView.isFocusedByDefault = true
            feedbackTitleView.isFocusedByDefault = true
            blockTitleView.isFocusedByDefault = true
        }
    }

    /**
     * Each of these dimension getters reads the resource again on every access, including every
     * onMeasure pass.
     */
    private val baseHeight: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_base_height)

    private val smallBaseHeight: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_small_base_height)

    private val verticalSpace: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_vertical_space)

    private val baseTitleHeight: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_base_title_height)

    private val baseTitleTextSize: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_base_title_text_size)

    private val baseButtonHeight: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_base_button_height)

    private val baseButtonTextSize: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_base_button_text_size)

    private val buttonHorizontalSpace: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_button_horizontal_space)

    private val feedbackListMinVerticalMargin: Int
        get() = getDimenPixelSize(R.dimen.gfp__ad__ad_mute_feedback_list_min_vertical_margin)

    /**
     * Stays transparent in IDLE so the ad underneath shows. Every other state gets a solid dark or
     * light background that follows `theme`.
     */
    private fun updateBackgroundColor() {
        val backgroundColor = when (status) {
            AdMuteStatus.IDLE -> Color.TRANSPARENT
            else -> {
                if (theme.isDarkMode(context)) {
                    getColorCompat(R.color.gfp__ad__ad_mute_background_color_dark)
                } else {
                    getColorCompat(R.color.gfp__ad__ad_mute_background_color_light)
                }
            }
        }
        setBackgroundColor(backgroundColor)
    }

    /**
     * Sizes the panels from the height left over after the extended bottom area. Confirm must be
     * measured after feedback, because it copies the layout mode chosen for the feedback buttons.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val width = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        // Children get the height without the extended bottom strip, but the full height is still
        // reported in setMeasuredDimension.
        val height = measuredHeight - extendedBottomBackgroundHeight

        // All three heights leave out a vertical space at the top and the bottom. Below the small
        // bound everything is scaled down. At or above the large bound it is capped there. In
        // between, the small target is kept.
        var targetHeight = smallBaseHeight - 2 * verticalSpace
        val maxBaseHeight = baseHeight - 2 * verticalSpace
        val availableHeight = height - 2 * verticalSpace

        var targetBaseTitleHeight: Float = baseTitleHeight.toFloat()
        var targetBaseButtonHeight: Float = baseButtonHeight.toFloat()
        var targetBaseTitleTextSize: Float = baseTitleTextSize.toFloat()
        var targetBaseButtonTextSize: Float = baseButtonTextSize.toFloat()

        when {
            // For example, 100px available gives a 28px title and a 56.67px button row, which
            // leaves about 15.33px for the spacer. Title text is the title height minus 2dp, and
            // button text is 1dp smaller again.
            availableHeight < targetHeight -> {
                // Scale title and buttons proportionally to the available height.
                targetBaseTitleHeight = availableHeight * 0.28f
                targetBaseButtonHeight = availableHeight * 0.566667f
                targetBaseTitleTextSize = targetBaseTitleHeight - dpToPixelsAsFloat(2.0f)
                targetBaseButtonTextSize = targetBaseTitleTextSize - dpToPixelsAsFloat(1.0f)

                targetHeight = availableHeight
            }

            availableHeight >= maxBaseHeight -> {
                targetHeight = maxBaseHeight
            }
        }

        // The gap between the title and the buttons. Both the feedback and confirm spacer views
        // use it.
        val spaceHeight = targetHeight - (targetBaseTitleHeight + targetBaseButtonHeight)

        adChoicesContainer.apply {
            MeasureUtils.measureExactly(
                this,
                layoutParams.width,
                layoutParams.height
            )
        }

        measureChild(naverLogoView, widthMeasureSpec, heightMeasureSpec)

        measureChild(blockTitleView, widthMeasureSpec, heightMeasureSpec)

        feedbackTitleView.apply {
            // Changing layoutParams here affects the measurement of feedbackContainer, which is
            // measured further down in this same pass.
            layoutParams.height = targetBaseTitleHeight.toInt()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, targetBaseTitleTextSize)
        }

        feedbackSpaceView.apply {
            layoutParams.height = spaceHeight.toInt()
        }

        // This px size replaces the 15dp that bindOptions gives each feedback button.
        feedbackViews.forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetBaseButtonTextSize)
        }

        feedbackButtonsView.apply {
            setButtonHeight(targetBaseButtonHeight)

            // Mode 1 is chosen if the full height, less the title, the spacer and the button
            // height that getRequiredHeight(1) reports, still leaves more than twice the minimum
            // margin. Otherwise mode 2 is tried the same way, and -1 is the fallback. The full
            // measured height is used here, extended strip included.
            val feedbackSpaceHeight = targetBaseTitleHeight + spaceHeight
            val layoutMode = when {
                measuredHeight - (getRequiredHeight(1) + feedbackSpaceHeight) > feedbackListMinVerticalMargin * 2 -> 1
                measuredHeight - (getRequiredHeight(2) + feedbackSpaceHeight) > feedbackListMinVerticalMargin * 2 -> 2
                else -> -1
            }
            setLayoutMode(layoutMode)
        }

        // The feedback panel may be shorter than the slot, while the confirm panel below is
        // measured to fill it exactly.
        MeasureUtils.measureAtMost(
            feedbackContainer,
            width,
            height
        )

        confirmSpaceView.apply {
            layoutParams.height = spaceHeight.toInt()
        }

        confirmTitleView.apply {
            layoutParams.height = targetBaseTitleHeight.toInt()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, targetBaseTitleTextSize)
        }

        confirmPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetBaseButtonTextSize)
        confirmNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetBaseButtonTextSize)

        confirmButtonsView.apply {
            setButtonHeight(targetBaseButtonHeight)
            setLayoutMode(feedbackButtonsView.getLayoutMode())
        }

        MeasureUtils.measureExactly(
            confirmContainer,
            width,
            height
        )

        setMeasuredDimension(width, measuredHeight)
    }

    /**
     * The list is plain and unsynchronized, and it allows duplicates. A callback added twice is
     * notified twice, and `-=` removes only one entry.
     */
    internal fun addStatusChangeCallback(statusChangeCallback: StatusChangeCallback) {
        statusChangeCallbacks += statusChangeCallback
    }

    internal fun removeStatusChangeCallback(statusChangeCallback: StatusChangeCallback) {
        statusChangeCallbacks -= statusChangeCallback
    }

    /**
     * Sets every themed color and drawable, including on the current feedback buttons. This is why
     * bindOptions sets `theme` only after it has rebuilt those buttons. Both branches set the same
     * views and differ only in dark or light resources.
     */
    private fun applyThemeColors() {
        val context = context

        if (theme.isDarkMode(context)) { //로고, 배경, 아이콘
            naverLogoView.setImageDrawable(
                getDrawableById(R.drawable.gfp__ad__naver_text_logo_dark)
            )

            confirmBackButton.setImageDrawable(
                getDrawableById(R.drawable.gfp__ad__ad_mute_back_dark)
            )

            confirmTitleView.setTextColor(
                getColorCompat(R.color.gfp__ad__ad_mute_font_color_dark)
            )

            confirmPositiveButton.background =
                getDrawableById(R.drawable.gfp__ad__ad_mute_positive_button_dark)

            confirmNegativeButton.background =
                getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_dark)

            confirmNegativeButton.setTextColor(
                getColorCompat(R.color.gfp__ad__ad_mute_font_color_dark)
            )

            feedbackTitleView.setTextColor(
                getColorCompat(R.color.gfp__ad__ad_mute_font_color_dark)
            )

            feedbackViews.forEach {
                it.background =
                    getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_dark)
                it.setTextColor(
                    getColorCompat(R.color.gfp__ad__ad_mute_font_color_dark)
                )
            }

            blockTitleView.setTextColor(
                getColorCompat(
                    R.color.gfp__ad__ad_mute_block_title_color_dark
                )
            )
        } else {
            naverLogoView.setImageDrawable(
                getDrawableById(R.drawable.gfp__ad__naver_text_logo_light)
            )

            confirmBackButton.setImageDrawable(
                getDrawableById(R.drawable.gfp__ad__ad_mute_back_light)
            )

            confirmTitleView.setTextColor(
                getColorCompat(R.color.gfp__ad__ad_mute_font_color_light)
            )

            confirmPositiveButton.background =
                getDrawableById(R.drawable.gfp__ad__ad_mute_positive_button_light)

            confirmNegativeButton.background =
                getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_light)

            confirmNegativeButton.setTextColor(
                getColorCompat(R.color.gfp__ad__ad_mute_font_color_light)
            )

            feedbackTitleView.setTextColor(
                getColorCompat(R.color.gfp__ad__ad_mute_font_color_light)
            )

            feedbackViews.forEach {
                it.background =
                    getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_light)
                it.setTextColor(
                    getColorCompat(R.color.gfp__ad__ad_mute_font_color_light)
                )
            }

            blockTitleView.setTextColor(
                getColorCompat(
                    R.color.gfp__ad__ad_mute_block_title_color_light
                )
            )
        }

        updateBackgroundColor()
    }

    /**
     * An icon that the ad-choices view itself supplies for the current theme wins. If it gives
     * none, mute data gets the mute or single privacy icon and all other data gets the privacy
     * icon.
     */
    private fun GfpAdChoicesView.updateAdChoicesIcon(
        renderAdChoicesSingleIcon: Boolean,
        adChoicesData: GfpAdChoicesData
    ) {
        adChoicesIcon?.setImageResource(
            getAdChoicesDrawableResId(this@AdMuteView.theme.isDarkMode(context))
                ?: if (adChoicesData is GfpAdChoicesData.AdMute) {
                    getAdMuteIconResId(renderAdChoicesSingleIcon)
                } else {
                    getPrivacyIconResId()
                }
        )
    }

    /**
     * With renderAdChoicesSingleIcon set, mute data shows the privacy icon instead of the
     * dedicated mute icon.
     */
    @DrawableRes
    private fun getAdMuteIconResId(renderAdChoicesSingleIcon: Boolean): Int =
        if (renderAdChoicesSingleIcon) {
            if (theme.isDarkMode(context)) {
                R.drawable.gfp__ad__icon_privacy_dark
            } else {
                R.drawable.gfp__ad__icon_privacy_light
            }
        } else {
            if (theme.isDarkMode(context)) {
                R.drawable.gfp__ad__ad_mute_ad_dark
            } else {
                R.drawable.gfp__ad__ad_mute_ad_light
            }
        }

    @DrawableRes
    private fun getPrivacyIconResId(): Int =
        if (theme.isDarkMode(context)) {
            R.drawable.gfp__ad__icon_privacy_dark
        } else {
            R.drawable.gfp__ad__icon_privacy_light
        }

    /**
     * Can be called again to rebind. Feedback buttons, click handlers, the icon and, for
     * NativeSimpleAd, the container's contents are all replaced each time.
     */
    @SuppressLint("RtlHardcoded")
    internal fun bindOptions(options: AdChoicesOptions) {
        val adChoicesData = options.adChoicesData

        // With opt-out data, the confirm screen gets a back button to IDLE, and its negative
        // button opens the privacy URL instead of dismissing.
        if (adChoicesData is GfpAdChoicesData.OptOut) {
            confirmBackButton.visibility = View.VISIBLE
            confirmBackButton.setOnClickListener {
                status = AdMuteStatus.IDLE
            }

            confirmPositiveButton.text = getStringById(
                R.string.gfp__ad__ad_mute_positive_text_with_privacy
            )

            val confirmNegativeTxt = getStringById(
                R.string.gfp__ad__ad_mute_negative_text_with_privacy
            )
            val spannable = SpannableString(confirmNegativeTxt).apply {
                // The privacy icon replaces the last character of the text.
                val centeredSpan = CenteredImageSpan(
                    context,
                    R.drawable.gfp__ad__icon_privacy_beside_text
                )

                setSpan(
                    centeredSpan,
                    length - 1,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            confirmNegativeButton.text = spannable

            // The button's text ends in an image span, so a separate content description gives
            // accessibility services readable text.
            val contentDesc = getStringById(
                R.string.gfp__ad__ad_mute_negative_text_with_privacy_desc
            )

            confirmNegativeButton.contentDescription = contentDesc
            confirmNegativeButton.setOnClickListener {
                callback?.onPrivacyClicked(adChoicesData.privacyUrl)
            }
        } else {
            confirmNegativeButton.setOnClickListener {
                status = AdMuteStatus.IDLE
            }
        }

        // The positive button goes to FEEDBACK in every case. Only the negative button depends on
        // the data type.
        confirmPositiveButton.setOnClickListener {
            status = AdMuteStatus.FEEDBACK
        }

        // Both the list and the container are emptied so a rebind does not stack old feedback
        // buttons on the new ones.
        feedbackViews.clear()
        feedbackButtonsView.removeAllViews()

        // Data that does not provide feedbacks leaves the feedback panel with no buttons.
        if (adChoicesData is AdMuteFeedbacksProvider) {
            adChoicesData.adMuteFeedbacks.forEach { feedback ->
                NasTextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f)

                    // Light colors are only a starting point. The `theme` assignment after this
                    // loop restyles these buttons for the bound theme.
                    setTextColor(getColorCompat(R.color.gfp__ad__ad_mute_font_color_light))

                    setText(feedback.descriptionResId)
                    gravity = Gravity.CENTER
                    val btnDrawable = getDrawableById(R.drawable.gfp__ad__ad_mute_negative_button_light)
                    setBackground(btnDrawable)

                    // The state moves to BLOCKED, and status listeners are notified, before the
                    // mute feedback is reported to the callback.
                    setOnClickListener {
                        status = AdMuteStatus.BLOCKED
                        callback?.onAdMuted(feedback)
                    }

                    setPadding(buttonHorizontalSpace, 0, buttonHorizontalSpace, 0)

                }.also {
                    feedbackViews += it
                    feedbackButtonsView.addView(it)
                }
            }
        }

        theme = options.resolvedTheme

        // The previous icon is detached, so the ad-choices view from an earlier bind does not keep
        // it.
        adChoicesIcon?.let { (it.parent as? ViewGroup)?.removeView(it) }

        adChoicesIcon = ImageView(this.context).apply {
            // A NativeAd icon wraps its content. Any other option sizes the icon from the data's
            // dp width and height.
            layoutParams = if (options is AdChoicesOptions.NativeAd) {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                FrameLayout.LayoutParams(
                    dpToPixelsAsInt(adChoicesData.iconWidthInDp),
                    dpToPixelsAsInt(adChoicesData.iconHeightInDp)
                )
            }

            contentDescription = resources.getString(R.string.gfp__ad__ad_mute_icon_desc)
        }

        val renderAdChoicesSingleIcon: Boolean
        val adChoicesView: GfpAdChoicesView
        when (options) {
            is AdChoicesOptions.NativeAd -> {
                renderAdChoicesSingleIcon = options.renderAdChoicesSingleIcon
                adChoicesView = options.adChoicesView
            }

            is AdChoicesOptions.NativeSimpleAd -> {
                val placement = options.adChoicePlacement
                renderAdChoicesSingleIcon = false
                extendedBottomBackgroundHeight = options.extendedBottomBackgroundHeight

                // A new ad-choices view is made for each NativeSimpleAd bind and becomes the only
                // child of adChoicesContainer.
                adChoicesView = GfpAdChoicesView(context)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                val adChoiceRightMargin =
                    adChoicesView.getDimenPixelSize(R.dimen.gfp__ad__ad_choice_right_margin)
                val adChoiceTopMargin =
                    adChoicesView.getDimenPixelSize(R.dimen.gfp__ad__ad_choice_top_margin)

                // The right-margin dimension is used for both the left and the right side, and the
                // top-margin dimension for both the top and the bottom.
                params.setMargins(
                    adChoiceRightMargin,
                    adChoiceTopMargin,
                    adChoiceRightMargin,
                    adChoiceTopMargin
                )

                setPlaceInAdViewCorner(options.placeInAdViewCorner)

                params.gravity = when (placement) {
                    0 -> Gravity.TOP or Gravity.LEFT
                    2 -> Gravity.BOTTOM or Gravity.LEFT
                    3 -> Gravity.BOTTOM or Gravity.RIGHT
                    else -> Gravity.TOP or Gravity.RIGHT
                }

                adChoicesView.layoutParams = params

                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adChoicesView)
            }
        }

        // The icon resource is chosen after the `theme` assignment above, so it matches the bound
        // theme.
        adChoicesView.updateAdChoicesIcon(
            renderAdChoicesSingleIcon,
            adChoicesData
        )

        adChoicesView.addView(adChoicesIcon)

        // Privacy data opens the privacy URL at once. Any other data opens the CONFIRM panel
        // first.
        adChoicesView.setOnClickListener {
            if (adChoicesData is GfpAdChoicesData.Privacy) {
                callback?.onPrivacyClicked(adChoicesData.privacyUrl)
            } else {
                status = AdMuteStatus.CONFIRM
            }
        }
    }
}
