/*
 * Shows one or more popup ads as a horizontally swiping, snapping carousel in a dimmed full-screen
 * activity, and reports user actions through a ResultReceiver taken from the launching intent.
 * setupPopup reads the receiver, the creatives and the ad unit id from the intent. It then sizes
 * and animates the card as a bottom sheet or a centered dialog, places the close and
 * hide-for-today controls according to the first ad's options, and sends 4003. Every send uses
 * result code 1004. Timers follow onResume and onPause, and close() plays an exit animation before
 * finishAfterClose reports 4002 and finishes.
 */
package io.adrop.ads.popupAd

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.talrevia.mapsdk.ad
import com.talrevia.mapsdk.ah5
import com.talrevia.mapsdk.bd
import com.talrevia.mapsdk.dd
import com.talrevia.mapsdk.dw3
import com.talrevia.mapsdk.fw3
import com.talrevia.mapsdk.i65
import com.talrevia.mapsdk.kd
import com.talrevia.mapsdk.nv3
import com.talrevia.mapsdk.oc
import com.talrevia.mapsdk.pc
import com.talrevia.mapsdk.qc
import com.talrevia.mapsdk.s84
import com.talrevia.mapsdk.tc
import com.talrevia.mapsdk.uc
import com.talrevia.mapsdk.vb6
import com.talrevia.mapsdk.vc
import com.talrevia.mapsdk.ve
import com.talrevia.mapsdk.wc
import com.talrevia.mapsdk.wv0
import com.talrevia.mapsdk.xc
import com.talrevia.mapsdk.yc
import com.talrevia.mapsdk.zc
import com.talrevia.mapsdk.zg5
import com.talrevia.mapsdk.zw3

import io.adrop.ads.model.AdUnitFormat

import java.lang.ref.WeakReference
import java.util.Timer
import kotlin.math.max
import kotlin.math.min

internal class AdropPopupAdActivity : AppCompatActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var contentView: LinearLayout
    lateinit var countView: ViewGroup
    lateinit var closeButton: ImageView
    lateinit var snoozeView: kd
    /**
     * Read from the intent in setupPopup; every send is null-safe, so reports are silently dropped
     * when no receiver was passed.
     */
    var resultReceiver: ResultReceiver? = null
    /**
     * Repeating timer created by startAutoScroll; null whenever auto-scroll is stopped.
     */
    var autoSlideTimer: Timer? = null
    /**
     * One-shot 500ms timer; scheduleVideoRestart cancels any pending one, so at most one is
     * outstanding.
     */
    var videoRestartTimer: Timer? = null
    var adUnitId: String? = null
    /**
     * Real creatives; adapter positions are virtual and are mapped back with position % ads.size.
     */
    var ads: ArrayList<PopupAd> = arrayListOf()
    /**
     * Chooses the layout branch, the entry animation and the exit animation.
     */
    var isBottomPopup = true
    /**
     * close() does nothing unless this is true.
     */
    var isActive: Boolean = false
    /**
     * Set once by close() so repeated close or finish calls do not restart the exit animation.
     */
    var isClosing: Boolean = false
    /**
     * Used in dp by the centered layout and, together with adHeight, as the aspect ratio for the
     * carousel height.
     */
    var adWidth = 0.0
    var adHeight = 0.0

    /**
     * Builds the action bundle from the code and the action key, then sends it under result code
     * 1004.
     */
    fun sendResultCode(code: Int) {
        val bundle = wv0.a(
            code,
            "Adrop_popup_Ad_Action"
        )

        resultReceiver?.send(1004,bundle)
    }

    /**
     * Options of the first ad govern the whole popup; null when there are no ads or the first ad
     * has none.
     */
    fun getPopupOptions(): PopupOptions? = ads.firstOrNull()?.options

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup reports 4004 and finishes instead of leaving a half-built
        // popup on screen.
        try {
            setupPopup()
        } catch (e: Exception) {
            sendResultCode(4004)
            super.finish()
            close()
        }
    }

    fun setupPopup() {
        setContentView(zw3.activity_adrop_popup_ad)
        try {
            val originOrientation = resources.configuration.orientation
            // A failure to lock portrait orientation is ignored so setup continues.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (_: Exception) {
        }

        contentView = findViewById(fw3.adrop_popup_ad_content_wrapper)
        countView = findViewById(fw3.adrop_popup_ad_count)
        closeButton = findViewById(fw3.adrop_popup_ad_close)

        // The first callback reports 4008 and closes; the second handles hide-for-today and always
        // ends in close().
        snoozeView = kd(
            this,
            {
                sendResultCode(4008)

                close()
            },
            {
                val options = getPopupOptions()
                // The per-campaign path needs both useHideForToday and useHideThisAdForToday;
                // otherwise the whole ad unit is suppressed.
                if (options?.useHideForToday == true && options.useHideThisAdForToday) {
                    val options2 = getPopupOptions()
                    if (options2 != null && options2.useHideForToday && options2.useHideThisAdForToday) {
                        val position = getFirstVisiblePosition()
                        // With no visible item (-1), nothing is stored or reported, but the popup
                        // still closes.
                        if (position >= 0) {
                            // Maps the virtual position to a real ad, e.g. position 1073741824
                            // with 3 ads gives index 1.
                            val campaignId = ads[position % ads.size].cpId
                            val prefs = getSharedPreferences("io.adrop.ads", Context.MODE_PRIVATE)
                            val campaignKey = "${adUnitId}_" + campaignId
                            // The timestamp is stored under a key built from "<adUnitId>_<cpId>";
                            // commit writes synchronously before close() begins.
                            prefs.edit()
                                .putLong(i65.b("adrop_popup_ad_never_show_campaign_again_today", campaignKey), System.currentTimeMillis())
                                .commit()
                            val resultData = Bundle().apply {
                                putInt("Adrop_popup_Ad_Action", 4006)
                                putString("popup_ad_campaign_id", campaignId)
                                putString("popup_ad_tx_id", ads[position % ads.size].id)
                            }
                            resultReceiver?.send(1004, resultData)
                        }
                    }
                } else {
                    // When adUnitId is null, nothing is stored or reported; the close below still
                    // runs.
                    adUnitId?.let { adUnitId ->
                        val prefs = getSharedPreferences("io.adrop.ads", Context.MODE_PRIVATE)
                        // Key is the fixed prefix followed directly by the ad unit id, with no
                        // separator.
                        prefs.edit()
                            .putLong("adrop_popup_ad_never_show_again_today" + adUnitId, System.currentTimeMillis())
                            .commit()
                        val position = getFirstVisiblePosition()
                        if (position >= 0) {
                            val bundle = wv0.a(
                                4005,
                                "Adrop_popup_Ad_Action"
                            ).apply {
                                putString("popup_ad_tx_id", ads[position % ads.size].id)
                            }
                            resultReceiver?.send(1004, bundle)
                        }
                    }
                }
                close()
            }
        )

        // The receiver is read through a separate helper from Android 13 (TIRAMISU) upward, and
        // through the deprecated getter below that.
        resultReceiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            oc.a(intent) as ResultReceiver?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("popup_ad_result_receiver")
        }

        // A missing extra on either path becomes an empty list, which the check below turns into
        // 4004.
        ads = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            @Suppress("UNCHECKED_CAST")
            (pc.a(intent) as ArrayList<PopupAd>?) ?: arrayListOf()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<PopupAd>("popup_ad_creatives") ?: arrayListOf()
        }

        adUnitId = intent.getStringExtra("popup_ad_unit_id")

        // With no creatives there is nothing to show, so setup reports 4004 and stops here.
        if (ads.isEmpty()) {
            sendResultCode(4004)
            super.finish()
            close()
            return
        }

        val currentAd = ads.first()
        // The options type wins; the ad's format decides only when there are no options or the
        // type is null.
        isBottomPopup = (getPopupOptions()?.type?.let { type -> type == PopupType.POPUP_BOTTOM }
            ?: (currentAd.format == AdUnitFormat.POPUP_BOTTOM))
        // Non-positive sizes fall back to 360 wide, and to 240 high for bottom popups or 360 for
        // centered ones.
        adWidth = if (currentAd.width > 0.0) currentAd.width else 360.0
        adHeight = currentAd.height.takeIf { currentAd.height > 0.0 }
            ?: if (isBottomPopup) 240.0 else 360.0

        // A click reports 4001 with the ad's tx id without closing; holding an item pauses
        // auto-scroll and releasing it resumes.
        val adapter = PopupAdAdapter(
            ads = ads,
            onItemClick = onItemClick@{ ad ->
                val clickData = Bundle().apply {
                    putInt("Adrop_popup_Ad_Action", 4001)
                    putString("popup_ad_tx_id", ad.id)
                }
                resultReceiver?.send(1004, clickData)
            },
            onHoldScroll = { isHold ->
                if (isHold) stopAutoScroll() else startAutoScroll()
            }
        )

        recyclerView = findViewById(fw3.adrop_popup_ads)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // Start near the middle, aligned to the first ad, so the carousel can be swiped both ways
        val startPosition = (Integer.MAX_VALUE / 2).let { center -> center - (center % ads.size) }
        // With 3 ads the center 1073741823 is already divisible by 3; with 2 ads it becomes
        // 1073741822. Either way position % size is 0, the first ad.
        recyclerView.scrollToPosition(startPosition)

        recyclerView.addOnScrollListener(zc(this, ads))
        recyclerView.addOnItemTouchListener(ad(this, ads))

        // Snapping one page per fling keeps a single ad aligned, so the first visible position is
        // the ad on screen.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        if (isBottomPopup) {
            val slideInAnimation = AnimationUtils.loadAnimation(this, nv3.adrop_popup_ad_slide_up)
            slideInAnimation.interpolator = PathInterpolator(0.60f, 0.00f, 0.35f, 1.00f)
            slideInAnimation.setAnimationListener(bd(this))

            val screenWidth = resources.displayMetrics.widthPixels
            // Capped at 420dp or the screen width; e.g. density 3 on a 1080px screen gives
            // min(1260, 1080) = 1080px.
            val maxWidth = min((420f * resources.displayMetrics.density).toInt(), screenWidth)
            contentView.apply {
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    width = maxWidth
                }
                startAnimation(slideInAnimation)
            }

            val adContent = findViewById<LinearLayout>(fw3.adrop_popup_ad_content)
            adContent.background = ContextCompat.getDrawable(this, dw3.adrop_popup_ad_top_radius)
            val cornerRadii = 16f * resources.displayMetrics.density
            // Below Android 12 (S), the outline provider and clipToOutline clip the content to the
            // 16dp rounded corners.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                adContent.outlineProvider = ah5(cornerRadii)
                adContent.clipToOutline = true
            }

            // Height keeps the ad's aspect ratio; with defaults 360x240 and a 1080px width this
            // gives 720px.
            recyclerView.parent.apply {
                (this as View).layoutParams.height = (maxWidth * adHeight / adWidth).toInt()
            }
        } else {
            // The centered dialog keeps a 16dp margin on each side of the screen.
            val screenMargin = (16f * resources.displayMetrics.density).toInt()
            findViewById<RelativeLayout>(fw3.adrop_popup_ad_container).setPadding(screenMargin, 0, screenMargin, 0)

            val availableWidth = resources.displayMetrics.widthPixels - screenMargin * 2
            val baseWidth = max((adWidth.toFloat() * resources.displayMetrics.density), 240f)
            // The width is capped at 420dp or the screen minus margins. It may grow to the ad width
            // in dp or 240dp, but never beyond the screen minus margins. Example: with density 3
            // and a 1080px screen, 48px margins leave 984px. A 360dp ad gives 1080px, so the popup
            // is 984px wide.
            val maxWidth = min(max(min((420f * resources.displayMetrics.density).toInt(), availableWidth), baseWidth.toInt()), availableWidth)

            // The card starts 40dp low and transparent, then rises and fades in over 300ms.
            val translationDistance = 40f * resources.displayMetrics.density

            contentView.apply {
                layoutParams = vb6.a(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_IN_PARENT).apply {
                    width = maxWidth
                }
                alpha = 0f
                translationY = translationDistance
                animate().translationYBy(-translationDistance).alpha(1f).setDuration(300L).setInterpolator(PathInterpolator(0.76f, 0.00f, 0.24f, 1.0f))
                    .withEndAction(uc(this@AdropPopupAdActivity, 0))
                    .start()
            }

            val adContent = findViewById<LinearLayout>(fw3.adrop_popup_ad_content)
            adContent.background = ContextCompat.getDrawable(this, dw3.adrop_popup_ad_radius)
            val cornerRadii = 16f * resources.displayMetrics.density
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                adContent.outlineProvider = zg5(cornerRadii)
                adContent.clipToOutline = true
            }

            // Same aspect rule as the bottom sheet; a 360x360 ad at 984px wide gives 984px.
            recyclerView.parent.apply {
                (this as View).layoutParams.height = (maxWidth * adHeight / adWidth).toInt()
            }
        }

        // Only the inside top-right mode shows the image close button, with 8dp top and end
        // margins on the counter's wrapper.
        if (getPopupOptions()?.closeButtonPosition == PopupCloseButtonPosition.INSIDE_TOP_RIGHT) {
            closeButton.visibility = View.VISIBLE

            val topRightContainer = findViewById<LinearLayout>(fw3.adrop_popup_ad_count_wrapper)
            (topRightContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = (8f * resources.displayMetrics.density).toInt()
                marginEnd = topMargin
            }.also { params ->
                topRightContainer.layoutParams = params
            }

            closeButton.setOnClickListener(vc(this))
        }

        // Taps on the surrounding container get a handler only when options exist.
        if (getPopupOptions() != null) {
            findViewById<RelativeLayout>(fw3.adrop_popup_ad_container).setOnClickListener(xc(this))
        }

        if (getPopupOptions() != null) {
            // Missing opacity defaults to 80 and is clamped to 0..100; 80 gives alpha 255*80/100 =
            // 204.
            val backgroundDimOpacity = (getPopupOptions()?.backgroundDimOpacity ?: 80).coerceIn(0, 100)

            val dimAlpha = 255 * backgroundDimOpacity / 100
            window.setBackgroundDrawable(ColorDrawable(Color.argb(dimAlpha, 0, 0, 0)))
        }

        // Only an explicit false hides the hide-for-today control; INVISIBLE keeps its space in
        // the layout.
        if (getPopupOptions()?.useHideForToday == false) {
            snoozeView.setHideForTodayVisibility(View.INVISIBLE)
        }

        // Chooses the frame that hosts snoozeView; null options are treated like INSIDE_TOP_RIGHT.
        when (getPopupOptions()?.closeButtonPosition) {
            PopupCloseButtonPosition.INSIDE_BOTTOM_LEFT -> {
                findViewById<FrameLayout>(fw3.adrop_popup_ad_outer_top_snooze).apply {
                    addView(snoozeView)
                }
                snoozeView.setCloseVisibility(View.GONE)
                // In this mode the close text is removed and hide-for-today shows only when
                // explicitly enabled.
                snoozeView.setHideForTodayVisibility(if (getPopupOptions()?.useHideForToday == true) View.VISIBLE else View.GONE)
                snoozeView.a()
            }

            PopupCloseButtonPosition.OUTSIDE -> {
                findViewById<FrameLayout>(fw3.adrop_popup_ad_outer_top_snooze).addView(snoozeView)
                snoozeView.a()
            }

            PopupCloseButtonPosition.DEFAULT -> {
                if (isBottomPopup) {
                    findViewById<FrameLayout>(fw3.adrop_popup_ad_outer_top_snooze).addView(snoozeView)
                } else {
                    findViewById<FrameLayout>(fw3.adrop_popup_ad_outer_bottom_snooze).addView(snoozeView)
                }
                snoozeView.a()
            }

            PopupCloseButtonPosition.INSIDE_TOP_RIGHT, null -> {
                findViewById<FrameLayout>(fw3.adrop_popup_ad_inner_snooze).addView(snoozeView)
            }

            else -> {}
        }

        // Missing color extras read as 0.
        snoozeView.setCloseTextColor(intent.getIntExtra("popup_ad_close_color", 0))
        snoozeView.setHideForTodayTextColor(intent.getIntExtra("popup_ad_hide_for_today_color", 0))

        // The background color is applied only for DEFAULT and INSIDE_TOP_RIGHT; other modes keep
        // the view's own background.
        if (getPopupOptions()?.closeButtonPosition != PopupCloseButtonPosition.DEFAULT) {
            if (getPopupOptions()?.closeButtonPosition == PopupCloseButtonPosition.INSIDE_TOP_RIGHT) {
                snoozeView.setSnoozeBg(intent.getIntExtra("popup_ad_bg_color", 0))
            }
        } else {
            snoozeView.setSnoozeBg(intent.getIntExtra("popup_ad_bg_color", 0))
        }

        // The counter appears only for multiple ads and starts at 1.
        countView.visibility = if (ads.size > 1) View.VISIBLE else View.GONE
        findViewById<TextView>(fw3.adrop_popup_ad_size).text = ads.size.toString()
        findViewById<TextView>(fw3.adrop_popup_ad_current).text = 1.toString()

        // Reported only after setup has finished without throwing.
        sendResultCode(4003)

        contentView.setOnClickListener(tc())

        // Remember this popup so it is finished together with its host on destroy
        s84.a0 = WeakReference(this)

        // Draws edge to edge; the container's insets listener handles the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<RelativeLayout>(fw3.adrop_popup_ad_container), wc())
    }

    /**
     * Does nothing with 0 or 1 ad; stopping first keeps a single timer, which fires every 3s after
     * a 3s delay.
     */
    fun startAutoScroll() {
        if (ads.size <= 1) return

        stopAutoScroll()
        autoSlideTimer = Timer()
        autoSlideTimer?.schedule(dd(this), 3000L, 3000L)
    }

    fun stopAutoScroll() {
        autoSlideTimer?.cancel()
        autoSlideTimer = null
    }

    /**
     * Returns NO_POSITION (-1) when the layout manager is missing, is not linear, or recyclerView
     * was never initialized.
     */
    fun getFirstVisiblePosition(): Int {
        return try {
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } catch (_: Exception) {
            RecyclerView.NO_POSITION
        }
    }

    /**
     * Negative positions, including NO_POSITION, are ignored.
     */
    fun scheduleVideoRestart(position: Int) {
        if (position < 0) return

        videoRestartTimer?.cancel()
        videoRestartTimer = null

        val timer = Timer()
        videoRestartTimer = timer

        // The delayed task receives the requested position, while the immediate step below acts on
        // whatever is visible right now.
        timer.schedule(yc(this, position), 500L)

        // View holders are keyed by virtual adapter position, so the lookup uses the visible
        // position rather than the argument.
        val currentPosition = getFirstVisiblePosition()
        if (currentPosition == RecyclerView.NO_POSITION) return

        try {
            val holder = recyclerView.findViewHolderForAdapterPosition(currentPosition) ?: return
            val container = holder.itemView.findViewById<ViewGroup>(fw3.adrop_popup_ad_item_container) ?: return
            val webView = findWebView(container) ?: return

            // Posting makes the WebView work run on its UI thread; any failure in this lookup is
            // only logged.
            webView.post(qc(webView, 0))
        } catch (error: Exception) {
            Log.e("AdropPopupAdActivity", "Error restarting video", error)
        }
    }

    /**
     * Back press goes through the animated close instead of finishing immediately.
     */
    override fun onBackPressed() = close()

    /**
     * Both timers are cancelled while paused; onResume restarts them.
     */
    override fun onPause() {
        stopAutoScroll()
        videoRestartTimer?.cancel()
        videoRestartTimer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startAutoScroll()
        val position = getFirstVisiblePosition()
        // With more than one ad, a -1 position stays negative after %, so scheduleVideoRestart
        // returns early.
        scheduleVideoRestart(position % ads.size)
    }

    /**
     * Finishes the activity held in the shared weak reference, then clears that reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        (s84.a0?.get() as Activity?)?.finish()
        s84.a0 = null
    }

    /**
     * Any finish() call also starts the animated close; close() returns at once if it is already
     * closing or not active.
     */
    override fun finish() {
        super.finish()
        close()
    }

    /**
     * A bottom popup slides down by its own height over 650ms; a centered one fades out over
     * 300ms. Both then call finishAfterClose.
     */
    fun close() {
        if (isClosing || !isActive) return

        isClosing = true

        stopAutoScroll()

        if (isBottomPopup) {
            contentView.animate().translationYBy(contentView.height.toFloat()).setDuration(650).withEndAction {
                finishAfterClose()
            }.setInterpolator(PathInterpolator(0.76f, 0.00f, 0.24f, 1.0f)).start()
        } else {
            contentView.animate().setDuration(300).alpha(0f).withEndAction {
                finishAfterClose()
            }.setInterpolator(PathInterpolator(0.76f, 0.00f, 0.24f, 1.0f)).start()
        }
    }

    /**
     * Calling super.finish() avoids re-entering the overridden finish(); the close() after it
     * returns immediately because isClosing is already true.
     */
    fun finishAfterClose() {
        sendResultCode(4002)
        super.finish()
        close()

        // Passes every creative's id to ve.b before the fade-out transition.
        ads.forEach { ad ->
            ve.b(ad.id)
        }

        overridePendingTransition(nv3.adrop_popup_ad_fade_out, nv3.adrop_popup_ad_fade_out)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        fun onEmptyClick(view: View) {

        }

        /**
         * Depth-first search in child order that returns the first WebView found, or null.
         */
        fun findWebView(view: View): WebView? {
            if (view is WebView) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    findWebView(child)?.let { return it }
                }
            }
            return null
        }
    }
}
