/*
 * Shows a paged strip of event banners, two images per page, and fills it from the app config once
 * the view exists. onCreateView reads the Data object from viewModel slot 0 and attaches the
 * shared BannerAdapter and a page listener to the pager in binding. onViewCreated then fetches the
 * banners, maps them into BannerHolder values, replaces the adapter's list and sets up the page
 * indicator. A tap on an image reads the BannerHolder stored in its tag, sends an analytics event,
 * makes a RestfulAdapter call with the banner id and passes navigation to BannerNavigator.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.bumptech.glide.Glide
import com.talrevia.mapsdk.b31
import com.talrevia.mapsdk.f90
import com.talrevia.mapsdk.hs0
import com.talrevia.mapsdk.k31
import com.talrevia.mapsdk.me
import com.talrevia.mapsdk.sn0
import com.talrevia.mapsdk.uk
import com.talrevia.mapsdk.wp

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.helpers.BannerNavigator
import galtaren.smarterbus.network.RestfulAdapter
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class MainEventBannerFragment : sn0(), MiniViewModelOwner {
    init {
        MiniFragmentHelper.observeLifecycle(this);
    }

    lateinit var binding: k31

    /**
     * Set from viewModel slot 0 in onCreateView; while it is null, clicks skip the analytics event
     * but still navigate.
     */
    var data: Data? = null

    @Inject
    lateinit var appConfigUsecase: me


    /**
     * One banner's values as used by the pager; type is an empty string when the source gives
     * none.
     */
    data class BannerHolder(
            val imageUrl: String,
            val type: String,
            val url: String,
            val id: String,
            val eventName: String,
            val landingURL: String
    )

    /**
     * One adapter per fragment instance, so its list outlives view recreation and is refilled in
     * each onViewCreated.
     */
    private val bannerAdapter = BannerAdapter()

    inner class BannerAdapter : PagerAdapter(), View.OnClickListener {
        /**
         * Banners at indexes 2p and 2p+1 make up page p.
         */
        val banners = ArrayList<BannerHolder>()

        /**
         * The holder goes into the view's tag so the adapter's single onClick can tell which
         * banner was tapped.
         */
        fun loadBanner(view: ImageView, holder: BannerHolder) {
            view.tag = holder
            view.setOnClickListener(this)

            Glide.with(view.context.applicationContext)
                    .load(holder.imageUrl)
                    .e(f90.c)
                    .into(view)
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        // Each page shows two banners side by side.
        override fun getCount(): Int = (banners.size + 1) / 2

        /**
         * A page is titled by its first banner, so page 1 takes banners[2].
         */
        override fun getPageTitle(position: Int): CharSequence? = banners.getOrNull(position * 2)?.eventName

        /**
         * With 3 banners, page 1 loads banners[2] into the first image and leaves the second
         * without a holder or click listener.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding: hs0 = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.include_eventbanner_row, container, false)
            binding.root.tag = position
            container.addView(binding.root)

            banners.getOrNull(position * 2)?.also { holder ->
                loadBanner(binding.a, holder)
            }
            banners.getOrNull(position * 2 + 1)?.also { holder ->
                loadBanner(binding.b, holder)
            }

            return binding.root
        }

        /**
         * Matches by identity because instantiateItem returns the page view itself as its key.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun onClick(v: View) {
            try {
                // Views that carry no BannerHolder tag return here without doing anything.
                val holder = v.tag as? BannerHolder ?: return
                data?.sendGAEvent(getString(R.string.analytics_category_main), "Event_Banner_Click_" + holder.eventName)
                RestfulAdapter.create(null, null).b(holder.id).b(uk())
                BannerNavigator.navigate(this@MainEventBannerFragment, viewLifecycleOwner.lifecycleScope, requireActivity(), holder.eventName, holder.url, holder.type, holder.landingURL)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onViewModel(vm: MiniViewModel) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The object in viewModel slot 0 is cast to Data.
        data = viewModel[0] as Data?


        binding = DataBindingUtil.inflate(inflater, R.layout.main_event_banner, container, false)
        binding.a.adapter = bannerAdapter
        binding.a.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Moves the indicator, records the new position on the pager and requests a new layout
            // pass.
            override fun onPageSelected(position: Int) {
                circleIndicatorManager.b(position)

                binding.a.currentPosition = position
                binding.a.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // If the config or its banner list is null, the adapter keeps its current banners.
            val eventBanners = appConfigUsecase.a.b()?.b ?: return@launch

            withContext(b31.a) {
                val eventBannerHolder = eventBanners.map {
                    // Fields map in order: imageUrl from f, type from g, url from h, id from c,
                    // eventName from d, landingURL from i.
                    BannerHolder(it.f, it.g?.value ?: "", it.h, it.c, it.d, it.i)
                }

                // Clearing first makes this a full replacement, and notifyDataSetChanged makes the
                // pager re-read the page count.
                bannerAdapter.banners.clear()
                bannerAdapter.banners.addAll(eventBannerHolder)
                bannerAdapter.notifyDataSetChanged()


                // The count is pages, not banners, so the indicator is hidden until there are at
                // least 3 banners.
                binding.b.isGone = bannerAdapter.count < 2

                // The indicator is given the page count, so 5 banners give 3 pages, and is then
                // reset to the first page.
                circleIndicatorManager.a(binding.b, bannerAdapter.count)
                circleIndicatorManager.b(0)
            }
        }
    }

    /**
     * Created on first use, once per fragment instance, from the fragment's context.
     */
    private val circleIndicatorManager by lazy {
        wp(context)
    }
}
