/*
 * Runs a search screen with two result kinds: searchType 0 shows route results and any other value
 * shows bus stop results. onCreateView reads the last saved type from default shared preferences
 * and builds the binding, vm, data and both header decorations, so it must run before
 * onViewCreated and setSearchType. Each text change or type switch calls refreshSearch, which
 * pushes display flags into vm and rebinds. It then swaps the header decoration and submits the
 * current type, mode and query to fc1.f.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.talrevia.mapsdk.c41
import com.talrevia.mapsdk.ey0
import com.talrevia.mapsdk.ey1
import com.talrevia.mapsdk.fc1
import com.talrevia.mapsdk.fk0
import com.talrevia.mapsdk.fy1
import com.talrevia.mapsdk.gy1
import com.talrevia.mapsdk.hy1
import com.talrevia.mapsdk.iy1
import com.talrevia.mapsdk.jo0
import com.talrevia.mapsdk.jy1
import com.talrevia.mapsdk.ky1
import com.talrevia.mapsdk.ly1
import com.talrevia.mapsdk.o92
import com.talrevia.mapsdk.v02
import com.talrevia.mapsdk.vl2
import com.talrevia.mapsdk.yl2
import com.talrevia.mapsdk.zj
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.ui.adapter.SearchBusStopAdapter
import galtaren.smarterbus.ui.adapter.SearchRouteAdapter
import galtaren.smarterbus.ui.nearbysearch.NearbyPlaceSearchBinder
import galtaren.smarterbus.ui.widget.HeaderItemDecoration
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class SearchFragment : jo0(), MiniViewModelOwner {
    /**
     * Passes this fragment to MiniFragmentHelper.observeLifecycle during construction, so it
     * happens before any lifecycle callback.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Assigned in onCreateView; onPause, onResume and onDestroyView use safe calls and skip it
     * while it is null.
     */
    private var data: Data? = null
    private lateinit var vm: MiniViewModel
    private lateinit var binding: fk0
    private lateinit var routeItemDecoration: HeaderItemDecoration
    private lateinit var busStopItemDecoration: HeaderItemDecoration
    private var currentItemDecoration: HeaderItemDecoration? = null
    /**
     * 0 selects the route hint and decoration; any other value selects the bus stop ones.
     */
    private var searchType = DEFAULT_TYPE
    /**
     * True while the text watcher sees non-empty text, or when a non-empty query argument is
     * given.
     */
    private var searchMode = false

    @Inject
    lateinit var settingUsecase: SettingUsecase

    /**
     * Lazy because vm is lateinit: the first access must come after onCreateView assigns vm and
     * data, or reading vm throws.
     */
    private val routeAdapter: SearchRouteAdapter by lazy {
        SearchRouteAdapter(vm, data, "", v02.h(context))
    }
    private val busStopAdapter by lazy {
        SearchBusStopAdapter(vm, data, "", v02.h(context))
    }

    private var query = ""
    /**
     * Set to true before each search is submitted in refreshSearch.
     */
    private val isLoading = AtomicBoolean(false)
    private val needsRefresh = AtomicBoolean(true)//새로고침 필요 여부 설정
    private val nearbyPlaceSearchBinder by lazy { NearbyPlaceSearchBinder(this, vm, settingUsecase) }

    /**
     * The same ad view is handed to both adapters, so whichever adapter is showing can use it.
     */
    private val adListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(nativeAd: zj, view: View) {
            routeAdapter.setNativeAdView(view)
            busStopAdapter.setNativeAdView(view)
        }
    }

    override fun viewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun isShowing(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun show(manager: FragmentManager, extras: Array<Any?>) {
        MiniFragmentHelper.setBackStackManager(this, manager, extras)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    /**
     * Registers each handler under a string key on vm; several handlers also receive this fragment
     * so they can call back into it.
     */
    override fun setupActions(vm: MiniViewModel) {
        vm.addAction("back", gy1(0, this, vm))
        vm.addAction("tab_bus_click", hy1(vm, this))
        vm.addAction("tab_stop_click", iy1(vm, this))
        vm.addAction("edit_text_del", jy1(vm))
        vm.addAction("list_del_click", ky1(vm))
        vm.addAction("list_click", ly1(vm, this))
        vm.addAction("searchPlace", c41(this, 1))
    }

    private fun refreshSearch() {
        // With text present, delVisible and citynameVisible both become GONE, and with empty text
        // both become VISIBLE.
        vm.set(if (searchMode) View.GONE else View.VISIBLE, "delVisible")
        vm.set(searchMode, "isSearchMode")
        vm.set(if (searchType == 0) o92.a(R.string.search_hint_route) else o92.a(R.string.search_hint_bus_stop), "placeHolder")
        vm.set(if (searchMode) View.GONE else View.VISIBLE, "citynameVisible")

        // Rebinds vm and the fragment and flushes pending bindings so the values just set are
        // applied before the list is changed.
        binding.e(vm)
        binding.d(this)
        binding.executePendingBindings()

        // Removes the previous decoration first, so at most one header decoration is attached even
        // when the type changes between calls.
        currentItemDecoration?.let { binding.e.removeItemDecoration(it) }
        val itemDecoration = if (searchType == 0) routeItemDecoration else busStopItemDecoration
        // Outside search mode no decoration is attached.
        if (searchMode) {
            binding.e.addItemDecoration(itemDecoration)
            currentItemDecoration = itemDecoration
        }

        isLoading.set(true)
        needsRefresh.set(false)

        // The type, mode and query are passed as arguments, so the task gets their values at
        // submit time, not later edits.
        fc1.f.execute(
            fy1(
                searchType,
                searchMode,
                this,
                query
            )
        )
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        data = Data.instance(requireContext())
        vm = viewModel()

        // A missing or null argument 0 gives an empty query, and a non-empty one turns on search
        // mode in onViewCreated.
        query = (vm.getArg(0) as String?) ?: ""
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_search, viewGroup, false)
        binding.e(vm)
        binding.d(this)
        binding.c(data)
        // Falls back to DEFAULT_TYPE when there is no context or nothing saved; setSearchType
        // writes this same key.
        searchType = context?.run {
            PreferenceManager.getDefaultSharedPreferences(this).getInt(
                "search_type",
                DEFAULT_TYPE
            )
        } ?: DEFAULT_TYPE

        routeItemDecoration =
            HeaderItemDecoration(routeAdapter)
        busStopItemDecoration =
            HeaderItemDecoration(busStopAdapter)

        return binding.root
    }

    /**
     * Removing the listener stops late ad results from reaching the adapters after the view is
     * gone.
     */
    override fun onDestroyView() {
        NativeAdViewFactory.removeListener(adListener)
        data?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.d.clearFocus()
        data?.pause()
    }

    override fun onResume() {
        super.onResume()
        data?.resume()
        // Hides the activity's adViewContainer on each resume; if the activity or the view is
        // missing, nothing happens.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
    }

    /**
     * The steps need the binding made in onCreateView, so they run only after inflation.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {//inflate하고 나서 사용한다.
        super.onViewCreated(view, bundle)
        NativeAdViewFactory.load(context, NATIVE_AD_ID, adListener)

        // a-0)recyclerView 및 Adapter
        binding.e.run {
            itemAnimator = null
            adapter = routeAdapter
            // The list starts with the route adapter.
            yl2.a(this)
            addOnScrollListener(vl2())
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // a-2)editText 관련
        binding.c.visibility = View.GONE

        // Type 0 asks the keyboard for numeric input and other types for Korean input, through
        // privateImeOptions.
        val inputMode = if (searchType == 0) "defaultInputmode=numeric" else "defaultInputmode=korea"
        binding.d.run {
            privateImeOptions = inputMode
            inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clearing the text turns search mode off and hides binding.c. Every keystroke
                    // triggers a full refreshSearch and a new search task.
                    searchMode = s.toString().isNotEmpty()
                    binding.c.visibility = if (searchMode) View.VISIBLE else View.GONE
                    query = s.toString()
                    needsRefresh.set(true)
                    refreshSearch()
                }

                override fun afterTextChanged(s: Editable) {}
            })
            setOnEditorActionListener(ey1(this@SearchFragment))
        }

        // The watcher is attached above, so setText here fires onTextChanged and runs
        // refreshSearch with searchType 1. The call below then runs it a second time.
        if (query.isNotEmpty()) {
            searchType = 1
            searchMode = true
            binding.d.setText(query)
        }

        refreshSearch()

        // Focus the search field and show the keyboard shortly after
        val imm = binding.d.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        binding.d.apply {
            requestFocus()
            // imm is null when the service lookup does not return an InputMethodManager, and it is
            // passed on as it is.
            postDelayed(ey0(imm, binding.d), 50)
        }
    }

    /**
     * Both branches set the same inputType and differ only in privateImeOptions. This needs
     * binding, so it must be called after onCreateView.
     */
    fun setSearchType(type: Int) {
        searchType = type
        if (type == 0) {
            binding.d.privateImeOptions = "defaultInputmode=numeric"
            binding.d.inputType =
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE
        } else {
            binding.d.privateImeOptions = "defaultInputmode=korea"
            binding.d.inputType =
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE
        }

        needsRefresh.set(true)

        // apply() saves the type in the background, so the next onCreateView starts with this
        // type; with no context nothing is saved.
        context?.let {
            PreferenceManager.getDefaultSharedPreferences(it)
                .edit()
                .putInt("search_type", type)
                .apply()
        }
        refreshSearch()
    }

    companion object {
        private const val DEFAULT_TYPE = 0
        private const val NATIVE_AD_ID = "YOUR_NATIVE_AD_UNIT_ID"
    }
}
