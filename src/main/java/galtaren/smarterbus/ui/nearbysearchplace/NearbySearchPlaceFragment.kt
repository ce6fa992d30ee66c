/*
 * Drives a place-search screen: a text field shows saved search history in a list and, for input
 * of five or more characters, starts a background search on NearbySearchPlaceViewModel, whose
 * searchResults are observed through NearbySearchPlaceStatusObserver. onCreateView builds both
 * adapters, installs the TextWatcher that writes visibility flags into the MiniViewModel, and
 * checks connectivity once to choose between the list and an offline view. attachViewModel binds
 * named callbacks such as search, select_history and delete_history to fragment logic. The
 * searchText field is shared with KeywordAdapter for highlighting, and location, taken from
 * arguments or a "location" fragment result, is handed to each result screen.
 */
package galtaren.smarterbus.ui.nearbysearchplace

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.RecyclerViewScrollUtil
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.ProfileBinding
import com.talrevia.mapsdk.NearbySearchPlaceStatusObserver
import com.talrevia.mapsdk.NearbySearchEditorActionListener
import com.talrevia.mapsdk.DispatchFunction
import com.talrevia.mapsdk.HiltNearbySearchPlaceFragment
import com.talrevia.mapsdk.ClearSearchTextFunction
import com.talrevia.mapsdk.IntentExtras
import com.talrevia.mapsdk.PlaceSearchHistorySaver
import com.talrevia.mapsdk.TextBinding2
import androidx.arch.core.util.Function
import com.talrevia.mapsdk.LocationUpdater
import com.talrevia.mapsdk.SelectItemBindingBase
import com.talrevia.mapsdk.NativeAdProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.toast.Keyword
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.ui.adapter.NativeAdListAdapter
import com.talrevia.mapsdk.NoopExceptionHandler
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.showToast

@AndroidEntryPoint
class NearbySearchPlaceFragment : HiltNearbySearchPlaceFragment(), MiniViewModelOwner, OnLocationListener,
    FragmentResultListener {

    lateinit var binding: ProfileBinding
    lateinit var vm : MiniViewModel
    @Inject
    lateinit var data: Data

    var keywordAdapter: KeywordAdapter? = null
    var historyAdapter: HistoryAdapter? = null
    /**
     * Starts as argument 0 from onCreateView and is replaced by onFragmentResult; search passes
     * whatever value it holds at that moment, possibly null, to the result screen.
     */
    var location: DoppelLatLng? = null


    /**
     * Separate from the MiniViewModel held in vm; it owns searchJob and searchResults, which the
     * TextWatcher and onViewCreated use.
     */
    private val viewModelDelegate by viewModels<NearbySearchPlaceViewModel>()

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

    override fun onLocationChanged(latitude: Double, longitude: Double) {
    }

    /**
     * Written by the TextWatcher on every change and read by KeywordAdapter.bindVH, so
     * highlighting always reflects the latest typed text rather than the text that produced the
     * list.
     */
    @JvmField
    var searchText: String = ""
    /**
     * An empty keyword only shows a toast and returns; otherwise the keyboard is hidden, history
     * is reloaded from data.bus(), and a cover screen for the result is created and routed.
     */
    fun search(keyword: String) {
        if (keyword.isEmpty()) {
            activity?.let { it.showToast("검색어를 입력해주세요.") }
            return
        }
        activity?.currentFocus?.apply {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(windowToken, 0)
        }

        historyAdapter?.apply {
            // If bus() returns null, setData receives null.
            data.bus()?.placeSearchHistory.also {
                setData(it)
            }
        }
        // Registered on the parent manager before routing, so a "location" result sent back from
        // the result screen reaches onFragmentResult and updates location for later searches.
        parentFragmentManager.setFragmentResultListener("location", this, this)
        val screen = vm.createScreen(MiniType.cover,
            R.id.main_container, "nearby_search_result")
        // The keyword and current location are the result screen's arguments; nothing after this
        // line changes them for that screen.
        screen.setArgs(keyword, location)
        screen.route("nearby_search_result")
    }
    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vm = MiniFragmentHelper.createViewModel(this)
        // Argument 0 must be a DoppelLatLng or null; any other type makes this cast throw.
        location = vm.getArgument(0) as DoppelLatLng?
        binding = DataBindingUtil.inflate(inflater, R.layout.nearby_search_place, container, false)
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // With no connectivity service or no active network, networkCapabilities is null and
        // hasInternet ends up false.
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only Wi-Fi, cellular or Ethernet transports count; a network with only some other
        // transport is treated as offline.
        val hasInternet = networkCapabilities != null && (
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        )
        // Each change drives both the list contents and the visibility flags, then rebinds the
        // view model so the layout picks up the new values.
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val currentText = s.toString()
                binding.searchButton.visibility =
                    if (currentText.isNotEmpty()) View.VISIBLE else View.GONE
                searchText = currentText
                // Texts of up to four characters show history; for example "abcd" keeps the
                // history adapter, while "abcde" switches to the search branch.
                if (currentText.length < 5) {
                    vm.putValue(View.VISIBLE, "list_visible")
                    vm.putValue(View.GONE, "internet_off_visible")
                    vm.putValue(true, "history_visible")
                    // The adapter is reassigned only when it differs, so typing within the short
                    // range does not reset the list.
                    if (binding.listView.adapter !=  historyAdapter) {
                        binding.listView.adapter = historyAdapter
                    }
                } else {
                    vm.putValue(View.VISIBLE, "list_visible")
                    vm.putValue(View.GONE, "internet_off_visible")
                    vm.putValue(false, "history_visible")
                    with(viewModelDelegate) {
                        // A still-running search for older text is cancelled first, so only the
                        // job for the latest text keeps running; typing "abcde" then "abcdef"
                        // cancels the first job.
                        searchJob?.apply {
                            if (isActive) {
                                cancel()
                            }
                        }
                        // Runs off the main thread; NoopExceptionHandler is installed as the
                        // coroutine exception handler for this job.
                        searchJob = viewModelScope.launch(Dispatchers.Default + NoopExceptionHandler(CoroutineExceptionHandler.Key)) {
                            search(currentText)
                        }
                    }
                }
                binding.setViewModel(vm)

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.searchInput.setOnEditorActionListener(
            NearbySearchEditorActionListener(this)
        )

        // Built but not attached to listView here; its only other use in this class is receiving
        // the native ad view.
        keywordAdapter = KeywordAdapter(vm,data)

        // Item type 1 is passed to NativeAdListAdapter, while KeywordAdapter passes 2.
        historyAdapter = HistoryAdapter(1)
            .also {
                it.viewModel = vm
                it.data = data
                it.setData(data.bus()?.placeSearchHistory)
            }

        binding.listView.apply {
            adapter =
                historyAdapter
            // RecyclerViewScrollUtil.disableChangeAnimations is applied to the list.
            RecyclerViewScrollUtil.disableChangeAnimations(binding.listView)
            layoutManager =
                LinearLayoutManager(this@NearbySearchPlaceFragment.context, RecyclerView.VERTICAL, false)
        }
        binding.searchInput.apply {
            // setText triggers the TextWatcher with empty text, which sets list_visible to
            // VISIBLE; the connectivity-based values written below run afterwards and overwrite
            // that, so this order must be kept.
            setText("")
            requestFocus()
        }
        vm.putValue(if (hasInternet) View.VISIBLE else View.GONE, "list_visible")
        vm.putValue(if (hasInternet) View.GONE else View.VISIBLE, "internet_off_visible")
        vm.putValue(true, "history_visible")
        // Snapshot of the history size at creation; it is not updated by later history reloads.
        vm.putValue(historyAdapter?.itemCount ?: 0, "historyCount")

        binding.setViewModel(vm)
        binding.apply {
            searchInput.let {
                val inputManager =
                    searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                it.requestFocus()
                // The request is delayed 50 ms so it is made after the view has been laid out and
                // focused; showing the keyboard on a view that is not yet attached usually has no
                // effect.
                it.postDelayed({ inputManager?.showSoftInput(it, 0) }, 50)
            }
        }
        return binding.root
    }

    private val adListener = object : NativeAdViewFactory.Listener {
        // Ignores ads that arrive after the fragment has been detached; otherwise the same ad view
        // is given to both adapters.
        override fun onSuccess(nativeAd: NativeAdData2, view: View) {
            if (!isAdded)
                return
            historyAdapter?.nativeAdView = view
            keywordAdapter?.nativeAdView = view
        }

        override fun onFailure() {
        }
    }

    override fun onDestroyView() {
        // Pairs with the adListener registration: the data is destroyed and the listener removed,
        // so a late ad load does not reach this view.
        data.destroy()
        NativeAdViewFactory.removeListener(adListener)

        super.onDestroyView()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the "location" key is handled, and a bundle without a readable DoppelLatLng leaves
        // the current location unchanged.
        if (requestKey == "location") {
            IntentExtras.getFromBundle(
                result,
                "location",
                DoppelLatLng::class.java
            )?.let {
                location = it
            }

        }
    }

    /**
     * data.pause and the location listener removal mirror onResume, so updates are received only
     * while the fragment is resumed; onLocationChanged itself does nothing.
     */
    override fun onPause() {
        super.onPause()
        data.pause()
        LocationUpdater.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        data.resume()
        binding.executePendingBindings()
        activity?.let {
            // The activity-level ad container is hidden each time this screen resumes, as this
            // screen uses native ads inside its lists.
            it.findViewById<FrameLayout?>(R.id.adViewContainer)?.visibility =  View.GONE
        }
        LocationUpdater.addListener(context, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NativeAdProvider.loadAd(
            requireContext(),
            adListener
        )
        with(viewModelDelegate) {
            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed even
            // if the fragment lives on.
            searchResults.observe(viewLifecycleOwner, NearbySearchPlaceStatusObserver(this@NearbySearchPlaceFragment))
        }

    }


    /**
     * Resets the list flags to the online state and registers callbacks by name; the layout
     * invokes them through the MiniViewModel.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.putValue(View.VISIBLE, "list_visible")
        vm.putValue(View.GONE, "internet_off_visible")
        vm.registerCallback("back", DispatchFunction(vm, 0))
        vm.registerCallback("edit_text_del", ClearSearchTextFunction(vm))
        // The search button searches the typed text.
        vm.registerCallback("search", Function<Array<Any?>, Any?> {
            search(binding.searchInput.text.toString())
            null
        })
        vm.registerCallback("select_item", PlaceSearchHistorySaver(this))
        // The first callback argument is used as the keyword only if it is a String; otherwise
        // nothing happens.
        vm.registerCallback("select_history", Function<Array<Any?>, Any?> { args ->
            (args.getOrNull(0) as? String)?.let { search(it) }
            null
        })
        // Deletes the entry named by the first String argument, then reloads the history and
        // rebinds so the removed row disappears; a non-String argument still triggers the reload.
        vm.registerCallback("delete_history", Function<Array<Any?>, Any?> { args ->
            (args.getOrNull(0) as? String)?.let { data.bus()?.deleteHistory(it) }
            historyAdapter?.setData(data.bus()?.placeSearchHistory)
            binding.setViewModel(vm)
            null
        })
    }

    override fun initialize(manager: FragmentManager, args: Array<out Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }


    inner class KeywordAdapter(val viewModel: MiniViewModel?, data: Data) :
        NativeAdListAdapter<Keyword>(2) {

        /**
         * Colours the first case-insensitive match of searchText inside the keyword; for keyword
         * "City Hall" and text "Hall", the span covers indices 5 to 9.
         */
        override fun bindVH(vh: RecyclerView.ViewHolder, keyword: Keyword?, position: Int) {
            if (vh is KeywordViewHolder) {
                val text = searchText
                with(vh.binding) {
                    keyword?.keyword?.also { keywordStr ->
                        val spannable =
                            if (keywordStr.contains(text)) {
                                SpannableStringBuilder(keywordStr).apply {
                                    setSpan(
                                        ForegroundColorSpan(Color.parseColor("#3d87fa")),
                                        keywordStr.indexOf(text, ignoreCase = true),
                                        (keywordStr.indexOf(text, ignoreCase = true) + text.length),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            } else null
                        // Falls back to the plain keyword when no span was built; a null keyword
                        // leaves the text and item untouched.
                        textView.text = spannable?:keywordStr
                        setViewModel(viewModel)
                        setItem(keywordStr)
                    }
                    executePendingBindings()

                }

            }

        }

        /**
         * Every view holder uses the keyword item layout, whatever itemType is passed in.
         */
        override fun createVH(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<SelectItemBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_place_item,
                parent,
                false
            )
            binding.setViewModel(viewModel)
            return KeywordViewHolder(binding)
        }


    }

    inner class HistoryAdapter(itemType: Int) : NativeAdListAdapter<String>(itemType) {
        var viewModel: MiniViewModel? = null
        /**
         * Set by onCreateView right after construction; reading it before that throws.
         */
        lateinit var data: Data

        /**
         * A null history entry is bound as null text; only HistoryViewHolder instances are bound.
         */
        override fun bindVH(vh: RecyclerView.ViewHolder, item: String?, position: Int) {
            val text = item
            if (vh is HistoryViewHolder) {
                with(vh.binding) {
                    setText(text)
                    setViewModel(viewModel)
                    executePendingBindings()
                }
            }
        }

        override fun createVH(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<TextBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.nearby_search_place_history_item,
                parent,
                false
            )
            // Reads viewModel at creation time, so holders created before it is assigned keep a
            // null view model until bindVH sets it again.
            binding.setViewModel(viewModel)
            return HistoryViewHolder(binding)
        }

    }

    class KeywordViewHolder(val binding: SelectItemBindingBase) : RecyclerView.ViewHolder(binding.getRoot())

    class HistoryViewHolder(val binding: TextBinding2) : RecyclerView.ViewHolder(binding.getRoot())

}
