/*
 * Widget settings screen that lists the user's work favourites in a single column. onCreateView
 * creates the view model, reads the widget kind and id, inflates the layout and wires up the
 * adapter. onResume reloads the list each time and toggles the empty-list message. Lifecycle and
 * back-stack handling go through MiniFragmentHelper, and attachViewModel seeds the title, disables
 * the OK button and registers the close and setting callbacks.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.appwidget.DarkWidgetProvider2x1
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WorkFavoriteItem

@AndroidEntryPoint
class WidgetSettingFragment() : HiltWidgetSettingFragment(), MiniViewModelOwner {

    @Inject
    lateinit var data: Data

    @get:JvmName("getWidgetSettingViewModel")
    lateinit var viewModel: MiniViewModel
    lateinit var binding: MiniListBinding

    lateinit var adapter: SettingAdapter

    var selectedIndex = 0
    /**
     * Id of the widget being configured, read from the host activity's intent; it is 0 when
     * absent.
     */
    var appWidgetId = 0
    /**
     * True only when the view model's first argument names DarkWidgetProvider2x1.
     */
    var isDarkWidget = false

    /**
     * Registers with MiniFragmentHelper at construction, before any lifecycle callback can run.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Its three lateinit fields must be set before the first onCreateViewHolder call, which reads
     * all of them. onCreateView sets them before attaching the adapter.
     */
    class SettingAdapter() :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        lateinit var viewModel: MiniViewModel
        lateinit var data: Data
        lateinit var fragment: WidgetSettingFragment
        var items: List<WorkFavoriteItem>? = null

        /**
         * A null list shows as empty.
         */
        override fun getItemCount() = items?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A null list or an out-of-range position leaves the row unbound.
            items?.getOrNull(position)?.let { favoriteItem ->
                (holder as SettingViewHolder).binding.apply {
                    setFavoriteItem(favoriteItem)
                }.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: FavoriteItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.widget2x1_setting_row,
                    parent,
                    false
                )
            // Every row shares the fragment's view model and data, and receives the fragment as
            // its view state.
            binding.setMiniViewModel(viewModel)
            binding.setData(data)
            binding.setViewState(fragment)
            return SettingViewHolder(binding)
        }

        class SettingViewHolder(
            val binding: FavoriteItemBinding
        ) : RecyclerView.ViewHolder(binding.root)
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
     * The fragment is resumable only when MiniFragmentHelper reports a cover type.
     */
    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = MiniFragmentHelper.createViewModel(this)
        // A null or different first argument yields false.
        isDarkWidget = viewModel.getArgument(0) as String? == DarkWidgetProvider2x1::class.java.name
        // Falls back to 0 when there is no activity or the intent lacks the extra.
        appWidgetId = activity?.intent?.getIntExtra("appWidgetId", 0) ?: 0
        binding = DataBindingUtil.inflate(inflater, R.layout.widget2x1_setting_fragment, container, false)
        binding.setViewModel(viewModel)
        // The adapter's fields are filled before it is attached, because row creation reads them.
        adapter = SettingAdapter().apply {
            this.viewModel = this@WidgetSettingFragment.viewModel
            this.data = this@WidgetSettingFragment.data
            this.fragment = this@WidgetSettingFragment
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases data together with the view. onPause and onResume pause and resume it in
        // between.
        data.destroy()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        // Shows the activity's ad container if the activity has one.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
        data.resume()
        // The list is fetched again on every resume, so changes made elsewhere appear.
        val items = data.work().favoriteListType2()
        // putValue takes the value first and the key second. The empty-list message is shown only
        // when no items came back.
        viewModel.putValue(
            if (items.size != 0) View.GONE else View.VISIBLE,
            "nolist_visibility"
        )
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        adapter.items = items
        // Passes the new list to data.favorite() before notifyDataSetChanged redraws every row.
        adapter.data.favorite().getFavoriteAndHistoryItemList(adapter.items)
        adapter.notifyDataSetChanged()
    }

    override fun attachViewModel(vm: MiniViewModel) {
        // Starts with the OK button disabled and registers three callbacks by name. Both setting
        // callbacks receive this fragment.
        vm.putValue("도착정보 위젯 설정", "title")
        vm.putValue(false, "okBtn_enabled")
        vm.registerCallback("close", CloseCallback(vm))
        vm.registerCallback("setting_select", WidgetSizeCallback(this, vm))
        vm.registerCallback("setting", WidgetSettingCallback(this, vm))
    }

    override fun initialize(manager: FragmentManager, arguments: Array<Any?>?) {
        // Hands the given manager and arguments to MiniFragmentHelper for back-stack handling.
        MiniFragmentHelper.setBackStackManager(this, manager, arguments)
    }
}
