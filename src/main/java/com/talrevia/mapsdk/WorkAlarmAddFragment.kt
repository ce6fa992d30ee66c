/*
 * Shows the valid work-alarm favorites of either the ON list or the OFF list. onCreateView builds
 * the view model, binding and adapter and reads the list type. Each onResume resumes data and
 * calls refreshList, which filters, renders and toggles the empty and description texts.
 * MiniFragmentHelper handles lifecycle, view model and back-stack work.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import galtaren.smarterbus.data.valid
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter

@AndroidEntryPoint
class WorkAlarmAddFragment : HiltWorkAlarmFragmentBase(), MiniViewModelOwner {
    @Inject
    lateinit var data: Data

    lateinit var vm: MiniViewModel
    lateinit var binding: MiniViewBinding
    lateinit var adapter: WorkAlarmAdapter
    /**
     * Set in onCreateView. Until then it is null, and refreshList treats any value other than ON
     * as the OFF list.
     */
    var listType: WorkAlarmAdapter.ListType? = null

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    /**
     * Must run only after onCreateView, because adapter, vm and binding are lateinit and reading
     * them earlier throws.
     */
    fun refreshList() {
        val allList = (if (listType === WorkAlarmAdapter.ListType.ON) data.work()
            .onfavoriteSelectList()
        else data.work().offfavoriteSelectList())

        data.favorite().getFavoriteAndHistoryItemList(allList)

        val resultList: MutableList<WorkFavoriteItem> = ArrayList()
        // allList!! and item!! throw on a null list or a null element, and items that fail valid()
        // are dropped.
        for (item in allList!!) if (item!!.valid()) resultList.add(item)

        adapter.render(resultList)
        // The two flags are complementary: an empty list shows emptyText and hides descText, and
        // any other size does the reverse.
        vm.putValue(if (resultList.size == 0) View.VISIBLE else View.GONE, "emptyText_visibility")
        vm.putValue(if (resultList.size != 0) View.VISIBLE else View.GONE, "descText_visibility")
        // Re-sets the view model and flushes pending bindings so the new visibility values appear
        // at once.
        binding.setViewModel(vm)
        binding.executePendingBindings()
    }

    public override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vm = MiniFragmentHelper.createViewModel(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.work_alarm_add_fragment, container, false)
        binding.contentLayout.button.setOnClickListener(ClickHandler(this, 1))
        binding.contentLayout.label.text = getString(R.string.work_alarm_add_title)
        binding.setViewModel(vm)
        adapter = WorkAlarmAdapter(vm, data, WorkAlarmAdapter.ViewType.ADD)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 1))
        // Argument 0 selects the list. Without it the list defaults to ON, on a fresh start and
        // after state restore.
        listType = vm.getArgument<WorkAlarmAdapter.ListType?>(0)
        if (listType == null) listType = WorkAlarmAdapter.ListType.ON
        return binding.getRoot()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // data is destroyed along with the view, while data.pause and data.resume follow onPause
        // and onResume.
        data.destroy()
    }

    public override fun onPause() {
        super.onPause()
        data.pause()
    }

    public override fun onResume() {
        super.onResume()
        data.resume()
        // Runs on every resume, so the list reflects any changes made while the fragment was
        // paused.
        refreshList()
    }

    override fun attachViewModel(vm: MiniViewModel) {
        // The view model's addAlarm callback is handled by a FavoriteAddHandler bound to this
        // fragment.
        vm.registerCallback(
            "addAlarm",
            FavoriteAddHandler(vm, this@WorkAlarmAddFragment)
        )
    }

    override fun initialize(manager: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }
}
