/*
 * Runs the work alarm screen. On resume it reads the work-on and work-off alarm state from the
 * injected Data, pushes text, color, alpha and visibility values into a MiniViewModel under string
 * keys, then renders the valid favorite items and rebinds. onCreateView must run first, because it
 * creates the view model, the binding and the adapter that later calls use. Pause, resume and view
 * destruction are also forwarded to Data.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.data.item.WorkTimeItem
import galtaren.smarterbus.data.valid
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter.ListType

@AndroidEntryPoint
class WorkAlarmFragment : WorkAlarmHiltFragment(), MiniViewModelOwner {
    /**
     * Both mViewModel and mBinding are set in onCreateView, and onResume and renderAlarmList read
     * them, so neither of those may run before the view exists.
     */
    private lateinit var mViewModel: MiniViewModel
    private lateinit var mBinding: MiniItemBinding

    @Inject
    lateinit var data: Data

    override fun setType(type: MiniType?) {
        MiniFragmentHelper.setViewType(this, type)
    }
    override fun getViewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    /**
     * These annotated hooks forward the ON_CREATE and ON_DESTROY events to MiniFragmentHelper.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    private var adapter: WorkAlarmAdapter? = null
    /**
     * Chooses whether renderAlarmList shows the on list or the off list. onCreateView replaces
     * null with ON and keeps any value that was already set.
     */
    var listType: ListType? = null
    /**
     * Takes the key list for listType, keeps the items whose valid() is true, and hands them to
     * the adapter. The count of kept items then sets the two add-button visibilities: zero shows
     * the empty-state button, one to four shows the normal button, and five or more hides both.
     * For example, 3 valid items give addBtn_empty_visibility GONE and addBtn_visibility VISIBLE.
     */
    internal fun renderAlarmList() {
        val keys = data.work().let {
            if (listType == ListType.ON) it.onfavoriteList() else it.offfavoriteList()
        }
        data.favorite().getFavoriteAndHistoryItemList(keys)
        val validItems = mutableListOf<WorkFavoriteItem>()
        for (item in keys!!) {
            if (item!!.valid()) validItems.add(item)
        }
        adapter?.render(validItems)

        mViewModel.putValue(if (validItems.isEmpty()) View.VISIBLE else View.GONE, "addBtn_empty_visibility")
        mViewModel.putValue(if (1 <= validItems.size && validItems.size < 5) View.VISIBLE else View.GONE, "addBtn_visibility")

        // The setters (not the binding's public fields) mark the values for the rebind below.
        mBinding.setViewModel(mViewModel)
        mBinding.setSelectedItem(this@WorkAlarmFragment)
        mBinding.executePendingBindings()
    }

    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters here: the view model and the binding exist before anything writes to them,
        // and the adapter shares the same view model.
        mViewModel = MiniFragmentHelper.createViewModel(this)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.work_alarm_fragment, container, false)
        mViewModel.putValue(ListType.ON, "type")
        mBinding.emptyState.button.setOnClickListener(WorkAlarmClickListener(this))
        mBinding.emptyState.label.setText(AppResources.getString(R.string.work_alarm_title))

        mBinding.viewModel = mViewModel
        mBinding.selectedItem = this@WorkAlarmFragment

        adapter = WorkAlarmAdapter(mViewModel, data, WorkAlarmAdapter.ViewType.NORMAL)
        mBinding.itemList.apply {
            adapter = this@WorkAlarmFragment.adapter
            // With a span count of 1, the grid lays the items out as a single column.
            layoutManager = GridLayoutManager(this@WorkAlarmFragment.context, 1)
        }

        // Defaults only when unset, so a list type chosen before the view was created is kept.
        if (listType == null) {
            listType = ListType.ON
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        data.destroy()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE

        data.resume()

        var workOnActivated: Boolean
        var workOffActivated: Boolean
        var workOnTime: WorkTimeItem? = null
        var workOffTime: WorkTimeItem? = null

        // If reading the work settings throws, both alarms count as deactivated and the on time
        // falls back to its default text.
        try {
            data.work().let {
                workOnActivated = it.isWorkOnActivated()
                workOffActivated = it.isWorkOffActivated()
                workOnTime = it.getWorkOnTimeAllowDeactivated()
                workOffTime = it.getWorkOffTimeAllowDeactivated()
            }
        } catch(e: Exception) {
            workOnActivated = false
            workOffActivated = false
            workOnTime = null
        }

        AnalyticsLogger.logEvent("Setup", if (!workOnActivated && !workOffActivated) "" else "")

        // The summary row is shown with the red text color when at least one alarm is activated,
        // and hidden with gray text when neither is.
        mViewModel.putValue(if (workOnActivated || workOffActivated) View.VISIBLE else View.GONE, "alaramLayout_visible")
        mViewModel.putValue(if (!workOnActivated && !workOffActivated) "꺼짐" else "켜짐", "alarmText")
        mViewModel.putValue(ContextCompat.getColor(requireContext(), if (workOnActivated || workOffActivated) R.color.bs_red3 else R.color.bs_gray9), "alarmText_color")

        // Times are zero-padded, so hour 7 and min 5 become "07:05". A null time shows 09:00 for
        // the on side and 18:00 for the off side.
        mViewModel.putValue(workOnTime?.let {
            String.format("%02d:%02d", it.hour, it.min)
        } ?: "09:00", "onTimeText")
        mViewModel.putValue(workOffTime?.let {
            String.format("%02d:%02d", it.hour, it.min)
        } ?: "18:00", "offTimeText")

        // Each side dims on its own: an inactive alarm's image drops to 0.4 alpha and its texts
        // turn light gray.
        mViewModel.putValue(if (workOnActivated) 1F else 0.4F, "onImage_alpha")
        mViewModel.putValue(if (workOffActivated) 1F else 0.4F, "offImage_alpha")

        mViewModel.putValue(ContextCompat.getColor(requireContext(), if (workOnActivated) R.color.bs_black else R.color.bs_gray_ccc), "onTimeText_color")
        mViewModel.putValue(ContextCompat.getColor(requireContext(), if (workOffActivated) R.color.bs_black else R.color.bs_gray_ccc), "offTimeText_color")

        mViewModel.putValue(ContextCompat.getColor(requireContext(), if (workOnActivated) R.color.bs_gray7 else R.color.bs_gray_ccc), "onText_color")
        mViewModel.putValue(ContextCompat.getColor(requireContext(), if (workOffActivated) R.color.bs_gray7 else R.color.bs_gray_ccc), "offText_color")

        // Called last so that its rebind picks up every value pushed above.
        renderAlarmList()
    }

    /**
     * Registers four handlers on the given view model, each under its own string key.
     */
    override fun attachViewModel(viewModel: MiniViewModel) {
        viewModel.registerCallback("open_workAlarmSetting", WorkAlarmSettingFunction(viewModel))
        viewModel.registerCallback("open_workAlarmAdd", WorkAlarmAddFunction(viewModel))
        viewModel.registerCallback("changeListType", ListTypeChangeFunction(viewModel))
        viewModel.registerCallback("delAlarm", FavoriteDeleteFunction(viewModel))
    }

    override fun initialize(fragmentManager: FragmentManager, args: Array<Any>?) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, args)
    }

    /**
     * Runs at construction, so MiniFragmentHelper is given the fragment before any of its
     * lifecycle callbacks run.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }
}
