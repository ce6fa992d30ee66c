/*
 * Runs the commute-mode alarm settings screen. It copies the work alarm data from Data into a
 * MiniViewModel that the inflated layout is bound to. onCreateView sets appData, viewModel,
 * adapter and binding, and onResume then calls refreshViewModel, which needs all of these set. The
 * listeners registered in attachViewModel each receive this fragment. Actions that schedule alarms
 * go through ensureExactAlarmPermission: on Android 12 and later, without permission, the action
 * is parked in pendingAction, and onResume runs it once the permission has been granted.
 */
package galtaren.smarterbus.ui.commutealarm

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
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.BaseSettingsBinding
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.DialogContentExactAlarmPermissionBinding
import com.talrevia.mapsdk.MiniFragmentHelper
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.adapter.CheckHolder

/**
 * 설정 > 출퇴근 모드 알람 설정
 */
class WorkAlarmSettingFragment : Fragment(), MiniViewModelOwner {

    /**
     * Uses the same day order as WorkDayAdapter, starting on Sunday, so only Monday to Friday are
     * true; the permission requests apply it when one alarm is switched on while the other is off.
     */
    companion object {
        @JvmField
        val defaultWorkDays = booleanArrayOf(false, true, true, true, true, true, false)
    }

    /**
     * These lateinit fields are set in onCreateView. If Data.instance returns null, they stay
     * unset, which is why the lifecycle methods check appData with isInitialized.
     */
    private lateinit var viewModel: MiniViewModel
    lateinit var binding: BaseSettingsBinding
    lateinit var appData: Data
    lateinit var adapter: WorkDayAdapter

    /**
     * Created on first use; requireContext throws if the fragment is not attached at that moment.
     */
    val alarmManager: AlarmManager by lazy {
        requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Holds the action deferred by ensureExactAlarmPermission. The shown actions set it back to
     * null themselves; otherwise onResume would run it again on every resume while the permission
     * is held.
     */
    var pendingAction: (() -> Unit)? = null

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

    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun initialize(fragmentManager: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, args)
    }

    /**
     * Each listener is registered on the MiniViewModel under its string key and is given both the
     * view model and this fragment.
     */
    @SuppressLint("InflateParams")
    override fun attachViewModel(mini: MiniViewModel) {
        mini.run {
            // on 알람 토글 listener
            registerCallback("workOnToggle", WorkOnToggleListener(this, this@WorkAlarmSettingFragment))

            // off 알람 토글 listener
            registerCallback("workOffToggle", WorkOffToggleListener(this, this@WorkAlarmSettingFragment))

            // 진동 사용여부
            registerCallback("toggle_vibe_active", AlarmVibeToggleListener(this, this@WorkAlarmSettingFragment))

            // on/off 시간 설정 listener
            registerCallback("pop_time", WorkTimePopupListener(this, this@WorkAlarmSettingFragment))

            // 요일 선택 listener
            registerCallback("pop_day", WorkDayPopupListener(this, this@WorkAlarmSettingFragment))
        }
    }


    /**
     * work 데이터를 View에 적용
     */
    fun refreshViewModel() = appData.work().run {

        // WorkOnPermissionRequest and WorkOffPermissionRequest read these keys and cast them to
        // Boolean, so they must be put here before those requests run.
        viewModel.putValue(isWorkOnActivated, "isWorkOnActivated")
        viewModel.putValue(isWorkOffActivated, "isWorkOffActivated")

        // Vibration shows as active only when the stored value is 0; if the preference is missing,
        // the default of 3 makes it show as inactive. context!! throws if the fragment is
        // detached.
        viewModel.putValue(PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext).getInt("pref_setting_alarm_work", 3) == 0, "is_alarm_vibe_active")

        val onTime = workOnTimeAllowDeactivated
        val offTime = workOffTimeAllowDeactivated


        // Formats with two digits, so hour 7 and min 5 give "07:05". A null time falls back to the
        // fixed 09:00, and the off time below to 18:00.
        val onTimeStr = onTime?.run { "%02d:%02d".format(hour, min) } ?: "09:00"

        viewModel.putValue(onTimeStr, "onTimeText")

        val offTimeStr = offTime?.run { "%02d:%02d".format(hour, min) } ?: "18:00"
        viewModel.putValue(offTimeStr, "offTimeText")




        // 날짜처리 적용
        var workOfWeek = ""



        // Joins the day names with a trailing comma, which is then cut off: names A and B give
        // "A,B," and then "A,B". An empty list leaves an empty string, which is replaced by the
        // fixed no-selection text.
        val workOfWeekArray = appData.work().getWorkDayList()
        for (i in 0 until  workOfWeekArray.size)  {
            workOfWeek += workOfWeekArray[i].name + ","
        }
        if (workOfWeek.length > 0) {
            workOfWeek = workOfWeek.substring(0, workOfWeek.length - 1)
        }else{
            workOfWeek = "선택 없음"
        }

        viewModel.putValue(workOfWeek, "workOfWeekText")


        // Rebinds and flushes the bindings now, so the values take effect at once instead of on
        // the next frame.
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * On API 31 and later without exact alarm permission, the action is not run here. It is stored
     * and a dialog is shown instead, and onResume runs it after the user returns with permission
     * granted. Pressing the negative button only closes the dialog and leaves pendingAction set.
     * On older versions, or when permission is already held, the action runs at once.
     */
    fun ensureExactAlarmPermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            pendingAction = action
            val exactAlarmPermissionBinding = DataBindingUtil.inflate<DialogContentExactAlarmPermissionBinding>(LayoutInflater.from(context),
                R.layout.dialog_content_exact_alarm_permission, null, false)
            exactAlarmPermissionBinding.textView.setOnClickListener(ExactAlarmSettingOpenListener(this))
            CommonDialog.Builder(context).also {
                it.customView = exactAlarmPermissionBinding.root
                it.setNegativeButton(getString(R.string.dialog_btn_dont_use))
                it.setPositiveButton(getString(R.string.dialog_btn_to_settings), ExactAlarmSettingConfirmListener(this))
            }.show()
        } else {
            action()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Returns no view when Data has no instance, so the remaining lateinit fields are never
        // set.
        appData = Data.instance(requireContext()) ?: return null
        viewModel = getViewModel()
        adapter = WorkDayAdapter()

        binding = DataBindingUtil.inflate<BaseSettingsBinding>(inflater,
            R.layout.work_alarm_setting_fragment, container, false).apply {

            // Toolbar 처리
            titleBar.backButton.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
            titleBar.titleText.setText(AppResources.getString(R.string.work_alarm_setting_title))


            // viewModel 연결
            setViewModel(this@WorkAlarmSettingFragment.viewModel)

            // 터치 리스너는 Android Q 이상에서만 등록
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                contentView.setOnTouchListener(WorkSettingTouchListener(this@WorkAlarmSettingFragment))


        }
        return binding.root
    }

    /**
     * Closes all open alert dialogs and releases appData before the view goes.
     */
    override fun onDestroyView() {
        CustomAlertDialog.dismissAll()
        if (::appData.isInitialized) appData.destroy()
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        if (::appData.isInitialized) appData.pause()

    }

    override fun onResume() {
        super.onResume()

        // 권한을 받고 돌아온 경우 보류된 작업 수행
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
            pendingAction?.invoke()
        }

        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.also {
            it.visibility = View.VISIBLE
        }
        // Stops before refreshViewModel, which needs appData and binding to have been set by
        // onCreateView.
        if (!::appData.isInitialized) return
        appData.resume()

        // All UI refresh :
        // 여기서 appData.work()의 데이터를 UI에 반영해야 한다
        refreshViewModel()
    }

    /**
     * Keeps its checked state in checkData, one entry per day in dayOfWeek order, starting with
     * Sunday.
     */
    @SuppressLint("NotifyDataSetChanged")
    class WorkDayAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val dayOfWeek  = arrayOf("일요일", "월요일", "화요일", "수요일", "목요일", "금요일", "토요일")
        val checkData = BooleanArray(7)
        override fun getItemCount() = dayOfWeek.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder) {
            (this as CheckHolder).run {
                title.setText(dayOfWeek[position])
                checkImg.visibility = if (checkData[position]) View.VISIBLE else View.INVISIBLE
                view.setOnClickListener {
                    // Flips only the tapped day, then redraws the whole list so its check image
                    // updates.
                    checkData[position] = checkData[position].not()
                    notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.common_check_list_row, parent, false)
            return CheckHolder(itemView)
        }

    }
}
