/*
 * Runs the favorites edit screen: a favorite list with drag reordering and delete confirmation,
 * plus switches for the event banner and grouping by city, and a view-type label. setupViews wires
 * the bindings, reads saved settings once through coroutines and attaches listeners last.
 * setupObservers and the setting savers in this package all redraw through updateEmptyState.
 * Lifecycle and view-type plumbing is forwarded to MiniFragmentHelper, and the injected Data is
 * paused, resumed and destroyed alongside the fragment's own callbacks.
 */
package galtaren.smarterbus.ui.mainedit

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.FragmentInflaterContextWrapper
import galtaren.smarterbus.ui.drag.EditItemTouchHelperCallback
import com.talrevia.mapsdk.MainEditClickListener
import com.talrevia.mapsdk.HiltBaseFragment
import com.talrevia.mapsdk.BannerToggleListener
import com.talrevia.mapsdk.TypeSelectClickListener
import com.talrevia.mapsdk.MainEditFragmentBinding
import com.talrevia.mapsdk.ListDividerDecoration
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.SharedPreferencesProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FavoriteItem
import galtaren.smarterbus.ui.drag.OnStartDragListener
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.interfaces.OnSettingChangeListener
import galtaren.smarterbus.ui.adapter.FavoriteEditAdapter
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class MainEditFragment : HiltBaseFragment<MainEditFragmentBinding>(), MiniViewModelOwner, OnSettingChangeListener {

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun initialize(fm: FragmentManager, args: Array<out Any>?) {
        MiniFragmentHelper.setBackStackManager(this, fm, args)
    }

    /**
     * Puts the large-font flag first and flushes pending bindings so the layout applies the new
     * value immediately, before every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onSettingChanged() {
        vm.putValue(SharedPreferencesProvider.isLargeFont(context), "useLargeText")
        binding.executePendingBindings()
        adapter.notifyDataSetChanged()
    }

    /**
     * Injected by Hilt, so they are usable only after injection; BannerCheckUpdater and
     * ViewTypeSaver reach settingUsecase through this public field.
     */
    @Inject lateinit var data: Data
    @Inject lateinit var settingUsecase: SettingUsecase

    lateinit var vm: MiniViewModel

    /**
     * Built on first access by FavoriteEditAdapterFactory, which happens in setupViews when the
     * drag callback is created; the same instance then serves every later render.
     */
    private val adapter: FavoriteEditAdapter by lazy(FavoriteEditAdapterFactory(this))

    override fun createViewBinding(): MainEditFragmentBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.main_edit_fragment, null, false)

    override fun setupViews() {
        vm = MiniFragmentHelper.createViewModel(this)
        vm.putValue(SharedPreferencesProvider.isLargeFont(context), "useLargeText")

        val binding = this@MainEditFragment.binding
        binding.actionBar.label.text = AppResources.getString(R.string.main_edit_title)
        binding.actionBar.button.setOnClickListener(MainEditClickListener(this))

        lifecycleScope.launch {
            val uiType = settingUsecase.repository.favoriteUiType.first()
            // Each enum value maps to a fixed label, and ViewTypeSaver compares against the LIST
            // literal when saving a choice.
            val type = when (uiType) {
                MainFavoriteUiType.NOT_SET -> ""
                MainFavoriteUiType.CARD -> "\uce74\ub4dc\ud615"
                MainFavoriteUiType.LIST -> "\ub9ac\uc2a4\ud2b8\ud615"
            }
            withContext(Dispatchers.Main) {
                binding.viewTypeText.text = type
            }
        }

        // The switch shows the inverse of the stored flag, and a missing flag reads as true. So
        // with no stored flag the switch starts off, and a stored false turns it on. It is set
        // before BannerToggleListener is attached, so this initial value does not reach that
        // listener.
        binding.eventBannerSwitch.isChecked = !PreferenceManager.getDefaultSharedPreferences(
            (context as FragmentInflaterContextWrapper).applicationContext
        ).getBoolean("pref_banner_info_check", true)

        // Reads only the first stored value, so later changes to the flag do not move this switch.
        lifecycleScope.launch {
            val groupByCity = settingUsecase.repository.isFavoriteGroupByCity.first()
            withContext(Dispatchers.Main) {
                binding.groupByCitySwitch.isChecked = groupByCity
            }
        }

        val itemDecoration = ListDividerDecoration(
            context as FragmentInflaterContextWrapper, ContextCompat.getDrawable(requireContext(), R.drawable.bs_main_item3), false
        )
        binding.favoriteRecyclerView.addItemDecoration(itemDecoration)
        binding.favoriteRecyclerView.setHasFixedSize(true)

        // The helper must exist before any row can drag, because editCallback does nothing while
        // this field is null.
        itemTouchHelper = ItemTouchHelper(EditItemTouchHelperCallback(adapter))
        itemTouchHelper?.attachToRecyclerView(binding.favoriteRecyclerView)
        binding.favoriteRecyclerView.adapter = adapter

        binding.eventBannerSwitch.setOnCheckedChangeListener(BannerToggleListener(this))
        binding.groupByCitySwitch.setOnCheckedChangeListener(MainEditCheckedListener(this))
        binding.viewTypeText.setOnClickListener(TypeSelectClickListener(this))
    }

    override fun attachViewModel(viewModel: MiniViewModel) = Unit

    /**
     * Draws the list once at startup; the setting savers call the same method to redraw after a
     * change.
     */
    override fun setupObservers() = updateEmptyState()

    override fun isResumable() = MiniFragmentHelper.isCoverType(this)

    var itemTouchHelper: ItemTouchHelper? = null

    // Rows start their drag from the move handle through this listener.
    val editCallback = OnStartDragListener { viewHolder -> itemTouchHelper?.startDrag(viewHolder) }

    /**
     * Creates a fresh FavoriteDeleteFunction for each click. It only asks for confirmation, and
     * removal happens in the dialog's positive-button listener.
     */
    fun onDeleteClick(item: FavoriteItem) = FavoriteDeleteFunction(this).invoke(item)

    /**
     * Held so onPause and onDestroyView can dismiss it if it is showing; null means there is
     * nothing to close.
     */
    var listPopupWindow: ListPopupWindow? = null

    /**
     * Closes the popup and all CustomAlertDialogs, then destroys Data, all before the superclass
     * tears the view down.
     */
    override fun onDestroyView() {
        listPopupWindow?.apply { if (isShowing) dismiss() }
        CustomAlertDialog.dismissAll()
        data.destroy()
        super.onDestroyView()
    }

    /**
     * The popup is dismissed before super.onPause, and Data is paused after it.
     */
    override fun onPause() {
        listPopupWindow?.apply { if (isShowing) dismiss() }
        super.onPause()
        data.pause()
    }

    /**
     * Shows the activity's ad container if one exists, then resumes Data. With no activity or no
     * container, the visibility step is skipped.
     */
    override fun onResume() {
        super.onResume()
        (activity?.findViewById<FrameLayout>(R.id.adViewContainer))?.apply {
            visibility = View.VISIBLE
        }
        data.resume()
    }

    fun updateEmptyState() {
        // Shows the empty layout without favorites, otherwise lays the list out by the saved UI type
        val isLocationEmpty = data.work()?.favoriteList().isNullOrEmpty()
        // A null work() result counts as empty, the same as a null or empty favorite list.
        binding.emptyLayout.visibility = if (isLocationEmpty) View.VISIBLE else View.GONE
        binding.favoriteRecyclerView.visibility = if (isLocationEmpty) View.GONE else View.VISIBLE
        // Returning here leaves the previous layout manager untouched while the list is hidden.
        if (isLocationEmpty) return
        lifecycleScope.launch {
            val uiType = settingUsecase.repository.favoriteUiType.first()
            // Example: CARD gives a 2-column grid, while LIST and NOT_SET give a single column.
            val spanCount = if (uiType == MainFavoriteUiType.CARD) 2 else 1
            withContext(Dispatchers.Main) {
                // A new layout manager is installed on every non-empty call, before render, so the
                // span count matches the type being drawn.
                binding.favoriteRecyclerView.layoutManager = GridLayoutManager(context, spanCount)
                adapter.render(uiType)
            }
        }
    }
}
