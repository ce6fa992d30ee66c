/*
 * A fragment that shows route details. It takes the route item and its detail item from the mini
 * view model's arguments and binds them into the layout along with the view model and the injected
 * Data. It also turns the detail's company list into rows of name and phone number. Lifecycle
 * events, view type, back stack and view model creation are all delegated to MiniFragmentHelper.
 * setupViews and setupObservers read the fields that readArguments fills, so they see null until
 * that has run.
 */
package galtaren.smarterbus.ui.routeinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.HiltViewBindingFragment3
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.ViewClickListener2
import com.talrevia.mapsdk.TextPairBinding
import com.talrevia.mapsdk.ClickActionListener
import com.talrevia.mapsdk.ClickHandler3
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.talrevia.mapsdk.DetailRouteInfoHomeClickListener
import com.talrevia.mapsdk.ClickDispatcher5
import com.talrevia.mapsdk.DetailRouteInfoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class DetailRouteInfoFragment : HiltViewBindingFragment3<ViewBinding>(), MiniViewModelOwner {
    /**
     * This is filled from argument 0 in readArguments. When it is null, the item binding stays
     * unset and no codeFlow update happens.
     */
    private var routeItem: BusRouteItem? = null
    /**
     * This is filled from argument 1 in readArguments, and its company list drives the rows added
     * in setupObservers. It is exposed as a plain Java field.
     */
    @JvmField
    var routeDetailItem: BusRouteDetailItem? = null

    @Inject
    lateinit var data: Data

    internal val viewModel: DetailRouteInfoViewModel by viewModels()
    lateinit var vm: MiniViewModel

    /**
     * This registers lifecycle observation when the fragment object is constructed, before any
     * lifecycle callback fires.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun createViewBinding(): ViewBinding = DetailRouteInfoFragmentBinding.inflate(layoutInflater, null, false)

    override fun setupViews() {
        with(binding as DetailRouteInfoFragmentBinding) {
            lifecycleOwner = this@DetailRouteInfoFragment.viewLifecycleOwner
            setViewModel(this@DetailRouteInfoFragment.viewModel)
            setItem(this@DetailRouteInfoFragment.routeItem)
            setDetail(this@DetailRouteInfoFragment.routeDetailItem)
            setData(this@DetailRouteInfoFragment.data)
            backIv.setOnClickListener(ViewClickListener2(this@DetailRouteInfoFragment, 0))
            timetableIv.setOnClickListener(ClickActionListener(this@DetailRouteInfoFragment, 0))
            fareIv.setOnClickListener(ClickHandler3(this@DetailRouteInfoFragment, 0))
            busInfoIv.setOnClickListener(DetailRouteInfoHomeClickListener(this@DetailRouteInfoFragment, 0))
        }
    }

    override fun setupObservers() {
        val companyList = routeDetailItem?.companyItemList

        // Each company adds one inflated row to companyLayout. Rows are appended after any already
        // in the layout.
        companyList?.forEach { companyItem ->
            DataBindingUtil.inflate<TextPairBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.detail_route_dialog_company,
                null,
                false
            ).apply {
                firstText.text = companyItem.name
                secondText.apply {
                    text = companyItem.tel
                    setOnClickListener(ClickDispatcher5(companyItem, 0))
                }

                (this@DetailRouteInfoFragment.binding as DetailRouteInfoFragmentBinding).companyLayout.addView(root)
            }
        }

        // This pushes the route's local info id into the view model's codeFlow. Nothing is set
        // when the route item or its id is null.
        routeItem?.localInfoId?.let {
            viewModel.codeFlow.value = it
        }
    }

    override fun readArguments() {
        val simpleName = DetailRouteInfoFragment::class.java.simpleName
        // The screen view is logged only when AnalyticsLogger.analytics is non-null.
        AnalyticsLogger.analytics?.let { analytics ->
            val bundle = Bundle()
            bundle.putString("screen_name", "\uc6b4\ud589\uc815\ubcf4")
            bundle.putString("screen_class", simpleName)
            analytics.logEvent("screen_view", bundle)
        }
        // vm is assigned only here, so reading it before readArguments runs throws, as an
        // uninitialized lateinit does.
        vm = MiniFragmentHelper.createViewModel(this)
        vm.let {
            // A null argument leaves the field null, while a non-null argument of another type
            // throws ClassCastException.
            routeItem = it.getArgument(0) as BusRouteItem?
            routeDetailItem = it.getArgument(1) as BusRouteDetailItem?
        }
    }

    override fun isResumable() = MiniFragmentHelper.isCoverType(this)

    override fun onResume() {
        super.onResume()
        // This makes the activity's ad container visible on every resume. It does nothing when the
        // fragment has no activity or the container view is absent.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    /**
     * This ignores the view model it is given, because vm is set in readArguments instead.
     */
    override fun attachViewModel(viewModel: MiniViewModel) {}

    override fun initialize(backStack: FragmentManager, arguments: Array<Any>?) {
        MiniFragmentHelper.setBackStackManager(this, backStack, arguments)
    }

}
