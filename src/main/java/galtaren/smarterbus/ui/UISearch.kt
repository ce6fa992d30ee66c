/*
 * Shows a search screen for bus routes or bus stops, with a tab (mType 0 for routes, 1 for stops)
 * that picks which list is queried, and a text field whose contents switch between recent history
 * (empty) and search results (non-empty). Taps from the layout arrive as named acts registered on
 * the Mini view model in attachViewModel, and each act reaches the fragment through vm.fragment().
 * render pushes display props into the binding, runs the list query on a network thread, and hands
 * the result to SearchAdapter on the main thread. The isLoading and isChanged flags decide whether
 * a second render is needed once a load finishes. SearchAdapter can insert one native ad row and
 * supplies sticky header data to HeaderItemDecoration. The chosen tab is saved in shared
 * preferences.
 */
package galtaren.smarterbus.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adxcorp.nativead.NativeAdFactory
import com.talsalio.bs.BS
import com.talsalio.mini.Mini
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.mopub.nativeads.NativeAd
import java.util.concurrent.atomic.AtomicBoolean
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.databinding.SearchBinding
import galtaren.smarterbus.databinding.SearchBusRowBinding
import galtaren.smarterbus.databinding.SearchStopRowBinding
import galtaren.smarterbus.managers.SharedPreferenceManager
import galtaren.smarterbus.ui.adapter.NativeContentAdViewHolder
import galtaren.smarterbus.ui.widget.HeaderItemDecoration

class UISearch : Fragment(), MiniViewModelOwner {
    /**
     * Each handler casts vm.fragment() back to UISearch to reach its binding and state, so the
     * acts only work while the view model's fragment is a UISearch.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        // Hides the keyboard and clears focus before navigating back, so the field does not keep
        // focus.
        vm.addAct("back") {
            (vm.fragment() as UISearch).apply {
                App.keyboardHide(this)

                bind?.searchEdit?.clearFocus()

                Router.back(vm)
            }
        }.addAct("tab_bus_click") {
            // Both tab acts log an analytics event and then call setType, which saves the tab and
            // renders again.
            data?.sendGAEvent("Search", "버스 검색")
            (vm.fragment() as UISearch).setType(0)
        }.addAct("tab_stop_click") {
            data?.sendGAEvent("Search", "정류장 검색")
             (vm.fragment() as UISearch).setType(1)
        }.addAct("move_search_path") { it ->
            data?.sendGAEvent("Search", "경로 검색")

            (vm.fragment() as UISearch).run {
                App.keyboardHide(this)

                bind?.searchEdit?.clearFocus()
            }

            // The callback checks lifecycleActivity again, so navigation is skipped if the
            // fragment no longer has an activity when the permission result arrives.
            Router.runWithLocationPermission(lifecycleActivity as Activity?) {
                if (lifecycleActivity != null) {
                    Router.back(vm)
                    Router.routeSearch(vm)
                }
            }
        }.addAct("edit_text_del"){
            (vm.fragment() as UISearch).bind?.searchEdit?.setText("")
        }.addAct("list_del_click") { it ->
            try {
                (vm.fragment() as UISearch).apply {
                    // The current tab decides whether it[0] is cast as a route or a stop. Its
                    // temporary id is converted to Int and used as the history key. Any failure,
                    // such as a wrong cast or a non-numeric id, is swallowed, and render is then
                    // skipped too.
                    if (mType == 0) {
                        val item = it[0] as BusRouteItem
                        data?.favorite()?.deleteHistory(item.tmpId.toInt())
                    } else {
                        val item = it[0] as BusStopItem
                        data?.favorite()?.deleteHistory(item.tempId.toInt())
                    }

                    render()
                }
            } catch (ignore: Exception) {
            }
        }.addAct("list_click") {
            (vm.fragment() as UISearch).apply {
                App.keyboardHide(this)

                bind?.searchEdit?.clearFocus()

                // Anything that is not a stop item on the stop tab is handled as a route
                val isBus = if (mType == 0) {
                    // On the route tab, a row that fails the route cast gives false, so it is
                    // handled by the stop branch below.
                    try {
                        it[0] as BusRouteItem
                        true
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    try {
                        it[0] as BusStopItem
                        false
                    } catch (e: Exception) {
                        true
                    }

                }

                if (isBus) {
                    val item = it[0] as BusRouteItem

                    // Only taps on search results are written to favorites and recent history, so
                    // tapping a history row does not add it again. The third argument is 0 for
                    // routes and 1 for stops, matching mType.
                    if (isSearchMode) {
                        data?.favorite()?.addFavorteAndRecent(false, item.localInfoId, 0, item.busRouteApiId, item.busRouteApiId2, "", "", "1_1", item.busRouteName, "", "", item.direction)
                    }

                    // The tapped item is stored on App before the detail screen is opened.
                    App.setBusRouteItem(item)
                    Router.detailRoute(this, item)
                } else {
                    val item = it[0] as BusStopItem

                    if (isSearchMode) {
                        data?.favorite()?.addFavorteAndRecent(false, item.localInfoId, 1, "", "", item.apiId, item.arsId, "1_1", item.name, "", item.desc, "")
                    }

                    App.setBusStopItem(item)
                    Router.detailStop(this, item)
                }
            }
        }.addAct("searchPlace") { Router.nearSearchPlace(vm); }
    }

    /**
     * Compares the tab's type with mType. For example, with mType 1, type 0 gets the normal
     * drawable and type 1 the selected one.
     */
    fun getTabBackground(data: Data, type: Int): Drawable? {
        return ResourcesCompat.getDrawable(data.context.resources,
                if (mType == type) R.drawable.bs_tab_selected else R.drawable.bs_tab_normal, null)
    }

    /**
     * Follows the same rule as getTabBackground: black text for the current tab and gray for the
     * others.
     */
    fun getTabTextColor(data: Data, type: Int): Int {
        return ResourcesCompat.getColor(data.context.resources,
                if (mType == type) R.color.bs_black else R.color.bs_gray9, null)
    }

    private var bind: SearchBinding? = null

    private var data: Data? = null
    private var vm: MiniViewModel? = null

    /**
     * True while the field has text. The list then shows search results instead of recent history.
     */
    private var isSearchMode: Boolean = false
    private var searchText: String = ""
    private var mType: Int = 0

    /**
     * isLoading is true while a render's background query is running. isChanged records that the
     * text or tab changed after the last render started, and it is checked when a load finishes.
     */
    private val isLoading = AtomicBoolean(false)
    private val isChanged = AtomicBoolean(true)

    private var adapter: SearchAdapter? = null

    /**
     * The loaded ad is passed to the adapter as ad. A non-null ad adds one extra row.
     */
    private var mNativeAd: NativeAd? = null
    private var mItemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Accepts only results for its own ad unit id. A success hands the ad to the adapter and
     * refreshes the whole list, because the item count grows by one. A failure leaves the list
     * without an ad.
     */
    private val mListener: NativeAdFactory.NativeAdListener = object : NativeAdFactory.NativeAdListener {
        override fun onSuccess(adUnitId: String, nativeAd: NativeAd?) {
            if ("YOUR_AD_UNIT_ID" == adUnitId) {
                mNativeAd = nativeAd
                adapter?.ad = mNativeAd
                adapter?.notifyDataSetChanged()
            }
        }

        override fun onFailure(adUnitId: String) {
        }
    }

    init {
        lifecycle()
    }

    /**
     * mType is read from preferences here, so onViewCreated can set the matching IME options
     * before anything is rendered.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        data = Data.instance(requireContext())
        vm = viewModel()

        kotlin.run {
            bind = DataBindingUtil.inflate(inflater, R.layout.search, container, false)
            bind?.v = vm
            bind?.parent = this
            bind?.data = data

            mType = SharedPreferenceManager.getSearchType(context)
        }

        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is added before the load request and removed in onDestroyView.
        NativeAdFactory.addListener(mListener)
        NativeAdFactory.loadAd("YOUR_AD_UNIT_ID")

        // mNativeAd is usually still null here, so the adapter starts without an ad row. The
        // header decoration is created once and attached only by render in search mode.
        adapter = SearchAdapter(vm, data, mNativeAd)
        mItemDecoration = HeaderItemDecoration(adapter!!)
        bind?.listView?.adapter = adapter
        bind?.listView?.layoutManager = GridLayoutManager(context, 1)

        bind?.seachEditDel?.visibility = View.GONE
        bind?.searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While App holds a pending search text, text changes are ignored. That pending
                // text is cleared only after setText below, so that programmatic setText does not
                // trigger a render here.
                if (App.getSearchText() != "") {
                    return
                }
                isSearchMode = s.toString().length > 0
                bind?.seachEditDel?.visibility = if (isSearchMode) View.VISIBLE else View.GONE
                searchText = s.toString()
                isChanged.set(true)
                render()
            }
        })

        // Returns false so the default editor action handling still runs after the keyboard is
        // hidden.
        bind?.searchEdit?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v : TextView?, actionId : Int, event : KeyEvent?) : Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    App.keyboardHide(this@UISearch)
                }
                return false
            }
        })

        // The IME hint depends on the tab, numeric for routes and Korean for stops, while
        // inputType is the same for both.
        if (mType == 0) {
            bind?.searchEdit?.setPrivateImeOptions("defaultInputmode=numeric")
            bind?.searchEdit?.inputType = 65537
        } else {
            bind?.searchEdit?.setPrivateImeOptions("defaultInputmode=korea")
            bind?.searchEdit?.inputType = 65537
        }

        // A pending search text forces the stop tab and search mode without saving the tab to
        // preferences. This branch does not call render itself; onResume, which runs after
        // onViewCreated, does.
        if (App.getSearchText() != "") {
            mType = 1
            isSearchMode = true
            searchText = App.getSearchText()

            bind?.searchEdit?.setText(searchText)

            App.setSearchText("")
        } else {
            render()
        }
    }

    private fun render() {
        BS.log("render text=${searchText}, mode=${isSearchMode}, type${mType}")

        // These props are read by the layout through the view model, so they are set before
        // executePendingBindings.
        vm?.prop("delVisible", if (isSearchMode) View.GONE else View.VISIBLE)
        vm?.prop("isSearchMode", isSearchMode)
        vm?.prop("placeHolder", if (mType == 0) "노선명 입력" else "정류장명, 번호 입력")
        vm?.prop("citynameVisible", if (isSearchMode) View.GONE else View.VISIBLE)

        bind?.v = vm
        bind?.parent = this

        // Removing before adding keeps a single instance of the decoration attached across
        // repeated renders in search mode.
        if (isSearchMode) {
            bind?.listView?.removeItemDecoration(mItemDecoration!!)
            bind?.listView?.addItemDecoration(mItemDecoration!!)
        } else {
            bind?.listView?.removeItemDecoration(mItemDecoration!!)
        }

        bind?.executePendingBindings()

        isLoading.set(true)
        isChanged.set(false)

        // Snapshots the state, so the background query uses the values from this render even if
        // the fields change before it runs.
        val searchMode = isSearchMode
        val type = mType
        val text = searchText

        Mini.executeNetwork {
            if (type == 0) {
                val list = when {
                    searchMode -> data?.bus()?.searchBusRoute(text)
                    else -> data?.bus()?.getRecentBusRouteList()
                }

                Mini.executeMain {
                    adapter?.busRender(list, searchMode)

                    isLoading.set(false)

                    // If the state changed while loading and the field is now empty, this renders
                    // again so the history list replaces stale results. Non-empty edits already
                    // start their own render from the TextWatcher.
                    if (isChanged.get()) {
                        if (bind?.searchEdit?.text?.length == 0) {
                            render()
                        }
                    }
                }
            } else {
                val list = when {
                    searchMode -> data?.bus()?.searchBusStop(text)
                    else -> data?.bus()?.getRecentBusStopList()
                }

                Mini.executeMain {
                    adapter?.stopRender(list, searchMode)

                    isLoading.set(false)

                    if (isChanged.get()) {
                        if (bind?.searchEdit?.text?.length == 0) {
                            render()
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the IME hint, marks the state changed, saves the tab, and renders with the current
     * text and mode.
     */
    private fun setType(type: Int) {
        mType = type
        if (mType == 0) {
            bind?.searchEdit?.setPrivateImeOptions("defaultInputmode=numeric")
            bind?.searchEdit?.inputType = 65537
        } else {
            bind?.searchEdit?.setPrivateImeOptions("defaultInputmode=korea")
            bind?.searchEdit?.inputType = 65537
        }

        isChanged.set(true)

        SharedPreferenceManager.setSearchType(context, type)

        render()
    }

    override fun onResume() {
        super.onResume()

        // Resumes data and reloads the list each time the screen returns. Errors from hiding the
        // ad are ignored.
        data?.apply {
            resume()

            render()
        }

        try {
            UIAd.getInstance().hideAd()
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()

        bind?.searchEdit?.clearFocus()

        data?.pause()
    }

    /**
     * Destroys data and the ad and unregisters the listener, so later ad results no longer reach
     * this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        data?.destroy()

        NativeAdFactory.removeListener(mListener)

        mNativeAd?.apply { destroy() }
        mNativeAd = null
    }

    /**
     * executePendingBindings applies the row's item and view model at once, so a recycled row
     * shows the new item before it is drawn.
     */
    private class BusHolder(private val bind : SearchBusRowBinding) : RecyclerView.ViewHolder(bind.root) {
        fun setItem(item: BusRouteItem?, vm: MiniViewModel?) {
            bind.item = item
            bind.v = vm
            bind.executePendingBindings()
        }
    }
    private class StopHolder(private val bind : SearchStopRowBinding) : RecyclerView.ViewHolder(bind.root) {
        fun setItem(item: BusStopItem?, vm: MiniViewModel?) {
            bind.item = item
            bind.v = vm
            bind.executePendingBindings()
        }
    }

    /**
     * Shows either the route list or the stop list, depending on which render method ran last.
     * When ad is set, one ad row is inserted into whichever list is shown.
     */
    class SearchAdapter(val vm: MiniViewModel?,
                        val data : Data?,
                        var ad: NativeAd?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderItemDecoration.StickyHeaderInterface {
        companion object {
            private const val VIEW_TYPE_BUS = 0
            private const val VIEW_TYPE_STOP = 1
            private const val VIEW_TYPE_AD = 2
        }

        /**
         * Holds VIEW_TYPE_BUS or VIEW_TYPE_STOP. pos records the ad row's position and is written
         * by getItemViewType.
         */
        private var type: Int = 0
        private var pos : Int = 0

        private var isSearchMode : Boolean = false

        private var buslist : List<BusRouteItem>? = null
        private var stoplist : List<BusStopItem>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_BUS -> BusHolder(DataBindingUtil.inflate<SearchBusRowBinding>(LayoutInflater.from(parent.context), R.layout.search_bus_row, parent, false).also{ it.v = vm; it.data = data })
                VIEW_TYPE_STOP -> StopHolder(DataBindingUtil.inflate<SearchStopRowBinding>(LayoutInflater.from(parent.context), R.layout.search_stop_row, parent, false).also{ it.v = vm; it.data = data })
                else -> {
                    val nativeAdView = NativeAdFactory.getNativeAdView(parent.context, "YOUR_AD_UNIT_ID", parent, null)
                            ?: LayoutInflater.from(parent.context).inflate(R.layout.search_empty_row, parent, false)
                    NativeContentAdViewHolder(nativeAdView)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // With an ad and 5 items, the count is 6 and position 2 is the ad. With 2 items, the
            // count is 3 and the ad is at position 2, at the end. With 0 items, the only row,
            // position 0, is the ad.
            var size = if (type == VIEW_TYPE_BUS) (buslist?.size ?: 0) else (stoplist?.size ?: 0)
            if (ad != null) {
                // The ad sits at position 2, or at the end of lists with two items or fewer
                if (size <= 2 && position == size) {
                    pos = position
                } else if (position == 2) {
                    pos = position
                } else {
                    return if (type == VIEW_TYPE_BUS) VIEW_TYPE_BUS else  VIEW_TYPE_STOP
                }
                return VIEW_TYPE_AD
            } else {
                return if (type == VIEW_TYPE_BUS) VIEW_TYPE_BUS else  VIEW_TYPE_STOP
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BusHolder) {
                holder.setItem(getBusRouteItem(position), vm)
            } else if (holder is StopHolder) {
                holder.setItem(getBusStopItem(position), vm)
            }
        }

        override fun getItemCount(): Int {
            val list : List<*>? = if (type == VIEW_TYPE_BUS) buslist else stoplist
            val size = (list?.size ?: 0)
            // Adds one row for the ad when it is set, whatever the list size, including an empty
            // list.
            return if (ad == null) size else size + 1
        }

        /**
         * Maps an adapter position to a list index, skipping the ad row. For example, with an ad
         * and 5 items, position 4 maps to item 3. With 2 items or fewer, no shift is needed
         * because the ad is last. Null is returned for an empty list or an index past the end.
         */
        private fun getBusRouteItem(index: Int): BusRouteItem? {
            val size = buslist?.size ?: 0
            if (size == 0 || index > size) {
                return null
            }
            return if (ad == null) buslist?.getOrNull(index) else {
                buslist?.getOrNull(if (size > 2 && index > 2) index - 1 else index)
            }
        }

        /**
         * Uses the same position mapping as getBusRouteItem, applied to the stop list.
         */
        private fun getBusStopItem(index: Int): BusStopItem? {
            val size = stoplist?.size ?: 0
            if (size == 0 || index > size) {
                return null
            }
            return if (ad == null) stoplist?.getOrNull(index) else {
                stoplist?.getOrNull(if (size > 2 && index > 2) index - 1 else index)
            }
        }

        /**
         * Replaces the route list, switches the shown type, and refreshes all rows.
         */
        fun busRender(c: List<BusRouteItem>?, isSearchMode: Boolean) {
            type = VIEW_TYPE_BUS

            buslist = c
            this.isSearchMode = isSearchMode

            notifyDataSetChanged()
        }

        fun stopRender(c: List<BusStopItem>?, isSearchMode: Boolean) {
            type = VIEW_TYPE_STOP

            stoplist = c
            this.isSearchMode = isSearchMode

            notifyDataSetChanged()
        }
        
        /**
         * The id is simply the adapter position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Walks back to the nearest position whose item is a header, and falls back to 0 if there
         * is none. For example, with headers at 0 and 4, item 6 gets header 4.
         */
        override fun getHeaderPositionForItem(itemPosition: Int): Int {
            var itemPosition = itemPosition
            var headerPosition = 0
            do {
                if (isHeader(itemPosition)) {
                    headerPosition = itemPosition
                    break
                }
                itemPosition -= 1
            } while (itemPosition >= 0)
            return headerPosition
        }

        /**
         * Looks up the city name from the header item's localInfoId. The label is left unchanged
         * when the item or the name is null.
         */
        override fun bindHeaderData(header: View, headerPosition: Int) {
            var s : String? = null
            if (type == VIEW_TYPE_BUS) {
                s = getBusRouteItem(headerPosition)?.let { data?.bus()?.getCityKoName(it.localInfoId) }
            } else if (type == VIEW_TYPE_STOP) {
                s = getBusStopItem(headerPosition)?.let { data?.bus()?.getCityKoName(it.localInfoId) }
            }
            if (s != null) {
                (header.findViewById(R.id.locationName) as TextView).text = s
            }
        }

        /**
         * Uses the item's own isHeader flag. Positions with no item give false.
         */
        override fun isHeader(itemPosition: Int): Boolean {
            if (type == VIEW_TYPE_BUS) {
                return getBusRouteItem(itemPosition)?.isHeader ?: false
            } else if (type == VIEW_TYPE_STOP) {
                return getBusStopItem(itemPosition)?.isHeader ?: false
            }
            return false
        }

        /**
         * Every header uses the same layout.
         */
        override fun getHeaderLayout(headerPosition: Int): Int {
            return R.layout.item_search_header
        }
    }
}
