/*
 * Shows the items a work alarm can be added to, choosing the ON or OFF list from the first
 * view-model argument (ON if none is given). Each resume reloads that list from Data into the
 * adapter and shows either the empty text or the description text. Choosing an item navigates to
 * the alarm time screen, passing the item's id in a bundle.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.bo1
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter

class WorkAlarmAddFragment : Fragment(), MiniViewModelOwner {
    companion object {
        /**
         * Position of the view-model argument that carries the list type.
         */
        const val ZERO_INDEX = 0
    }

    init {
        init()
    }

    lateinit var data: Data
    private lateinit var vm: MiniViewModel
    lateinit var binding: bo1
    lateinit var adapter: WorkAlarmAdapter
    var listType: WorkAlarmAdapter.ListType? = null

    override fun attachViewModel(vm: MiniViewModel) {
        vm["title"] = "알림 항목 추가"
        vm["back"] = miniFunctionOf {
            owner.clearBackStack()
        }

        vm["addAlarm"] = miniFunctionOf {
            // The first callback argument is cast to Int, so any other type throws
            // ClassCastException.
            val id = it.first() as Int
            // The time screen receives the id under the GlobalValue.WORK_ALARM key.
            val bundle = bundleOf(GlobalValue.WORK_ALARM to id)
            owner.navigate(R.id.action_workAlarmAddFragment_to_workAlarmTimeFragment, bundle)
        }
    }

    fun updateList() {
        // Any value other than ON, including OFF and null, loads the off list.
        val newDataSet = when (listType) {
            WorkAlarmAdapter.ListType.ON -> {
                data.work().onfavoriteSelectList()
            }
            else -> {
                data.work().offfavoriteSelectList()
            }
        }

        adapter.render(newDataSet)

        // The two visibilities are always opposite: the empty text shows for zero items, the
        // description text otherwise.
        vm["emptyText_visibility"] = if (newDataSet.size == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        vm["descText_visibility"] = if (newDataSet.size != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.e(vm)
        binding.executePendingBindings()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        // If Data.instance yields null, the fragment shows no view and data stays unset, which is
        // why the pause, resume and destroy handlers check ::data.isInitialized.
        data = Data.instance(context?.applicationContext!!) ?: return null
        vm = viewModel()

        // Initialize DataBinding
        binding = DataBindingUtil.inflate<bo1>(inflater, R.layout.workalarm_add, container, false).apply {
            this.e(vm)
            this.d(this@WorkAlarmAddFragment.data)
        }

        adapter = WorkAlarmAdapter(vm, data, WorkAlarmAdapter.ViewType.ADD)
        binding.c.adapter = adapter
        binding.c.layoutManager = GridLayoutManager(context, 1)


        // Only the type is settled here; the list itself is loaded in onResume through updateList.
        listType = (vm[ZERO_INDEX] as WorkAlarmAdapter.ListType?)

        // ON is the default whenever no type is stored, on a fresh start and after state restore.
        if (listType == null) {
            listType = WorkAlarmAdapter.ListType.ON
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::data.isInitialized) data.destroy()
    }

    override fun onPause() {
        super.onPause()
        if (::data.isInitialized) data.pause()
    }

    override fun onResume() {
        super.onResume()
        // Without data the refresh is skipped entirely.
        if (!::data.isInitialized) return
        data.resume()
        updateList()
    }
}
