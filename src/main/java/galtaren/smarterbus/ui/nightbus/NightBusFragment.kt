/*
 * Shows night buses in one tab per city, inside a ViewPager that the tab layout follows.
 * onCreateView inflates the binding, creates the adapter, and wires the back button and the tab
 * styling. onViewCreated checks for a usable network and only then starts fetchNightBuses on a
 * background dispatcher. fetchNightBuses loads, groups and orders the buses, then switches to the
 * main thread to hide the progress bar and fill the adapter and tabs. Failures during the load go
 * to NightBusExceptionHandler, while the Mini overrides delegate to MiniFragmentHelper.
 */
package galtaren.smarterbus.ui.nightbus

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.google.android.material.tabs.TabLayout
import com.talrevia.mapsdk.MainTabBinding
import com.talrevia.mapsdk.HiltNightBusFragment
import com.talrevia.mapsdk.DoppelApiUsecase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.adapter.NightBusFragmentStateAdapter
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.showToast
import com.google.android.material.tabs.TabLayoutMediator
import com.talrevia.mapsdk.NightBusTabConfigurator
import com.talrevia.mapsdk.NightBusRequest
import kotlinx.coroutines.withContext
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.NightBusData
import com.talrevia.mapsdk.showToastRes

/**
 * 심야버스 조회 전용 Fragment
 */
@AndroidEntryPoint
class NightBusFragment: HiltNightBusFragment(),
    MiniViewModelOwner {

    /**
     * Assigned in onCreateView; fetchNightBuses and NightBusExceptionHandler read it, so they must
     * run only after the view exists.
     */
    lateinit var binding: MainTabBinding

    @Inject
    lateinit var repository: DoppelApiUsecase

    @Inject
    lateinit var dataSource: Data

    /**
     * Created in onCreateView; its list is replaced as a whole once the load finishes.
     */
    lateinit var tabAdapter: NightBusFragmentStateAdapter

    override fun getViewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    override fun attachViewModel(model: MiniViewModel) {
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun initialize(backStackManager: FragmentManager, args: Array<out Any>?) {
        MiniFragmentHelper.setBackStackManager(this, backStackManager, args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back-button listener captures this model and hands it to Router.Navigation.goBack.
        val model = MiniFragmentHelper.createViewModel(this)
        // The layout is inflated with a null parent and attachToRoot false, so the fragment
        // manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.night_bus_fragment, null, false,
            DataBindingUtil.getDefaultComponent())
        binding.backButton.setOnClickListener { Router.Navigation.goBack(model) }

        // ViewPager 설정
        tabAdapter = NightBusFragmentStateAdapter(this)
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.offscreenPageLimit = 1 // 기본적으로 인접한 페이지만 로드

        // 탭 레이아웃 설정
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_START
        binding.tabLayout.addOnTabSelectedListener(NightBusTabListener())

        return binding.root
    }

    /**
     * Restyles the customTabTextView inside a tab's custom view when the tab is selected or
     * unselected; the safe calls skip tabs that have no custom view or no such TextView.
     */
    class NightBusTabListener: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.customTabTextView)?.let { textView ->
                TextViewCompat.setTextAppearance(textView, R.style.SelectedTabTextStyle)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.customTabTextView)?.let { textView ->
                TextViewCompat.setTextAppearance(textView, R.style.UnselectedTabTextStyle)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the host activity's ad container each time this fragment resumes; nothing happens
        // if the activity has no such view.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)
            ?.also { container ->
                container.visibility = View.VISIBLE
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check Internet connection
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = connectivityManager?.activeNetwork
        val actNw = connectivityManager?.getNetworkCapabilities(network)
        // The load needs network capabilities with a Wi-Fi, cellular or Ethernet transport; null
        // capabilities or none of these transports shows the toast and skips the load entirely.
        if (actNw == null || (!actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && !actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
            activity?.let { it.showToast("인터넷 연결이 필요합니다.") }
            return
        }

        val handler = NightBusExceptionHandler(this)
        // fetchNightBuses starts its own coroutine in lifecycleScope with a fresh handler, so this
        // outer coroutine ends as soon as that launch returns.
        lifecycleScope.launch(Dispatchers.Default + handler) {
            this@NightBusFragment.fetchNightBuses()
        }
    }
}

// Loads the night buses, groups them by city and shows one tab per city
private fun NightBusFragment.fetchNightBuses() {
    // The fetch and the sorting both run on Default; any exception they throw reaches
    // NightBusExceptionHandler and skips the UI update below.
    lifecycleScope.launch(Dispatchers.Default + NightBusExceptionHandler(this@fetchNightBuses)) {

        // groupBy keeps the order in which cities first appear, and each key equals the cityCode
        // of every bus in its list.
        val nightBuses = repository.repository.dataSource.getCmsPublicNightBuses(NightBusRequest()).nightBuses.groupBy { it.cityCode }

        // The ids are converted to strings so they can be compared with the string city codes used
        // as keys.
        val userRegion = dataSource.bus().getLocalItemListOfUser(false).map { it.cityId.toString() }

        // City id of the group's first bus, rounded down to the hundred ("1234" -> 1200).
        fun prioritySortRange(cityCode: String?): Int =
            (nightBuses[cityCode]?.firstOrNull()?.cityCode?.toInt() ?: 0) / 100 * 100

        // Cities put the user's own first, then follow the city range; buses within each city
        // are sorted by NightBusOrderComparator.
        val fragmentData = nightBuses.keys.sortedWith { first, second ->
            val firstRange = prioritySortRange(first)
            val secondRange = prioritySortRange(second)
            // Example: with userRegion ["1200"], the keys "1200" and "3150" give -1 from the user
            // check. The keys "3150" and "2180", neither of them the user's, compare the ranges
            // 3100 and 2100 and return 1, so "2180" sorts first.
            when {
                first in userRegion && second !in userRegion -> -1
                first !in userRegion && second in userRegion -> 1
                // Keys in the same range return 0, and sortedWith is stable, so such cities keep
                // their groupBy order.
                firstRange != secondRange -> firstRange.compareTo(secondRange)
                else -> 0
            }
        }.map { cityCode ->
            val cityBuses = nightBuses[cityCode]?.sortedWith(
                NightBusOrderComparator()
            ) ?: emptyList()
            // The city name comes from the first bus after sorting, so an empty list gives an
            // empty name; the flag marks whether the city is one of the user's.
            NightBusData(
                cityBuses.firstOrNull()?.cityName.orEmpty(),
                userRegion.contains(cityCode),
                cityBuses
            )
        }

        // View changes must run on the main thread; the Default coroutine resumes after this
        // block.
        withContext(Dispatchers.Main) {
            binding.progressBar.visibility = View.GONE
            // An empty result shows the same toast as a failure and leaves the adapter and tabs
            // unchanged.
            if (fragmentData.isEmpty()) {
                activity?.let { activity ->
                    activity.showToastRes(R.string.toast_msg_api_failed)
                }
                return@withContext
            }

            // notifyDataSetChanged is used because the whole list is replaced rather than changed
            // item by item.
            tabAdapter.list = fragmentData
            tabAdapter.notifyDataSetChanged()

            // The mediator is attached after the adapter is filled, so it builds one tab per page
            // and NightBusTabConfigurator sets up each tab from fragmentData.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, NightBusTabConfigurator(fragmentData, this@fetchNightBuses))
                .attach()
        }
    }
}
