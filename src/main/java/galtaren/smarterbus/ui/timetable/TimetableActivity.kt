/*
 * Shows a timetable as swipeable PDF pages, with an optional native ad. beforeSetContent reads the
 * TimetableInfo from the launching intent into timetableInfo. onBindingReady then builds one
 * PdfViewerFragment page per list entry and links the pager to the tab bar. setupViews requests an
 * ad, whose view AdListener places in the binding's container.
 */
package galtaren.smarterbus.ui.timetable

import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.FinishOnClickListener
import com.talrevia.mapsdk.TimetableTabSelectedListener
import com.talrevia.mapsdk.TimetableFragmentBinding
import com.talrevia.mapsdk.TimetableBundleKt
import com.talrevia.mapsdk.PdfViewerFragment
import com.talrevia.mapsdk.IntentExtras
import com.talrevia.mapsdk.TimetableActivityBase
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.NativeAdProvider
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.data.TimetableInfo
import galtaren.smarterbus.ui.adapter.ViewPagerAdapter

/**
 * 시간표를 보여주는 Activity
 */
@AndroidEntryPoint
class TimetableActivity : TimetableActivityBase() {

    companion object{
        const val DEFAULT_ID = 0
    }

    /**
     * 시간표 아이템
     */
    private var timetableInfo: TimetableInfo? = null

    override fun getLayoutId(): Int = R.layout.timetable_activity

    /**
     * Native Ad를 수신받았을 때 사용되는 Listener
     */
    private val adListener: AdListener = AdListener()

    override fun onBindingReady(binding: ViewBinding) {
        // The layout must bind as TimetableFragmentBinding; any other binding makes this cast
        // throw ClassCastException.
        val timetableBinding = binding as TimetableFragmentBinding

        val container = timetableBinding.root
        WindowInsetsHelper9.setupWindowInsets(container)

        timetableBinding.run {
            actionButton.setOnClickListener(FinishOnClickListener(this@TimetableActivity))

            val adapter = ViewPagerAdapter(supportFragmentManager)

            // Entries are added in sorted order, so tab order follows the natural ordering of the
            // list items; a null timetableInfo or list gives an adapter with no pages.
            timetableInfo?.list?.sorted()?.forEach {
                val url = it.url

                adapter.addFragment(
                    fragment = PdfViewerFragment().apply {
                        arguments = bundleOf(
                            "url" to url
                        )
                    },
                    title = it.typeText
                )
            }

            timetablePager.adapter = adapter

            // One page or none needs no tab switching, so the tab bar is shown only when there are
            // at least two pages.
            tabLayout.visibility = if (adapter.count > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tabLayout.setupWithViewPager(timetablePager)

            tabLayout.addOnTabSelectedListener(TimetableTabSelectedListener(this))
        }
    }

    override fun beforeSetContent() {
        val bundle = intent?.extras

        // On Android 13 and newer the typed bundle read is used; older versions fall back to the
        // deprecated getParcelable with the "timetable" key; with no extras the timetable stays
        // null.
        timetableInfo = if(bundle != null){
            if(IntentExtras.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)){
                TimetableBundleKt.getTimetable(bundle) as TimetableInfo?
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<TimetableInfo>("timetable")
            }
        } else {
            null
        }

        enableTransparentEdgeToEdge()
    }

    override fun setupViews() {
        NativeAdProvider.loadAd(this, adListener)
    }

    inner class AdListener : NativeAdViewFactory.Listener{
        override fun onSuccess(nativeAd: NativeAdData2, view: View) {
            // The ad may arrive after the activity has started closing, so the result is dropped
            // then instead of touching its views.
            if (isFinishing || isDestroyed) return

            (getBinding() as TimetableFragmentBinding).container.run {
                // Clearing first keeps only the newest ad in the container.
                removeAllViews()
                addView(view)
            }
        }

        override fun onFailure() {

        }
    }
}
