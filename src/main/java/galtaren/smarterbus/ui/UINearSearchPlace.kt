/*
 * Provides a place-search screen where the search box shows saved search history until the text
 * reaches five characters, then asks NearSearchPlaceViewModel for keyword suggestions and switches
 * the list to them. Data binding ties the layouts to a MiniViewModel: its props control
 * visibility, and its named actions (back, clear, search, select, delete history) call back into
 * the fragment. Choosing or submitting a keyword hides the keyboard and routes to a result screen.
 * Before routing, it registers for a "location" fragment result that replaces the map location
 * used by later searches. Once a native ad loads, it is added to both lists as one extra row.
 */
package galtaren.smarterbus.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adxcorp.nativead.NativeAdFactory
import com.talsalio.bs.BS
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.mopub.nativeads.NativeAd
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.toast.Keyword
import galtaren.smarterbus.databinding.RouteSearchPlaceBinding
import galtaren.smarterbus.databinding.RouteSearchPlaceHistoryRowBinding
import galtaren.smarterbus.databinding.RowNearSearchPlaceBinding
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.managers.LocationTracker
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.ui.adapter.NativeContentAdViewHolder
import galtaren.smarterbus.utils.toast
import galtaren.smarterbus.viewmodel.NearSearchPlaceViewModel
import galtaren.smarterbus.viewmodel.ViewModelFactory

class UINearSearchPlace : Fragment(), MiniViewModelOwner, OnLocationListener,
    FragmentResultListener {

    private lateinit var binding: RouteSearchPlaceBinding
    private var data: Data? = null
    private lateinit var viewModel: NearSearchPlaceViewModel
    private lateinit var vm: MiniViewModel
    private var adapter: SearchAdapter? = null
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Stays null until mListener receives a matching ad, which then hands it to both adapters.
     */
    private var mNativeAd: NativeAd? = null

    /**
     * Mirrors the edit text on every change. Rows use it for highlighting, and the result observer
     * uses it to drop stale suggestions.
     */
    private var searchText: String = ""
    /**
     * Starts as argument 0 of the view model and is replaced by any Location returned under the
     * "location" result key. It is passed to every result route.
     */
    private var mapLocation: Location? = null

    init {
        lifecycle()
    }

    override fun attachViewModel(vm: MiniViewModel) {
        // The initial state shows the list and hides the offline notice. Each action below runs
        // when a bound view fires it by name.
        vm.prop("list_visible", View.VISIBLE)
            .prop("internet_off_visible", View.GONE)
            .addAct("back") {
                App.keyboardHide(vm.fragment() as UINearSearchPlace)
                Router.back(vm)
            }
            .addAct("edit_text_del") {
                val frag = vm.fragment() as UINearSearchPlace
                frag.binding.searchEdit.setText("")
            }
            .addAct("search") {
                val frag = vm.fragment() as UINearSearchPlace
                frag.search(frag.binding.searchEdit.text.toString())
            }
            .addAct("select_item") { v ->
                (v[0] as? String)?.let {
                    // A suggestion tap searches directly without writing to history.
                    search(keyword = it)
                }
            }
            .addAct("select_history") { v ->
                (v[0] as? String)?.let {
                    // A history tap inserts the keyword into history again before searching.
                    data?.bus()?.insertPlaceSearchHistory(it)
                    search(keyword = it)
                }
            }
            .addAct("delete_history") { v ->
                (v[0] as String?)?.let {
                    data?.bus()?.deletePlaceSearchHistory(it)
                }
                // Re-reads history after the delete and republishes the count, then reassigns
                // binding.v so bound views pick up the new prop value.
                historyAdapter?.update()
                vm.prop("historyCount", historyAdapter?.itemCount ?: 0)
                binding.v = vm
                null
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory()
        )[NearSearchPlaceViewModel::class.java]
        // Without a context, nothing is inflated and the fragment gets no view.
        val context = context ?: return null
        data = Data.instance(context)
        vm = viewModel()
        mapLocation = vm.arg<Location>(0)
        binding = DataBindingUtil.inflate(inflater, R.layout.route_search_place, container, false)
        // Checked once here, and only the initial visibility below depends on it. Later text
        // changes set the list back to visible regardless.
        val internetIsOn = BS.internetIsOn(context)
        binding.data = data
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                val text = s.toString()
                binding.seachEditDel.visibility = if (text.length > 0) View.VISIBLE else View.GONE
                searchText = text
                // Short input shows the history list, longer input loads suggestions
                if (text.length < 5) {
                    vm.prop("list_visible", View.VISIBLE)
                        ?.prop("internet_off_visible", View.GONE)?.prop("history_visible", true)
                    // Swaps the adapter only when it differs, so typing within the short range
                    // doesn't keep resetting the list.
                    if (binding.list.adapter != historyAdapter) {
                        binding.list.adapter = historyAdapter
                    }
                }
                else {
                    vm.prop("list_visible", View.VISIBLE)
                        ?.prop("internet_off_visible", View.GONE)?.prop("history_visible", false)
                    // Each change at five or more characters sends a new request. For example,
                    // typing "abcdef" sends "abcde" and then "abcdef".
                    loadProposers(text)
                }
                binding.v = vm
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // The keyboard's search key submits the raw text. Other actions return false so their
        // default handling still runs.
        binding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    search(v.text.toString())
                    return@setOnEditorActionListener true
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }
        // Both adapters are built while mNativeAd is still null, so they start without an ad row.
        // mListener supplies the ad later.
        adapter = SearchAdapter(vm, data, mNativeAd)
        historyAdapter = HistoryAdapter(vm, data, mNativeAd)
        binding.list.adapter = historyAdapter
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Clearing the field runs the text watcher, which selects the history adapter. The props
        // set next then overwrite its visibility with the connectivity result.
        binding.searchEdit.setText("")
        binding.searchEdit.requestFocus()

        vm.prop("list_visible", if (internetIsOn) View.VISIBLE else View.GONE)
            ?.prop("internet_off_visible", if (internetIsOn) View.GONE else View.VISIBLE)
            ?.prop("history_visible", true)
            ?.prop("historyCount", historyAdapter?.itemCount ?: 0)
        binding.v = vm

        App.keyboardShow(context)
        return binding.root
    }

    override fun onLocation(latitude: Double, longitude: Double) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and removed in onDestroyView, so ad callbacks only update adapters while
        // this view exists.
        NativeAdFactory.addListener(mListener)
        NativeAdFactory.loadAd("YOUR_NATIVE_AD_UNIT_ID")
        viewModel.searchResult.observe(viewLifecycleOwner) { resource ->
            when (resource!!.status) {
                Status.LOADING -> {

                }
                Status.ERROR -> {

                }
                Status.SUCCESS -> {
                    // Drops results that arrive after the text was shortened below five
                    // characters. For example, a reply for "abcde" landing when the box holds
                    // "abcd" leaves the history list showing.
                    if (searchText.length < 5) return@observe
                    if (binding.list.adapter != adapter) {
                        binding.list.adapter = adapter
                    }
                    // A missing keyword list renders as an empty list.
                    adapter?.render(resource.data?.proposer?.keyword)
                    binding.v = vm
                    binding.executePendingBindings()
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // data.resume here is paired with data.pause in onPause.
        data?.resume()
        render()
        try {
            // Any exception from hiding the shared ad is ignored so the rest of onResume still
            // runs.
            UIAd.getInstance().hideAd()
        } catch (e: Exception) {
        }
        // Started on every resume and finished in onPause, with this fragment as the location
        // listener.
        LocationTracker.start(context, this)
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
        LocationTracker.finish(this)
    }

    override fun onDestroyView() {
        NativeAdFactory.removeListener(mListener)
        mNativeAd?.destroy()
        data?.destroy()

        super.onDestroyView()
    }

    private fun render() {
        binding.executePendingBindings()
    }


    private fun search(keyword: String) {
        // Empty input only shows a toast and stays on this screen.
        if (keyword.length == 0) {
            activity?.toast("검색어를 입력해주세요.")
            return
        }
        App.keyboardHide(vm.fragment())
        // Re-reads history before leaving so the list includes any entry added by the action that
        // called this.
        historyAdapter?.update()
        // Registered with this fragment as lifecycle owner before routing, so a Location sent back
        // under "location" reaches onFragmentResult.
        parentFragmentManager.setFragmentResultListener("location", this, this)
        Router.nearSearchResult(vm, keyword, mapLocation)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "location" -> {
                (result.getSerializable("location") as Location?)?.let {
                    mapLocation = it
                }
            }
        }
    }

    private fun loadProposers(query: String?) {
        query?.let { viewModel.search(it) }
    }

    /**
     * Lists saved history strings read from data.bus(), plus one ad row once ad is set. vm and
     * data are bound into every history row.
     */
    inner class HistoryAdapter(
        var vm: MiniViewModel?,
        var data: Data?,
        var ad: NativeAd?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var VIEW_TYPE_HISTORY = 0
        private val VIEW_TYPE_AD = 1

        /**
         * Read once at construction; update() reads it again.
         */
        private var list: List<String>? = data?.bus()?.placeSearchHistory

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_HISTORY) {
                val binding: RouteSearchPlaceHistoryRowBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.route_search_place_history_row, parent, false
                    )
                binding.v = vm
                binding.data = data
                HistoryViewHolder(binding)
            }
            else {
                // If the ad factory returns no view, an empty row layout fills the ad slot so the
                // holder still has a view.
                var view: View?
                view = NativeAdFactory.getNativeAdView(parent.context, "YOUR_NATIVE_AD_UNIT_ID", parent, null)
                if (view == null) {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.search_empty_row, parent, false)
                }
                NativeContentAdViewHolder(view!!)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HistoryViewHolder -> {
                    holder.bind(getItem(position), vm)
                }
            }

        }

        override fun getItemCount(): Int {
            if (ad == null) {
                return list?.size ?: 0
            }
            // The ad adds exactly one row on top of the history entries.
            return (list?.size ?: 0) + 1
        }

        // The ad goes at the end of short lists, otherwise at position 2
        override fun getItemViewType(position: Int): Int {
            val cnt = list?.size ?: 0
            if (ad == null) {
                return VIEW_TYPE_HISTORY
            }
            // With an ad, 2 entries give item, item, ad, and 5 entries give item, item, ad, item,
            // item, item. An empty list shows just the ad at position 0.
            if (cnt <= 2 && position == cnt) {
                return VIEW_TYPE_AD
            }
            if (position == 2) {
                return VIEW_TYPE_AD
            }
            return VIEW_TYPE_HISTORY
        }

        private fun getItem(position: Int): String? {
            if (ad == null) {
                return list?.getOrNull(position)
            } else {
                // Rows after the ad at position 2 shift back by one. For example, with 5 entries,
                // position 3 maps to index 2 and position 5 to index 4. Short lists keep the ad
                // last, so no shift is needed.
                return if ((list?.size ?: 0) > 2 && position > 2) {
                    list?.getOrNull(position - 1)
                } else list?.getOrNull(position)
            }
        }

        fun update() {
            list = data?.bus()?.placeSearchHistory
            // Uses a full refresh because both the count and the ad position can change.
            notifyDataSetChanged()
        }
    }

    private class HistoryViewHolder(val binding: RouteSearchPlaceHistoryRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(keyword: String?, vm: MiniViewModel?) {
            binding.keyword = keyword
            binding.v = vm
            binding.executePendingBindings()
        }
    }

    /**
     * Acts only on the matching ad key and pushes the ad into both adapters, which were created
     * before it arrived.
     */
    private val mListener: NativeAdFactory.NativeAdListener = object : NativeAdFactory.NativeAdListener {
        override fun onSuccess(key: String, nativeAd: NativeAd) {
            if ("YOUR_NATIVE_AD_UNIT_ID" == key) {
                mNativeAd = nativeAd
                adapter?.ad = mNativeAd
                // Refreshes the whole list because adding the ad changes the item count by one and
                // moves rows.
                adapter?.notifyDataSetChanged()
                historyAdapter?.ad = mNativeAd
                historyAdapter?.notifyDataSetChanged()
            }
        }

        // On failure, the adapters keep whatever ad they already have.
        override fun onFailure(key: String) {}
    }

    /**
     * Shows suggestion keywords from the view model and starts empty until render is called. Ad
     * placement and index mapping work the same way as in HistoryAdapter.
     */
    inner class SearchAdapter(
        var vm: MiniViewModel?,
        var data: Data?,
        var ad: NativeAd?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var VIEW_TYPE_KEYWORD = 0
        private var list: List<Keyword>? = null
        private val VIEW_TYPE_AD = 1


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_KEYWORD) {
                val binding: RowNearSearchPlaceBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_near_search_place, parent, false
                    )
                binding.v = vm
                RowHolder(
                    binding
                )
            }
            else {
                var view: View?
                view = NativeAdFactory.getNativeAdView(parent.context, "YOUR_NATIVE_AD_UNIT_ID", parent, null)
                if (view == null) {
                    view = LayoutInflater.from(parent.context).inflate(R.layout.search_empty_row, parent, false)
                }
                NativeContentAdViewHolder(view!!)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is RowHolder -> {
                    // Passes the current searchText so each row highlights what is typed now.
                    holder.bind(vm, getItem(position), searchText)
                }
            }
        }

        // The ad goes at the end of short lists, otherwise at position 2
        override fun getItemViewType(position: Int): Int {
            val cnt = list?.size ?: 0
            if (ad == null) {
                return VIEW_TYPE_KEYWORD
            }
            if (cnt <= 2 && position == cnt) {
                return VIEW_TYPE_AD
            }
            if (position == 2) {
                return VIEW_TYPE_AD
            }
            return VIEW_TYPE_KEYWORD
        }

        override fun getItemCount(): Int {
            // For example, 4 keywords plus a loaded ad give 5 rows.
            return (list?.size ?: 0) + (if (ad == null) 0 else 1)
        }

        private fun getItem(position: Int): Keyword? {
            if (ad == null) {
                return list?.getOrNull(position)
            } else {
                return if ((list?.size ?: 0) > 2 && position > 2) {
                    // With 5 keywords and an ad, position 3 reads index 2, skipping the ad at
                    // position 2.
                    list?.getOrNull(position - 1)
                } else list?.getOrNull(position)
            }
        }

        fun render(list: List<Keyword>?) {
            // A null list is stored as empty, so getItemCount stays valid.
            this.list = list ?: ArrayList()
            notifyDataSetChanged()
        }
    }

    private class RowHolder(val binding: RowNearSearchPlaceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Highlights the first match of the search text in the keyword
        fun bind(vm: MiniViewModel?, keyword: Keyword?, searchText: String) {
            keyword?.keyword?.let {
                var sp: SpannableStringBuilder? = null
                // Both the match test and the index ignore case. For example, keyword "Seoul
                // Station" with searchText "station" matches at index 6, so the span covers 6 to
                // 13.
                if (it.contains(searchText, ignoreCase = true)) {
                    sp = SpannableStringBuilder(it)
                    sp.setSpan(
                        ForegroundColorSpan(Color.parseColor("#3d87fa")),
                        it.indexOf(searchText, ignoreCase = true),
                        it.indexOf(searchText, ignoreCase = true) + searchText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.textView.text = sp
                } else {
                    binding.textView.text = it
                }
                binding.v = vm
                // binding.text gets the plain string, while the text view shows the highlighted
                // version.
                binding.text = it
            }
            binding.executePendingBindings()
        }
    }

}
