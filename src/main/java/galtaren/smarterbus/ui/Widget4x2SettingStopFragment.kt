/*
 * Lets the user pick one of their favorite bus stops while setting up a 4x2 home-screen widget.
 * onCreateView gets the shared Data, creates the view model and inflates the layout. It also reads
 * the first view-model argument to decide isDarkWidget and attaches a single-column list adapter.
 * Each onResume reloads the favorite stops into the adapter and switches the empty-list message on
 * or off. The lifecycle hooks and the back-stack and view-type setup are handed to
 * MiniFragmentHelper, while pause, resume and destroy are forwarded to Data.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.arch.core.util.Function
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.BusStopRouteFunction
import com.talrevia.mapsdk.HiltFragmentBase
import com.talrevia.mapsdk.MiniFragmentHelper
import galtaren.smarterbus.databinding.Widget4x2SettingStopBinding
import galtaren.smarterbus.databinding.Widget4x2SettingStopRowBinding
import galtaren.smarterbus.R
import galtaren.smarterbus.appwidget.DarkWidgetProvider4x2
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

class Widget4x2SettingStopFragment : HiltFragmentBase(), MiniViewModelOwner {
    companion object {
        /**
         * Position of the view-model argument that carries the widget provider's class name.
         */
        const val ZERO_INDEX = 0
    }

    init {
        // Runs in the constructor, so the helper is attached before any lifecycle event reaches
        // the fragment.
        MiniFragmentHelper.observeLifecycle(this)
    }

    private lateinit var data: Data
    private lateinit var vm: MiniViewModel
    private lateinit var binding: Widget4x2SettingStopBinding
    private lateinit var adapter: StopAdapter

    /**
     * True only when the first argument equals DarkWidgetProvider4x2's fully qualified class name;
     * any other value, or none, leaves it false.
     */
    var isDarkWidget: Boolean = false

    class StopViewHolder(val bind: Widget4x2SettingStopRowBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(bind.root)

    class StopAdapter(val vm: MiniViewModel, val data: Data) :
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            /**
             * Stays null until the first onResume, so getItemCount reports 0 and the list starts
             * empty.
             */
            var items: ArrayList<FavoriteAndHistoryItem>? = null
            override fun getItemCount(): Int {
                return items?.size ?: 0
            }

            override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
                // A position with no entry, or whose entry has no bus stop item, returns early and
                // the row keeps whatever it was last bound to.
                val item = items?.getOrNull(position)?.busStopItem ?: return
                (holder as StopViewHolder).bind.also { binding ->
                    binding.setItem(item)
                    // Applies the binding immediately so a recycled row does not show the previous
                    // stop during layout.
                    binding.executePendingBindings()
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
                val bind = DataBindingUtil.inflate<Widget4x2SettingStopRowBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.widget4x2_setting_stop_item,
                    parent,
                    false)

                // The view model and Data are set once per holder when it is inflated; only the
                // item changes on each bind.
                bind.setV(vm)
                bind.setData(data)

                return StopViewHolder(bind)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun initialize(fragmentManager: FragmentManager, arguments: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, arguments)
    }

    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    override fun attachViewModel(vm: MiniViewModel) {
        // The list starts with the empty-state message visible until onResume finds favorites.
        vm.putValue("정류장 위젯 설정", "title")
        vm.putValue(View.VISIBLE, "nolist_visibility")
        // Closing the stop picker ends the widget setup screen.
        vm.registerCallback("close", Function<Any?, Any?> { activity?.finish(); null })
        // A picked stop opens the route picker (widget4x2_route) for it.
        vm.registerCallback("stop_select", BusStopRouteFunction(vm, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize
        data = Data.instance(requireContext().applicationContext)
        vm = MiniFragmentHelper.createViewModel(this)

        // Example: an argument of "galtaren.smarterbus.appwidget.DarkWidgetProvider4x2" gives
        // true; a null argument gives false, because null never equals the name.
        isDarkWidget = (vm.getArgument<Any>(ZERO_INDEX) as String?) == DarkWidgetProvider4x2::class.java.name

        // Initialize DataBinding
        binding = DataBindingUtil.inflate<Widget4x2SettingStopBinding>(inflater, R.layout.widget4x2_setting_stop_fragment, container, false)
        binding.setV(vm)
        binding.setData(data)

        adapter = StopAdapter(vm, data)
        binding.listView.adapter = adapter
        // A span count of 1 makes the grid behave as a plain vertical list.
        binding.listView.layoutManager = GridLayoutManager(context, 1)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the Data obtained in onCreateView once the view is gone.
        data.destroy()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        data.resume()
        val linkedHashSet = data.work().favoriteListType1()
        // Rebuilt on every resume, so favorites changed on another screen appear when the user
        // returns.
        adapter.items = adapter.data.favorite().getFavoriteAndHistoryItemList(linkedHashSet)
        adapter.notifyDataSetChanged()

        // Example: an empty favorite set gives VISIBLE, while three favorites give GONE.
        vm.putValue(if (linkedHashSet.size == 0) View.VISIBLE else View.GONE, "nolist_visibility")
        // Rebinding the view model and flushing pending bindings pushes the new visibility to the
        // layout right away.
        binding.setV(vm)
        binding.executePendingBindings()
    }
}
