package galtaren.smarterbus.ui

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.qm1
import com.talrevia.mapsdk.tm1
import galtaren.smarterbus.R
import galtaren.smarterbus.appwidget.DarkWidgetProvider4x2
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

class Widget4x2SettingStopFragment : Fragment(), MiniViewModelOwner {
    companion object {
        const val ZERO_INDEX = 0
    }

    init {
        init()
    }

    private lateinit var data: Data
    private lateinit var vm: MiniViewModel
    private lateinit var binding: qm1
    private lateinit var adapter: StopAdapter

    private var isDarkWidget: Boolean = false

    class StopViewHolder(val bind: tm1) : androidx.recyclerview.widget.RecyclerView.ViewHolder(bind.root)

    class StopAdapter(val vm: MiniViewModel, val data: Data) :
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            var items: ArrayList<FavoriteAndHistoryItem>? = null
            override fun getItemCount(): Int {
                return items?.size ?: 0
            }

            override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
                // Positions with no item, or with an item lacking a busStopItem, are left unbound
                // rather than throwing.
                val item = items?.getOrNull(position)?.busStopItem ?: return
                (holder as StopViewHolder).bind.also { binding ->
                    binding.e(item)
                    binding.executePendingBindings()
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
                val bind = DataBindingUtil.inflate<tm1>(
                    LayoutInflater.from(parent.context),
                    R.layout.widget4x2_setting_stop_row,
                    parent,
                    false)

                bind.f(vm)
                bind.d(data)

                return StopViewHolder(bind)
            }
    }

    override fun attachViewModel(vm: MiniViewModel) {
        vm["title"] = "정류장 위젯 설정"
        vm["nolist_visibility"] = View.VISIBLE
        vm["close"] = miniFunctionOf { owner.clearBackStack() }
        vm["stop_select"] = miniFunctionOf { parameters: Array<Any> ->
            val busStopId = parameters[ZERO_INDEX] as Int
            owner.executePendingTransactions()

            // A returnTo of 0 means a stop tap finishes widget setup. Any other value makes the
            // tap do nothing here.
            when (vm["returnTo"]) {
                0 -> { // System Exit ( Set Widget )

                    // 잠금화면 위젯
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if ((vm["isLockScreen"] as? Boolean) == true) {
                            val title = vm["preset_title"] as? String
                            val id = vm["appWidgetID"] as? Int

                            data.options().apply {
                                title?.let {
                                    // appWidgetID must be present as an Int when isLockScreen is
                                    // true, otherwise the !! throws before any option is saved.
                                    setLockScreenTitle(id!!, it)
                                }
                                setLockScreenStopId(id!!, busStopId)
                            }

                            activity?.run {
                                // Without a preset title the widget is refreshed and closed with
                                // no result set. With a title, RESULT_OK is returned to the caller
                                // instead.
                                if (title == null) {
                                    // 잠금화면 위젯 설정 종료
                                    data.updateWidget()
                                    data.finish()
                                } else {
                                    setResult(RESULT_OK)
                                    data.finish()
                                }
                            }
                            // Returning here keeps a lock-screen selection from also enqueuing the
                            // regular widget job below.
                            return@miniFunctionOf
                        }
                    }

                    // 일반 위젯
                    activity?.let {
                        if (isDarkWidget) {
                            // The dark job receives the activity itself, while the regular job
                            // receives the application context.
                            DarkWidgetJobService.enqueueWork(
                                it,
                                GlobalValue.REQUEST_JOB_DARK_WIDGET_CONFIG_COMPLETED,
                                booleanArrayOf(false, true, true, false),
                                busStopId.toString()
                            )
                        } else {
                            WidgetJobService.enqueueWork(
                                it.applicationContext,
                                GlobalValue.REQUEST_JOB_WIDGET_CONFIG_COMPLETED,
                                booleanArrayOf(false, true, true, false),
                                busStopId.toString()
                            )
                        }
                    }
                }
                else -> { // System Internal

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize
        data = Data.instance(context!!.applicationContext)
        vm = viewModel()

        // The dark variant is chosen only when slot 0 of the view model holds the
        // DarkWidgetProvider4x2 class name. A null or any other value selects the regular widget.
        isDarkWidget = (vm.get(ZERO_INDEX) as String?) == DarkWidgetProvider4x2::class.java.name

        // Initialize DataBinding
        binding = DataBindingUtil.inflate<qm1>(inflater, R.layout.widget4x2_setting_stop, container, false)
        binding.e(vm)
        binding.d(data)

        adapter = StopAdapter(vm, data)
        binding.a.adapter = adapter
        binding.a.layoutManager = GridLayoutManager(context, 1)
        return binding.root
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
        data.resume()
        // Reloaded on every resume, so favorites changed elsewhere appear when returning to this
        // screen.
        val linkedHashSet = data.work().favoriteListType1()
        adapter.items = adapter.data.favorite().getFavoriteAndHistoryItemList(linkedHashSet)
        adapter.notifyDataSetChanged()

        // Visibility follows the favorites set size, not the size of the converted item list.
        vm["nolist_visibility"] = if (linkedHashSet.size == 0) View.VISIBLE else View.GONE
        binding.e(vm)
        binding.executePendingBindings()
    }
}
