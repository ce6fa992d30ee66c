/*
 * Runs a nearby-place search screen: the text input shows saved search history while the query is
 * under 5 characters, and asks NearbySearchPlaceViewModel for suggestions once it reaches 5.
 * Suggestions arrive through the observed results LiveData and replace the history adapter on the
 * shared RecyclerView. Submitting a query, whether from the keyboard action or a MiniViewModel
 * callback, goes through performSearch. performSearch hides the keyboard, refreshes history,
 * listens for a "location" fragment result and hands the keyword and current location onward.
 * onCreateView must run first, because it fills data, viewModel, location and both adapters, which
 * every later callback reads.
 */
package galtaren.smarterbus.ui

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
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.ke1
import com.talrevia.mapsdk.lh2
import com.talrevia.mapsdk.ls
import com.talrevia.mapsdk.p11
import com.talrevia.mapsdk.uv
import com.talrevia.mapsdk.vv0
import com.talrevia.mapsdk.wn0
import com.talrevia.mapsdk.xw1
import com.talrevia.mapsdk.yl2
import com.talrevia.mapsdk.zj

import dagger.hilt.android.AndroidEntryPoint

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.toast.Keyword
import galtaren.smarterbus.data.toast.ProposerResponse
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.ui.adapter.NativeAdListAdapter
import galtaren.smarterbus.viewmodel.NearbySearchPlaceViewModel
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class NearbySearchPlaceFragment : wn0(), MiniViewModelOwner, OnLocationListener, FragmentResultListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Hilt-provided view model that runs the suggestion search; it is separate from the
     * MiniViewModel held in viewModel.
     */
    val viewModelLazy: NearbySearchPlaceViewModel by viewModels()
    /**
     * These overrides hold no logic and delegate to MiniFragmentHelper, passing this fragment.
     */
    override fun b(): Boolean = MiniFragmentHelper.isCoverType(this)
    override fun g(type: MiniType) = MiniFragmentHelper.setViewType(this, type)
    override fun a(fragmentManager: FragmentManager, array: Array<Any?>) = MiniFragmentHelper.setBackStackManager(this, fragmentManager, array)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() = MiniFragmentHelper.onFragmentCreate(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() = MiniFragmentHelper.onFragmentDestroy(this)
    override fun i(): MiniViewModel = MiniFragmentHelper.createViewModel(this)
    override fun e(d1: Double, d2: Double) {
    }

    lateinit var binding: ke1
    lateinit var viewModel: MiniViewModel
    var data: Data? = null
    var suggestionAdapter: SuggestionAdapter? = null
    var historyAdapter: HistoryAdapter? = null
    /**
     * Starts as the screen argument at index 0 and is replaced whenever a "location" fragment
     * result arrives, so later searches use the newest value.
     */
    private var location: DoppelLatLng? = null

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Registers handlers keyed by string names; the three search-type keys call performSearch only
     * when the payload is a String and ignore any other payload.
     */
    override fun k(vm: MiniViewModel) {
        vm.f(View.VISIBLE, "list_visible")
        vm.f(View.GONE, "internet_off_visible")
        vm.d("back") {
            vm.j()
        }
        vm.d("edit_text_del") {
            binding.e.setText("")
            null
        }
        vm.d("search") {
            if (it is String) performSearch(it)
            null
        }
        vm.d("select_item") {
            if (it is String) performSearch(it)
            null
        }
        vm.d("select_history") {
            if (it is String) performSearch(it)
            null
        }
        // After deleting, the history list is reloaded from data and the binding is re-applied, so
        // the removed entry disappears at once.
        vm.d("delete_history") {
            if (it is String) data?.bus()?.deleteHistory(it)
            historyAdapter?.setData(data?.bus()?.getPlaceSearchHistory())
            binding.d(vm)
            null
        }
    }

    private fun performSearch(keyword: String) {
        // An empty keyword only shows a message and stops here; a whitespace-only keyword has a
        // non-zero length and goes on to search.
        if (0 == keyword.length) {
            val activity = activity
            if (activity != null) {
                uv.e(activity, "검색어를 입력해주세요.")
            }
            return
        }

        val activity = activity
        if (activity != null) {
            val view = activity.currentFocus
            if (view != null) {
                // The keyboard is hidden only if the activity has a focused view; otherwise this
                // step is skipped silently.
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        historyAdapter?.run {
            setData(data?.bus()?.getPlaceSearchHistory())
        }
        // Setting a listener again with the same "location" key replaces the earlier one, so
        // repeated searches do not stack listeners; results update location through
        // onFragmentResult.
        parentFragmentManager.setFragmentResultListener("location", this, this)
        val screen = viewModel.i(MiniType.cover, R.id.main_container, "nearby_search_result")
        // location may still be null here if no argument was given and no result has come back
        // yet.
        screen.b(keyword, location)
        screen.d("nearby_search_result")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when the fragment is not attached to a context.
        val context = context ?: return null

        data = Data.instance(context)

        viewModel = MiniFragmentHelper.createViewModel(this)
        // A non-null argument of another type would throw ClassCastException here.
        location = viewModel.getArgument(INITIAL_STATE) as DoppelLatLng?
        binding = DataBindingUtil.inflate(inflater, R.layout.nearby_search_place, container, false)

        // Counts the device as online only if the active network has Wi-Fi, cellular or Ethernet
        // transport; if there is no active network, the flag stays false.
        var isNetworkAvailable = false
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
            val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
            if (null != networkCapabilities) {
                isNetworkAvailable = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        }


        binding.c(data)
        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val key = s.toString()
                // Keeps searchText in step with the input so the results observer and
                // SuggestionAdapter can compare against it.
                searchText = key
                binding.c.visibility = if (key.isNotEmpty()) View.VISIBLE else View.GONE

                // Short keywords show the search history, longer ones request suggestions
                if (key.length < 5) {
                    // Both branches force the list visible and the offline view hidden, so the
                    // first edit overrides the network-based visibility set during creation.
                    viewModel.putValue(View.VISIBLE, "list_visible")
                    viewModel.putValue(View.GONE, "internet_off_visible")
                    viewModel.putValue(true, "history_visible")
                    if (binding.b.adapter != historyAdapter) {
                        binding.b.adapter = historyAdapter
                    }
                } else {
                    viewModel.putValue(View.VISIBLE, "list_visible")
                    viewModel.putValue(View.GONE, "internet_off_visible")
                    viewModel.putValue(false, "history_visible")
                    // Example: typing "abcd" stays on history, and the fifth character makes
                    // "abcde" trigger a suggestion request.
                    viewModelLazy.search(key)
                }

                binding.d(viewModel)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Only the keyboard's search action submits the query; returning false for other actions
        // leaves them to the default handling.
        binding.e.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(v.text.toString())
                true
            } else {
                false
            }
        }

        suggestionAdapter = SuggestionAdapter(viewModel)
        // viewModel and data are assigned before the history is loaded, because createVH reads
        // them when rows are inflated.
        historyAdapter = HistoryAdapter(1).apply {
            this.viewModel = this@NearbySearchPlaceFragment.viewModel
            this.data = this@NearbySearchPlaceFragment.data
            setData(this@NearbySearchPlaceFragment.data?.bus()?.getPlaceSearchHistory())
        }
        binding.b.adapter = historyAdapter

        yl2.a(binding.b)
        binding.b.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.e.setText("")
        binding.e.requestFocus()
        viewModel.putValue(if (isNetworkAvailable) View.VISIBLE else View.GONE, "list_visible")
        viewModel.putValue(if (isNetworkAvailable) View.GONE else View.VISIBLE, "internet_off_visible")
        viewModel.putValue(true, "history_visible")
        // historyCount is written only here, from the history loaded at creation.
        viewModel.putValue(historyAdapter?.itemCount ?: 0, "historyCount")
        binding.d(viewModel)
        binding.e.apply {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            requestFocus()
            // The keyboard request is posted with a 50 ms delay, so it runs after onCreateView has
            // returned rather than during view creation.
            postDelayed({
                imm?.showSoftInput(this, 0)
            }, 50)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Releases data and unregisters adListener before the view is torn down.
        data?.destroy()
        NativeAdViewFactory.d(adListener)
        super.onDestroyView()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "location") {
            // Only a non-null value read under the "location" key replaces the stored location;
            // otherwise the previous one stays.
            ls.b(result, "location", DoppelLatLng::class.java)?.let {
                location = it
            }
        }
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
        p11.a(this)
    }

    override fun onResume() {
        super.onResume()
        data?.resume()
        binding.executePendingBindings()
        // Hides the activity's ad container while this screen is in front.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
        p11.b(context as lh2?, this)
    }

    /**
     * Holds the latest input text; it starts empty and is written only by the TextWatcher.
     */
    private var searchText: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NativeAdViewFactory.a(context, "ca-app-pub-0000000000000000/0000000000", adListener)

        viewModelLazy.results.observe(viewLifecycleOwner) { result ->
            when (result.a) {
                Status.SUCCESS -> {
                    // Drops suggestion results that arrive after the query has shrunk below 5
                    // characters. Example: a late result for "abcde" is ignored once the text is
                    // back to "abcd", so the history list stays in place.
                    if (searchText.length < 5) return@observe
                    if (binding.b.adapter != suggestionAdapter) {
                        binding.b.adapter = suggestionAdapter
                    }
                    // A null response passes null to setData; statuses other than SUCCESS are
                    // ignored.
                    suggestionAdapter?.setData((result.b as ProposerResponse?)?.proposer?.keyword)
                    binding.d(viewModel)
                    binding.executePendingBindings()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The loaded native ad view is given to both adapters, so it can appear in whichever list is
     * showing.
     */
    private val adListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(nativeAd: zj, view: View) {
            historyAdapter?.nativeAdView = view
            suggestionAdapter?.nativeAdView = view
        }
    }

    /**
     * Binds each row to the fragment's MiniViewModel and colors the part of the keyword that
     * matches the current input.
     */
    inner class SuggestionAdapter(private val viewModel: MiniViewModel?) : NativeAdListAdapter(2) {
        override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<xw1>(
                LayoutInflater.from(parent.context),
                R.layout.row_nearby_search_place,
                parent,
                false
            ).apply {
                d(viewModel)
            }
            return SuggestionViewHolder(binding)
        }

        override fun bindVH(holder: RecyclerView.ViewHolder, data: Any?, position: Int) {
            val keyword = data as Keyword?
            if (holder is SuggestionViewHolder) {
                val searchText = this@NearbySearchPlaceFragment.searchText
                holder.binding.run {
                    keyword?.keyword?.let { text ->
                        val highlighted = if (text.contains(searchText)) {
                            SpannableStringBuilder(text).apply {
                                setSpan(
                                    ForegroundColorSpan(Color.parseColor("#3d87fa")),
                                    text.indexOf(searchText),
                                    text.indexOf(searchText) + searchText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        } else {
                            null
                        }
                        // Falls back to the plain text when the input is not found in it.
                        a.text = highlighted ?: text

                        d(viewModel)
                        c(text)
                    }
                    // When the keyword or its text is null, nothing is set, and only pending
                    // bindings are flushed.
                    executePendingBindings()
                }
            }
        }
    }

    class SuggestionViewHolder(val binding: xw1) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewModel and data must be set before rows are created, since createVH hands both to every
     * new row binding.
     */
    inner class HistoryAdapter(positionOffset: Int) : NativeAdListAdapter(positionOffset) {
        var viewModel: MiniViewModel? = null
        var data: Data? = null
        override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<vv0>(
                LayoutInflater.from(parent.context),
                R.layout.item_nearby_search_place_history,
                parent,
                false
            ).apply {
                e(viewModel)
                c(data)
            }
            return HistoryViewHolder(binding)
        }

        override fun bindVH(holder: RecyclerView.ViewHolder, data: Any?, position: Int) {
            // Each history item must be a String or null; any other type would throw here.
            val history = data as String?
            (holder as? HistoryViewHolder)?.binding?.run {
                d(history)
                e(viewModel)
                executePendingBindings()
            }
        }
    }

    class HistoryViewHolder(val binding: vv0) : RecyclerView.ViewHolder(binding.root)
}
