/*
 * Builds and refreshes the work-time alarm settings screen. onCreateView loads the shared Data
 * instance, takes the view model from currentViewModel, inflates the data-bound layout and
 * attaches a one-column list adapter. onResume then reads the on and off alarm states and times
 * from data.work() and writes visibility, text, colour and alpha values into the view model under
 * string keys. It ends by calling updateList, which renders the chosen list and rebinds the
 * layout. The fragment's pause, resume and view destruction are forwarded to Data.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.bp0
import com.talrevia.mapsdk.do1
import com.talrevia.mapsdk.rq0
import com.talrevia.mapsdk.sq0
import com.talrevia.mapsdk.tq0
import com.talrevia.mapsdk.u31
import com.talrevia.mapsdk.uq0

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WorkTimeItem
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter

class WorkAlarmFragment : Fragment(), MiniViewModelOwner {
    lateinit var vm: MiniViewModel
    lateinit var binding: do1
    lateinit var data: Data
    /**
     * Created in onCreateView, so it stays null until the view exists; render calls on it are
     * skipped before then.
     */
    var adapter: WorkAlarmAdapter? = null
    /**
     * Chooses which list updateList shows: ON selects the on list and every other value selects
     * the off list. It is set to ON only when still null, so an existing choice survives view
     * recreation.
     */
    var listType: WorkAlarmAdapter.ListType? = null

    init {
        bp0.e(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        bp0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        bp0.b(this)
    }

    override fun open(parent: FragmentManager, container: Array<Any?>) {
        bp0.c(this, parent, container)
    }

    override fun isReady() = bp0.d(this)

    override fun setType(type: MiniType) {
       bp0.f(this, type)
    }

    override fun currentViewModel(): MiniViewModel = bp0.g(this)

    /**
     * Sets the screen title and registers five named actions on the given model, each handler
     * built from that same model.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.set("출/퇴근 알림 설정", "title")

        vm.action("back", rq0(vm, 1))

        vm.action("open_workAlarmSetting", u31(vm, 1))

        vm.action("open_workAlarmAdd", sq0(vm, 1))

        vm.action("changeListType", tq0(vm, 1))

        vm.action("delAlarm", uq0(vm, 1))
    }

    fun updateList() {
        val list = if(listType == WorkAlarmAdapter.ListType.ON) data.work().onfavoriteList() else data.work().offfavoriteList()
        adapter?.render(list)
        // Exactly one add button can show: size 0 shows the empty-state button, sizes 1 to 4 show
        // the normal one, and size 5 or more, or a null list, hides both.
        vm.set(if (list != null && list.size == 0) View.VISIBLE else View.GONE, "addBtn_empty_visibility")
        vm.set(if (list != null && list.size != 0 && list.size < 5) View.VISIBLE else View.GONE, "addBtn_visibility")
        // The layout is bound again after the values are set, and executePendingBindings applies
        // them at once instead of on the next frame.
        binding.f(vm)
        binding.e(this)
        binding.executePendingBindings()
    }

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null Data makes the fragment return no view, leaving data and vm uninitialised; the
        // isInitialized checks below cover this case. The !! throws if the fragment has no
        // context.
        data = Data.instance(context?.applicationContext!!) ?: return null
        vm = currentViewModel()

        binding = DataBindingUtil.inflate(inflater, R.layout.workalarm, container, false)
        // The model's "type" key is set to ON independently of the listType field.
        vm.set(WorkAlarmAdapter.ListType.ON, "type")
        binding.f(vm)
        binding.e(this)
        binding.d(data)
        adapter = WorkAlarmAdapter(vm, data, WorkAlarmAdapter.ViewType.NORMAL).also { binding.h.adapter = it }
        binding.h.layoutManager = GridLayoutManager(context, 1)
        if (listType == null) listType = WorkAlarmAdapter.ListType.ON

        return binding.root
    }

    /**
     * Each lifecycle call on Data is guarded because onCreateView may have returned early.
     */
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

        // The activity's ad container is made visible on every resume, even when data is missing.
        val view = activity?.findViewById<FrameLayout>(R.id.adViewContainer)
        view?.visibility = View.VISIBLE

        if (!::data.isInitialized) return
        data.resume()

        var activeOn = false
        var activeOff = false
        var onTime: WorkTimeItem? = null
        var offTime: WorkTimeItem? = null

        // If any read throws, both alarms are treated as inactive and the on time falls back to
        // its default.
        try {
            activeOn = data.work().isWorkOnActivated()
            activeOff = data.work().isWorkOffActivated()
            onTime = data.work().getWorkOnTimeAllowDeactivated()
            offTime = data.work().getWorkOffTimeAllowDeactivated()
        }
        catch (e: Exception) {
            activeOn = false
            activeOff = false
            onTime = null
        }

        // Sends one analytics label when either alarm is active and another when neither is.
        data.sendGAEvent(getString(R.string.analytics_category_setup), if (activeOn || activeOff) "출퇴근 알림" else "출퇴근 해제")

        vm.set(if(activeOn || activeOff)  View.VISIBLE else View.GONE, "alaramLayout_visible")
        vm.set(if(activeOn || activeOff)  "켜짐" else "꺼짐", "alarmText")
        vm.set(ContextCompat.getColor(requireContext(), if(activeOn || activeOff) R.color.bs_red3 else R.color.bs_gray9), "alarmText_color")

        // For example, hour 7 and minute 5 become "07:05"; a missing time shows 09:00 for on and
        // 18:00 for off.
        vm.set(if(onTime != null) "%02d:%02d".format(onTime.hour, onTime.min) else "09:00", "onTimeText")
        vm.set(if(offTime != null) "%02d:%02d".format(offTime.hour, offTime.min) else "18:00", "offTimeText")

        // Inactive alarm images are dimmed to 40 percent opacity rather than hidden.
        vm.set(if(activeOn) 1f else 0.4f, "onImage_alpha")
        vm.set(if(activeOff) 1f else 0.4f, "offImage_alpha")

        vm.set(ContextCompat.getColor(requireContext(), if(activeOn) R.color.bs_black else R.color.bs_gray_ccc), "onTimeText_color")
        vm.set(ContextCompat.getColor(requireContext(), if(activeOff) R.color.bs_black else R.color.bs_gray_ccc), "offTimeText_color")

        vm.set(ContextCompat.getColor(requireContext(), if(activeOn) R.color.bs_gray7 else R.color.bs_gray_ccc), "onText_color")
        vm.set(ContextCompat.getColor(requireContext(), if(activeOff) R.color.bs_gray7 else R.color.bs_gray_ccc), "offText_color")

        updateList()
    }
}
