/*
 * Shows and edits work on/off alarm settings from data.work() through a MiniViewModel bound to a
 * data-binding layout. Lifecycle events, view type, view model creation and back stack setup are
 * handed to MiniFragmentHelper. onCreateView must run before onResume, because onResume calls
 * updateViewModel, which writes into the vm and binding created there. The toggles, vibration
 * option, time picker and work-day dialog are handlers registered by key in attachViewModel. On
 * API 31 and up, exact alarm access is requested through a dialog, and the held-back action runs
 * in a later onResume once access is granted.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.adapter.CheckHolder

@AndroidEntryPoint
class WorkAlarmSettingFragment : HiltAlarmSettingFragment(), MiniViewModelOwner {

    @Inject
    lateinit var data: Data
    lateinit var vm: MiniViewModel
    lateinit var binding: BaseSettingsBinding
    /**
     * Created anew in each onCreateView; its checked array holds the seven day flags.
     */
    var weekdayAdapter: WeekdayAdapter? = null
    /**
     * Action waiting for exact alarm access; onResume runs it and clears it.
     */
    var exactAlarmCallback: (() -> Unit)? = null
    /**
     * Resolved on first use, which requires the fragment to be attached to a context.
     */
    val alarmManager by lazy {
        requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Runs once per instance, at construction, before any lifecycle callback.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType?) {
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

    @SuppressLint("DefaultLocale")
    fun updateViewModel() {
        // Every value is stored under a string key in vm, then pushed to the binding at the end of
        // this method.
        data.work().run {
            vm.putValue(isWorkOnActivated(), "isWorkOnActivated")
            vm.putValue(isWorkOffActivated(), "isWorkOffActivated")
            // Vibration shows as active only when the stored pref_setting_alarm_work is 0. A
            // missing value reads as 3, which shows as inactive.
            vm.putValue(
                PreferenceManager.getDefaultSharedPreferences(
                    (context as ContextWrapper).applicationContext
                ).getInt("pref_setting_alarm_work", 3) == 0, "is_alarm_vibe_active"
            )
            // A null time falls back to 09:00; otherwise hour and min are zero-padded, so hour 7
            // and min 5 give 07:05.
            getWorkOnTimeAllowDeactivated().let {
                vm.putValue(
                    it?.run { "%02d:%02d".format(hour, min) } ?: "09:00", "onTimeText"
                )
            }
            getWorkOffTimeAllowDeactivated().let {
                vm.putValue(
                    it?.run { "%02d:%02d".format(hour, min) } ?: "18:00", "offTimeText"
                )
            }
            // Joins the day names with commas, so days A and B give "A,B"; an empty list shows the
            // fixed no-selection text.
            vm.putValue(this@WorkAlarmSettingFragment.data.work().getWorkDayList().run {
                var workOfWeek = ""
                for (i in 0 until size) {
                    workOfWeek += "${get(i).name}${','}"
                }
                if (workOfWeek.isNotEmpty()) {
                    // Removes the trailing comma that the loop leaves after the last name.
                    workOfWeek = workOfWeek.substring(0, workOfWeek.length - 1)
                } else {
                    workOfWeek = "선택 없음"
                }
                workOfWeek
            }, "workOfWeekText")
        }
        // Setting the view model again and running pending bindings applies the new values to the
        // views at once instead of on the next frame.
        binding.viewModel = vm
        binding.executePendingBindings()
    }

    fun requestExactAlarmPermission(callback: () -> Unit) {
        // Below API 31, or when exact alarms are already allowed, the callback runs at once.
        // Otherwise it is stored and runs in onResume once the user returns with access granted.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            exactAlarmCallback = callback
            val dialogContent = DialogContentExactAlarmPermissionBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            ).apply {
                textView.setOnClickListener {
                    requireActivity().run {
                        // Opens the system screen where the user can allow exact alarms for this
                        // app.
                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                    }
                }
            }
            CommonDialog.Builder(requireContext()).apply {
                customView = dialogContent.root
                // The negative button has no listener, so the callback stays stored and still runs
                // on a later resume if access is granted by then.
                setNegativeButton(getString(R.string.dialog_btn_dont_use))
                setPositiveButton(
                    getString(R.string.dialog_btn_to_settings),
                    listener = ExactAlarmPermissionClickListener(this@WorkAlarmSettingFragment)
                )
            }.show()
        } else {
            callback()
        }
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // vm must exist before the binding receives it and before onResume reads it through
        // updateViewModel.
        vm = MiniFragmentHelper.createViewModel(this)
        weekdayAdapter = WeekdayAdapter()
        binding = DataBindingUtil.inflate(
            inflater, R.layout.work_alarm_setting_fragment, container, false
        )
        binding.titleBar.run {
            button.setOnClickListener(BackButtonClickListener(this@WorkAlarmSettingFragment))
            label.text = getString(R.string.work_alarm_setting_title)
        }
        binding.viewModel = vm
        data.also {
            // The content touch listener is attached only on API 29 and up.
            if (Build.VERSION.SDK_INT >= 29) {
                binding.contentView.setOnTouchListener(ContentTouchListener(this))
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Closes any alert dialogs still showing and tears down data together with the view.
        CustomAlertDialog.dismissAll()
        data.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        // The stored callback runs only once; clearing it keeps later resumes from repeating it.
        if (Build.VERSION.SDK_INT >= 31 && alarmManager.canScheduleExactAlarms()) {
            exactAlarmCallback?.invoke()
            exactAlarmCallback = null
        }
        // Shows the activity's ad container, if the activity has one, while this screen is
        // visible.
        activity?.run {
            findViewById<FrameLayout>(R.id.adViewContainer)?.run {
                visibility = View.VISIBLE
            }
        }
        data.resume()
        // Refreshes every shown value on each resume, so changes made in dialogs or other screens
        // appear.
        updateViewModel()
    }

    @SuppressLint("InflateParams")
    override fun attachViewModel(vm: MiniViewModel) {
        vm.run {
            // Each handler is stored under a string key and receives both the view model and this
            // fragment.
            registerCallback("workOnToggle", MiniAction(vm, this@WorkAlarmSettingFragment))
            registerCallback("workOffToggle", WorkOffAlarmToggleFunction(vm, this@WorkAlarmSettingFragment))
            registerCallback("toggle_vibe_active", AlarmVibrationToggle(vm, this@WorkAlarmSettingFragment))
            registerCallback("pop_time", TimePickerFunction(vm, this@WorkAlarmSettingFragment))
            registerCallback("pop_day", WorkDayDialogFunction(vm, this@WorkAlarmSettingFragment))
        }
    }

    override fun initialize(backStackManager: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, backStackManager, args)
    }

    companion object {
        @JvmField
        val DEFAULT_WORK_DAYS = booleanArrayOf(false, true, true, true, true, true, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    class WeekdayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One flag per entry in dayNames. A true entry shows the check image, and a false one
         * hides it but keeps its space.
         */
        val checked = BooleanArray(7)
        val dayNames = arrayOf("일요일", "월요일", "화요일", "수요일", "목요일", "금요일", "토요일")

        override fun getItemCount(): Int {
            return dayNames.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CheckHolder).run {
                title.text = dayNames[position]
                checkImg.visibility = if (checked[position]) View.VISIBLE else View.INVISIBLE
                // Each bind sets a new listener that carries the row's position, so a recycled
                // holder never keeps a stale position.
                view.setOnClickListener(WeekdayClickListener(this@WeekdayAdapter, position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CheckHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.common_check_list_row,
                    parent,
                    false
                )
            )
        }
    }
}
