/*
 * Builds a route detail screen from two items read out of a mini view model at creation, binding
 * them together with this fragment's view model and the shared Data instance into an inflated
 * layout. One phone row per company of the route detail is then appended to a container in the
 * layout. Once the view exists, the route's local info id is pushed into the view model's query,
 * so the item fields must already be set by onCreateView. Lifecycle, back stack and view type
 * handling are handed to MiniFragmentHelper.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.e60
import com.talrevia.mapsdk.g60
import com.talrevia.mapsdk.h60
import com.talrevia.mapsdk.i60
import com.talrevia.mapsdk.m50
import com.talrevia.mapsdk.rn0
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.viewmodel.DetailRouteInfoViewModel
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class DetailRouteInfoFragment : rn0(), MiniViewModelOwner {
    /**
     * Runs at construction, so the helper is hooked up before any lifecycle event reaches the
     * fragment.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: e60
    /**
     * Null until onCreateView runs, and stays null if its argument slot is empty.
     */
    private var routeItem: BusRouteItem? = null
    private var routeDetailItem: BusRouteDetailItem? = null
    private val viewModel by viewModels<DetailRouteInfoViewModel>()

    // Registers the handlers for the layout's "back" and "timetable" actions
    override fun k(vm: MiniViewModel) {
        vm.d("back", h60(vm))
        vm.d("timetable", i60(vm))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = MiniFragmentHelper.createViewModel(this)
        // Slot 0 holds the route and slot 1 its detail; a value of another type makes the cast
        // throw ClassCastException.
        routeItem = arguments.e(0) as BusRouteItem?
        routeDetailItem = arguments.e(1) as BusRouteDetailItem?
        val binding = DataBindingUtil.inflate<e60>(inflater, R.layout.detail_route_info, null, false)
            .also { binding = it }

        binding.run {
            // Using the view's lifecycle stops bound observers once the view is destroyed, even if
            // the fragment lives on.
            lifecycleOwner = this@DetailRouteInfoFragment.viewLifecycleOwner
            e(this@DetailRouteInfoFragment)
            i(this@DetailRouteInfoFragment.viewModel)
            h(arguments)
            f(routeItem)
            d(routeDetailItem)
            c(Data.instance(requireContext()))

            // A null detail or null list adds no rows; a list of three companies appends three
            // rows, in list order.
            routeDetailItem?.companyItemList?.let { list ->
                val context = requireContext()
                list.forEach { companyItem ->
                    d.addView(
                        DataBindingUtil.inflate<m50>(
                            LayoutInflater.from(context),
                            R.layout.detail_route_dialog_company,
                            null,
                            false
                        ).apply {
                            this.a.text = companyItem.name
                            this.b.run {
                                text = companyItem.tel
                                // Each listener captures its own company item, so every row acts
                                // on the company it shows.
                                setOnClickListener(g60(companyItem))
                            }
                        }.root
                    )
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; if there is no activity or no such view, nothing changes.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // routeItem is already set here because onCreateView runs first; a null id leaves the
        // query untouched.
        routeItem?.localInfoId?.let {
            viewModel.queryFlow.value = it
        }
    }

    override fun i(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    override fun a(aggregate: FragmentManager, keyArgs: Array<out Any?>) {
        MiniFragmentHelper.setBackStackManager(this, aggregate, keyArgs)
    }

    override fun b(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun g(miniType: MiniType) {
        MiniFragmentHelper.setViewType(this, miniType)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }
}
