/*
 * Runs the work-alarm settings screen. onCreateView loads the shared Data and binds it with a
 * MiniViewModel, and k registers handlers by key. refreshUi copies activation flags, times,
 * weekdays and the vibe preference into the view model, then rebinds. Alarm changes go through
 * requestExactAlarmPermission, which either runs the action at once or parks it in
 * pendingExactAlarmAction until onResume sees exact alarms allowed.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.a93
import com.talrevia.mapsdk.b80
import com.talrevia.mapsdk.g41
import com.talrevia.mapsdk.gy1
import com.talrevia.mapsdk.hy1
import com.talrevia.mapsdk.io2
import com.talrevia.mapsdk.qn2
import com.talrevia.mapsdk.rn2
import com.talrevia.mapsdk.tn2
import com.talrevia.mapsdk.un2
import com.talrevia.mapsdk.xm
import com.talrevia.mapsdk.yr
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.adapter.CheckHolder
import com.talrevia.mapsdk.MiniFragmentHelper

class WorkAlarmSettingFragment : Fragment(), MiniViewModelOwner {
    companion object {
        /**
         * Indexed like WorkDayAdapter.dayNames, Sunday first, so this selects Monday through
         * Friday.
         */
        val defaultWorkDays = booleanArrayOf(false, true, true, true, true, true, false)
    }

    private lateinit var viewModel: MiniViewModel
    lateinit var appData: Data
    lateinit var binding: io2

    private var dayAdapter: WorkDayAdapter? = null
    /**
     * Lazy, so the system service is fetched only once the fragment has a context.
     */
    private val alarmManager: AlarmManager by lazy {
        requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    // Android 12 정확한 알람 권한 처리용
    var pendingExactAlarmAction: (()->Unit)? = null

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) override fun _on_create() = MiniFragmentHelper.onFragmentCreate(this)
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) override fun _on_destroy() = MiniFragmentHelper.onFragmentDestroy(this)
    override fun a(manager: FragmentManager?, os: Array<Any?>?) = MiniFragmentHelper.setBackStackManager(this, manager, os)
    override fun b(): Boolean = MiniFragmentHelper.isCoverType(this)
    override fun g(type: MiniType?) = MiniFragmentHelper.setViewType(this, type)
    override fun i(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    @SuppressLint("InflateParams")
    override fun k(vm: MiniViewModel) {
        vm.f("알람 시간 설정", "title")

        // Back button
        vm.d("back", g41(vm,2))

        vm.d("workOnToggle", WorkOnToggleHandler(vm,this))
        vm.d("workOffToggle", WorkOffToggleHandler(vm,this))

        vm.d("toggle_vibe_active", qn2(vm,this))
        vm.d("pop_time", gy1(1,this,vm))
        vm.d("pop_day", hy1(vm,this))
    }

    fun refreshUi() {
        val work = appData.work()

        // The toggle actions read these two keys back with a Boolean cast, so they must be set
        // before a toggle is handled.
        viewModel.putValue(work.isWorkOnActivated, "isWorkOnActivated")
        viewModel.putValue(work.isWorkOffActivated, "isWorkOffActivated")
        // Alarm-vibe toggle
        val isAlarmVibeActivated = 0 == PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
                .getInt("pref_setting_alarm_work", 3)
        // Vibe counts as active only when the stored value is 0; with nothing stored, the default
        // 3 makes it false.
        viewModel.putValue(isAlarmVibeActivated, "is_alarm_vibe_active")

        val workOnTime = work.workOnTimeAllowDeactivated
        val workOffTime = work.workOffTimeAllowDeactivated
        // Two-digit fields, e.g. hour 7 and minute 5 give "07:05"; a null time shows "09:00" or
        // "18:00" instead.
        viewModel.putValue(if(workOnTime!=null) "%02d:%02d".format(workOnTime.hour, workOnTime.min) else "09:00", "onTimeText")
        viewModel.putValue(if(workOffTime!=null) "%02d:%02d".format(workOffTime.hour, workOffTime.min) else "18:00", "offTimeText")

        val days = appData.work().workDayList
        var daysText = ""
        for (i in 0 until days.size)
            daysText += days[i].name + ','
        // Every name gets a trailing comma that the substring drops, e.g. "A,B," becomes "A,B"; an
        // empty list shows the no-selection text.
        viewModel.putValue(if (daysText.isNotEmpty()) daysText.substring(0, daysText.length - 1) else "선택 없음", "workOfWeekText")

        // Executing pending bindings pushes the new values to the views now rather than on the
        // next frame.
        binding.d(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Seven fixed rows; checkedDays shares the index of dayNames, and INVISIBLE keeps the row's
     * layout when unchecked.
     */
    @SuppressLint("NotifyDataSetChanged")
    class WorkDayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val dayNames = arrayOf("일요일", "월요일", "화요일", "수요일", "목요일", "금요일", "토요일")
        val checkedDays = BooleanArray(7)

        override fun getItemCount(): Int = dayNames.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val item = holder as CheckHolder
            item.title.text = dayNames[i]
            item.checkImg.visibility = if(checkedDays[i]) View.VISIBLE else View.INVISIBLE
            item.view.setOnClickListener(un2(this, i))
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.common_check_list_row, parent, false)
            return CheckHolder(view)
        }
    }

    // Ask user to enable exact alarm access on Android 12+
    fun requestExactAlarmPermission(f: ()->Unit) {
        // The SDK check comes first because canScheduleExactAlarms exists only from API 31; below
        // that, or with access already granted, f runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            pendingExactAlarmAction = f

            val binding = b80.inflate(LayoutInflater.from(context))
            binding.a.setOnClickListener(tn2(this))

            val builder = yr.a(context)
            builder.i = binding.root
            builder.b(getString(R.string.dialog_btn_dont_use))
            builder.c(getString(R.string.dialog_btn_to_settings), a93(this, 1))
            builder.d()
        } else {
            f()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When Data.instance gives null, no view is returned and appData and viewModel stay unset,
        // which the isInitialized guards elsewhere rely on.
        appData = Data.instance(requireContext()) ?: return null
        viewModel = MiniFragmentHelper.createViewModel(this)

        dayAdapter = WorkDayAdapter()
        binding = DataBindingUtil.inflate<io2>(inflater, R.layout.workalarm_setting, container, false)
        binding.d(viewModel)
        binding.c(appData)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.e.setOnTouchListener(rn2(this))
        }

        return binding.root
    }

    override fun onDestroyView() {
        xm.b()
        if (::appData.isInitialized) appData.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        if (::appData.isInitialized) appData.pause()
    }

    override fun onResume() {
        super.onResume()

        // 정확한 알람 transition -> Resume 에서 처리, 활성화된 경우만 등록
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Runs the parked action once access is granted; the actions clear
            // pendingExactAlarmAction themselves, so a later resume does not repeat them.
            if(alarmManager.canScheduleExactAlarms()) {
               pendingExactAlarmAction?.invoke()
            }
        }

        // 광고 복원
        val adViewContainer = activity?.findViewById<FrameLayout>(R.id.adViewContainer)
        adViewContainer?.visibility = FrameLayout.VISIBLE

        // refreshUi would fail on the unset lateinit fields, so the screen stops here.
        if (!::appData.isInitialized) return
        appData.resume()

        refreshUi()
    }
}
