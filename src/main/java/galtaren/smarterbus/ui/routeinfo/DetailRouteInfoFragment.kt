package galtaren.smarterbus.ui.routeinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.HiltViewBindingFragment3
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.l51
import com.talrevia.mapsdk.m41
import com.talrevia.mapsdk.m51
import com.talrevia.mapsdk.n51
import com.talrevia.mapsdk.o51
import com.talrevia.mapsdk.p51
import com.talrevia.mapsdk.q51
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class DetailRouteInfoFragment : HiltViewBindingFragment3<ViewBinding>(), MiniViewModelOwner {
    private var routeItem: BusRouteItem? = null
    private var routeDetailItem: BusRouteDetailItem? = null

    @Inject
    lateinit var data: Data

    private val viewModel: DetailRouteInfoViewModel by viewModels()
    private lateinit var vm: MiniViewModel

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun createViewBinding(): ViewBinding = q51.inflate(layoutInflater, null, false)

    override fun setupViews() {
        with(binding as q51) {
            lifecycleOwner = this@DetailRouteInfoFragment
            h(this@DetailRouteInfoFragment.viewModel)
            f(this@DetailRouteInfoFragment.routeItem)
            e(this@DetailRouteInfoFragment.routeDetailItem)
            c(this@DetailRouteInfoFragment.data)
            Z.setOnClickListener(l51(this@DetailRouteInfoFragment, 0))
            l0.setOnClickListener(m51(this@DetailRouteInfoFragment, 0))
            h0.setOnClickListener(n51(this@DetailRouteInfoFragment, 0))
            a0.setOnClickListener(o51(this@DetailRouteInfoFragment, 0))
        }
    }

    override fun setupObservers() {
        val companyList = routeDetailItem?.companyItemList

        // Adds one row per company with its name and phone. A null detail item or an empty list
        // adds nothing.
        companyList?.forEach { companyItem ->
            m41.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            ).apply {
                Z.text = companyItem.name
                a0.apply {
                    text = companyItem.tel
                    setOnClickListener(p51(companyItem, 0))
                }

                (this@DetailRouteInfoFragment.g() as q51).d0.addView(root)
            }
        }

        // Only a non-null localInfoId updates codeFlow. Otherwise it keeps its previous value.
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
        // Arguments 0 and 1 are cast here. A null leaves the field null, but a value of another
        // type throws ClassCastException.
        vm = MiniFragmentHelper.createViewModel(this)
        vm.let {
            routeItem = it.getArgument(0) as BusRouteItem?
            routeDetailItem = it.getArgument(1) as BusRouteDetailItem?
        }
    }

    override fun isResumable() = MiniFragmentHelper.isCoverType(this)

    override fun onResume() {
        super.onResume()
        // Every resume shows the ad container again, if the host activity has one.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    override fun onViewModelChanged(model: MiniViewModel) {}

}
