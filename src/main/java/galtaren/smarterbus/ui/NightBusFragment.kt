/*
 * Fetches the night bus list from the API and shows it in a pager with one tab per city.
 * onCreateView inflates the binding and wires the button, the pager adapter and the tab listener.
 * onViewCreated checks connectivity, then runs fetchNightBuses in lifecycleScope; an exception
 * handler sends any uncaught failure to showFetchError. fetchNightBuses groups buses by cityId,
 * puts the user's stored cities first, and hands the result to the adapter and a
 * TabLayoutMediator. binding and tabAdapter are lateinit, so onCreateView must run before the
 * fetch reaches them.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrevia.mapsdk.AppCoroutines
import com.talrevia.mapsdk.BaseFragment
import com.talrevia.mapsdk.DoppelApiUsecase
import com.talrevia.mapsdk.MainDispatchers
import com.talrevia.mapsdk.MiniClickListener
import com.talrevia.mapsdk.NetworkUtil
import com.talrevia.mapsdk.NightBusBinding
import com.talrevia.mapsdk.NightBusItem
import com.talrevia.mapsdk.NightBusRequest
import com.talrevia.mapsdk.NightBusTabConfigurator
import com.talrevia.mapsdk.Toaster

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.NightBusData
import galtaren.smarterbus.ui.adapter.NightBusFragmentStateAdapter

@AndroidEntryPoint
class NightBusFragment : BaseFragment(), MiniViewModelOwner {

    /**
     * Assigned in onCreateView and read again by showFetchError and fetchNightBuses after the
     * network call.
     */
    lateinit var binding: NightBusBinding
    @Inject
    lateinit var doppelApiUsecase: DoppelApiUsecase

    /**
     * Sorts ascending by order. Because sortedWith is stable, buses with equal order keep their
     * API order.
     */
    class BusNumberComparator : Comparator<NightBusItem> {
        override fun compare(first: NightBusItem, second: NightBusItem): Int {
            return compareValues(first.order, second.order)
        }

    }

    private lateinit var tabAdapter: NightBusFragmentStateAdapter

    companion object {
        const val DEFAULT_TAB = 0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        super._on_create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        super._on_destroy()
    }

    override fun handleType(type: MiniType) {
        super.handleType(type)
    }

    /**
     * Reads come from the base class, and any assignment is discarded.
     */
    override var viewModel: MiniViewModel
        get() = super.viewModel
        set(_) = Unit

    override fun setupPages(fm: FragmentManager, pages: Array<out Any>?) {
        super.setupPages(fm, pages)
    }

    override fun isReady(): Boolean {
        return super.isReady()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val model = viewModel
        binding = NightBusBinding.inflate(inflater).apply {
            button.setOnClickListener(MiniClickListener(model, 0))
            //pager adapter
            tabAdapter = NightBusFragmentStateAdapter(this@NightBusFragment)
            viewPager.adapter = tabAdapter
            // Keeps one page on each side of the current page alive.
            viewPager.offscreenPageLimit = 1

            //tabLayout
            tabLayout.tabGravity = TabLayout.GRAVITY_START
            tabLayout.addOnTabSelectedListener(NightBusTabListener())
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. It does nothing if the fragment has no activity or the container
        // is not found.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //check network connected
        if (!NetworkUtil.isNetworkConnected(context)) {
            activity?.let {
                Toaster.showMessage(it, "인터넷 연결이 필요합니다.")
            }
            return
        }
        // fetch in the background; any failure hides the progress bar and shows an error toast
        lifecycleScope.launch(AppCoroutines.context + CoroutineExceptionHandler { _, _ ->
            lifecycleScope.launch {
                showFetchError()
            }
        }) {
            fetchNightBuses()
        }
    }

    private fun showFetchError() {
        binding.progressBar.visibility = View.GONE
        activity?.let {
            Toaster.showResource(it, R.string.toast_msg_api_failed)
        }
    }

    private suspend fun fetchNightBuses() {
        val buses: List<NightBusItem> =
            doppelApiUsecase.apiService.getNightBusList(NightBusRequest(null)).data

        // 같은 cityId끼리 묶기 (LinkedHashMap으로 insertion order 보장)
        val grouped = buses.groupBy { it.cityId }

        // Holds string forms of the user's saved city ids; they match grouped keys only by exact
        // string equality.
        val localItems = Data.instance(requireContext()).bus().getLocalItemListOfUser(false)
        val checkedCityList = localItems.map { it.cityId.toString() }

        // city id of the group's first item, rounded down to the hundred
        fun prioritySortRange(cityId: String?): Int {
            // Example: key "1234" gives 1234 / 100 * 100 = 1200, and a null key gives 0. A
            // non-numeric id makes toInt throw, which ends the fetch through the error handler.
            return (grouped[cityId]?.firstOrNull()?.cityId?.toInt() ?: 0) / 100 * 100
        }

        // the user's cities first, then by city range
        val sortedCityList = grouped.keys.sortedWith { first, second ->
            val firstRange = prioritySortRange(first)
            val secondRange = prioritySortRange(second)
            when {
                // A user city precedes a non-user city whatever its range. Otherwise "1150" (1100)
                // sorts before "2100" (2100), while "1150" and "1190" tie.
                first in checkedCityList && second !in checkedCityList -> -1
                first !in checkedCityList && second in checkedCityList -> 1
                firstRange != secondRange -> firstRange.compareTo(secondRange)
                else -> 0
            }
        }

        // Each tab title is the name of that city's lowest-order bus, or an empty string if the
        // city has no buses.
        val nbdList = sortedCityList.map { cid ->
            val sortedItems = grouped[cid].orEmpty().sortedWith(BusNumberComparator())
            NightBusData(
                sortedItems.firstOrNull()?.name ?: "",
                cid in checkedCityList,
                sortedItems
            )
        }

        // 네트워크 호출 끝났으니 UI 갱신
        withContext(MainDispatchers.main) {
            binding.progressBar.visibility = View.GONE
            // An empty result gets the same toast as an API failure.
            if (nbdList.isEmpty()) {
                activity?.let {
                    Toaster.showResource(it, R.string.toast_msg_api_failed)
                }
            } else {
                tabAdapter.setList(nbdList)
                // Called after setList so the pager rebuilds its pages before the mediator creates
                // tabs from nbdList.
                tabAdapter.notifyDataSetChanged()
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    NightBusTabConfigurator(nbdList, this@NightBusFragment)
                ).attach()
            }
        }
    }

}
