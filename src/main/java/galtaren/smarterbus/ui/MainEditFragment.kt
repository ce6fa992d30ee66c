/*
 * Shows an editable list of favorites with drag reordering and toggles backed by shared
 * preferences. Lifecycle, navigation, back handling and view model creation are passed to
 * MiniFragmentDelegate, while bindViewModel registers an action under each key. onCreateView seeds
 * the view model, then builds the binding, adapter and ItemTouchHelper that later methods use as
 * lateinit fields. onResume and refreshUi re-read display settings so that changes show up, and
 * the shared Data object follows the fragment's pause, resume and destroy.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.AdLoader
import com.talrevia.mapsdk.BackAction
import com.talrevia.mapsdk.DisplaySettings
import com.talrevia.mapsdk.DivideRegionAction
import com.talrevia.mapsdk.DividerDecoration
import com.talrevia.mapsdk.EventBannerAction
import com.talrevia.mapsdk.FavoriteDeleteAction
import com.talrevia.mapsdk.FavoriteViewModeAction
import com.talrevia.mapsdk.FavoriteItemTouchCallback
import com.talrevia.mapsdk.FragmentMainEditBinding
import com.talrevia.mapsdk.MiniFragmentDelegate

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.interfaces.OnSettingChangeListener
import galtaren.smarterbus.ui.adapter.FavoriteEditAdapter
import galtaren.smarterbus.ui.drag.OnStartDragListener

class MainEditFragment : Fragment(),
    MiniViewModelOwner, OnStartDragListener, OnSettingChangeListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Set in onCreateView; reading it, or the lateinit fields below, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainEditBinding
    lateinit var viewModel: MiniViewModel
    lateinit var adapter: FavoriteEditAdapter
    lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Taken in onCreateView and passed to the adapter; its pause, resume and destroy track this
     * fragment.
     */
    var data: Data? = null

    var popupWindow: ListPopupWindow? = null

    /**
     * lifecycle
     */
    init {
        // Registers this fragment with the delegate at construction, before any lifecycle
        // callback.
        MiniFragmentDelegate.attach(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentDelegate.onCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentDelegate.onDestroy(this)
    }

    override fun navigate(manager: FragmentManager?, vararg os: Any?) {
        MiniFragmentDelegate.navigate(this, manager, os)
    }

    override fun onBackPressed(): Boolean {
        return MiniFragmentDelegate.handleBackPressed(this)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Uses the helper built in onCreateView, so drags can only start once the view exists.
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun onMiniType(type: MiniType) {
        MiniFragmentDelegate.dispatchType(this, type)
    }

    /**
     * implement
     * MiniViewModelOwner
     */
    override fun viewModel(): MiniViewModel {
        return MiniFragmentDelegate.viewModel(this)
    }

    override fun bindViewModel(vm: MiniViewModel) {
        vm.g(
            "홈 화면 편집",
            "title"
        )
        // The keys event_banner_visible and divide_region match view model values seeded in
        // onCreateView.
        vm.d("back", BackAction(vm, 0))
        vm.d("event_banner_visible", EventBannerAction(vm, this))
        vm.d("divide_region", DivideRegionAction(vm, this))
        vm.d("favorite_view_mode", FavoriteViewModeAction(vm, this))
        vm.d("favorite_delete", FavoriteDeleteAction(vm))
    }

    override fun refreshUi() {
        // Re-reads the large text setting and rebinds; executePendingBindings applies it at once,
        // then the adapter redraws every row.
        viewModel.putValue(
            DisplaySettings.useLargeText(context),
            "useLargeText"
        )
        binding.viewModel = viewModel
        binding.executePendingBindings()
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs on every resume, so a view mode changed elsewhere takes effect when the screen returns.
     */
    fun updateLayoutManager(){
        // view mode 1 is the card layout, shown in two columns
        val spanCount = if(DisplaySettings.viewMode(context)==1) 2 else 1
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        adapter.render()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        data = Data.instance(requireContext())

        viewModel = viewModel()

        // Holds the inverse of pref_banner_info_check, which defaults to true, so with nothing
        // stored the banner value starts false.
        viewModel.putValue(
            !PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
                .getBoolean("pref_banner_info_check", true),
            "event_banner_visible"
        )
        viewModel.putValue(
            PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
                .getBoolean("pref_main_divide_region", false),
            "divide_region"
        )
        // Uses the same view mode test as the column count: mode 1 picks the first label, any
        // other mode picks the second.
        val text = if (DisplaySettings.viewMode(context) == 1) "카드형" else "리스트형"
        viewModel.putValue(text, "favorite_view_modeText")
        viewModel.putValue(
            DisplaySettings.useLargeText(context),
            "useLargeText"
        )

        // The values are put in before inflation, so the first binding already sees them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_edit, container, false)

        binding.viewModel = viewModel

        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                context,
                isHorizontal = false,
                hasPadding = false,
                drawable = ContextCompat.getDrawable(context!!, R.drawable.bs_main_item3),
                withChildAdaptiveWidth = false,
                disableLastDrawDivider = false
            )
        )
        binding.recyclerView.setHasFixedSize(true)

        // The adapter needs the view model and Data set above, and the ItemTouchHelper wraps the
        // adapter, so this order must hold.
        adapter = FavoriteEditAdapter(context!!, viewModel, data, this)
        itemTouchHelper = ItemTouchHelper(FavoriteItemTouchCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter


        return binding.root
    }

    override fun onDestroyView() {
        if (popupWindow?.isShowing == true)
            popupWindow?.dismiss()

        // The next onCreateView assigns data again after this destroy.
        AdLoader.release()
        data?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        if (popupWindow?.isShowing == true)
            popupWindow?.dismiss()
        super.onPause()
        // Data pauses only after the superclass call, while the popup is closed before it.
        data?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The ad container belongs to the activity; safe calls skip it when the fragment is
        // detached or the view is missing.
        val layout = activity?.findViewById<FrameLayout>(R.id.adViewContainer)
        layout?.visibility = View.VISIBLE
        data?.resume()

        updateLayoutManager()
    }

}
