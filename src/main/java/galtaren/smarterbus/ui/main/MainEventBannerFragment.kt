/*
 * Shows event banners from the stored app configuration in a view pager, two banners per page,
 * with a dot indicator that follows the selected page. onCreateView inflates the layout and hooks
 * up the page change listener. onViewCreated then starts a coroutine that refills the adapter's
 * list, refreshes the pager and builds one dot per page. Each banner image is tagged with its
 * BannerHolder and shares the adapter's click handler, which logs the click, records it through
 * the API and hands navigation to the router. Lifecycle, view model and back stack calls are
 * passed to MiniFragmentHelper.
 */
package galtaren.smarterbus.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.bumptech.glide.Glide
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.HiltBaseFragment2
import com.talrevia.mapsdk.DotIndicator
import com.talrevia.mapsdk.FragmentInflaterContextWrapper
import com.talrevia.mapsdk.ImageBinding
import com.talrevia.mapsdk.MainEventBannerBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talrevia.mapsdk.FavoriteInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.EmptyCallback
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class MainEventBannerFragment : HiltBaseFragment2(), MiniViewModelOwner
{
    // Injected by Hilt. renderEventBanner reads the app configuration through its repository.
    @Inject
    lateinit var eventBannerHelper: FavoriteInteractor

    init
    {
        // Runs in the initializer, so it happens before any lifecycle event can fire.
        MiniFragmentHelper.observeLifecycle(this)
    }

    // Created with the fragment, so it outlives view recreation. Its list is cleared before each
    // refill.
    private val bannerAdapter = BannerPagerAdapter()
    // Lazy because requireContext throws before the fragment is attached. The cast throws
    // ClassCastException if the context is not a FragmentInflaterContextWrapper.
    private val indicatorController by lazy { DotIndicator(requireContext() as FragmentInflaterContextWrapper) }

    // Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException.
    private lateinit var binding: MainEventBannerBinding

    override fun setType(type: MiniType)
    {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel
    {
        return MiniFragmentHelper.createViewModel(this)
    }

    override fun attachViewModel(vm: MiniViewModel)
    {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create()
    {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy()
    {
        MiniFragmentHelper.onFragmentDestroy(this)
    }
    override fun initialize(manager: FragmentManager, objects: Array<out Any>)
    {
        MiniFragmentHelper.setBackStackManager(this, manager, objects)
    }

    override fun isResumable() = MiniFragmentHelper.isCoverType(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Inflate the layout for this fragment
        val data = getViewModel().getArgument<Data>(0)

        binding = DataBindingUtil.inflate(inflater, R.layout.main_event_banner, container, false)
        // Each page shows two banners side by side, so the adapter's count is half the banner
        // list, rounded up.
        binding.bannerPager.adapter = bannerAdapter
        binding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageSelected(position: Int)
            {
                // Position is a page index, which matches the one dot per page created in
                // renderEventBanner.
                indicatorController.setSelectedDot(position)
                val vp = binding.bannerPager
                // Stores the selected page in childIndex, then requests a new layout pass.
                vp.childIndex = position
                vp.requestLayout()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {
            }

            override fun onPageScrollStateChanged(state: Int)
            {
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts only once the view exists, because the coroutine uses binding and
        // viewLifecycleOwner.
        renderEventBanner()
    }

    private fun renderEventBanner()
    {
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so it is cancelled once the view is destroyed.
            // The banners come from the stored app configuration.
            val banners = eventBannerHelper.repository.getAppConfig()?.banners ?: return@launch
            // Clearing first keeps a repeated run from duplicating banners.
            bannerAdapter.banners.clear()
            banners.forEach {
                bannerAdapter.banners.add(
                    BannerHolder(it.imageUrl, it.type?.value ?: "", it.actionString, it.id, it.name, it.t3LandingUrl)
                )
            }
            // The adapter is notified before the dots are built, so count reflects the new list.
            // For example, 3 banners give 2 dots.
            bannerAdapter.notifyDataSetChanged()
            indicatorController.createDots(binding.indicatorLayout, bannerAdapter.count)
        }
    }

    // This is an extension on the adapter, so `this` is the adapter and becomes the click
    // listener. The tag carries the banner to onClick.
    fun BannerPagerAdapter.loadBanner(view: ImageView, banner: BannerHolder)
    {
        view.tag = banner
        view.setOnClickListener(this)
        // The load uses the application context, so it is not tied to this fragment's lifecycle.
        // DATA caches the downloaded source data on disk.
        Glide.with(view.context.applicationContext).load(banner.imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
    }

    inner class BannerPagerAdapter : PagerAdapter(), View.OnClickListener
    {
        val banners = ArrayList<BannerHolder>()

        // Two banners per page: 5 banners give 3 pages, covering indices 0 to 4.
        override fun getCount() = (banners.size + 1) / 2

        // instantiateItem returns the page root itself, so an identity check matches a page to its
        // view.
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        // A page's title is the name of its first banner. For example, page 1 uses banner 2.
        override fun getPageTitle(position: Int) = banners.getOrNull(position * 2)?.eventName

        override fun instantiateItem(container: ViewGroup, position: Int): Any
        {
            val binding = DataBindingUtil.inflate<ImageBinding>(LayoutInflater.from(container.context), R.layout.include_eventbanner_row, container, false)
            binding.root.tag = position
            container.addView(binding.root)

            // Page p shows banner 2p in iconView and banner 2p+1 in logoView. With 5 banners, page
            // 2 looks up index 5, finds nothing and leaves logoView empty.
            banners.getOrNull(position * 2)?.let {
                loadBanner(binding.iconView, it)

            }

            banners.getOrNull((position * 2) + 1)?.let {
                loadBanner(binding.logoView, it)
            }

            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any)
        {
            // The cast holds because instantiateItem returned the root view as the page object.
            container.removeView(`object` as View)
        }

        override fun onClick(v: View)
        {
                try
            {
                // Clicks on views without a BannerHolder tag do nothing.
                val banner = v.tag as? BannerHolder?: return

                AnalyticsLogger.logEvent("Main", "Event_Banner_Click_${banner.eventName}")
                // The call is enqueued with an EmptyCallback, so its outcome does not block or
                // change the navigation below.
                ApiFactory.createApi().recordClick(banner.id).enqueue(EmptyCallback())

                // Passes the fragment, view scope and activity along with the banner's fields, so
                // the router can act on them.
                Router.Navigation.handleBannerClick(this@MainEventBannerFragment, viewLifecycleOwner.lifecycleScope, requireActivity(), banner.eventName, banner.url, banner.type, banner.landingURL)
            }
            catch (ex: Exception)
            {
                // failures on banner click are ignored
            }
        }
    }

    data class BannerHolder(
        val imageUrl: String,
        val type: String,
        val url: String,
        val id: String,
        val eventName: String,
        val landingURL: String
    )
}
