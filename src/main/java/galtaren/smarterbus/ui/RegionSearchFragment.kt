/*
 * Lets the user search regions from a text field, showing either search results from the bus
 * database or the stored search history. Each text change records whether the field has text,
 * stores the text and rebuilds the list, so every keystroke runs a new lookup. onCreateView must
 * run before onViewCreated, because it sets the database, view model and binding that refreshList
 * and the adapter read. The adapter puts a header row above history entries but not above search
 * results. Back, clear-text, list-click and delete events from the view model go to the callbacks
 * registered in attachViewModel.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.ClearTextFunction
import com.talrevia.mapsdk.DeleteHistoryFunction
import com.talrevia.mapsdk.HideKeyboardOnScrollListener
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.RegionSearchCallback
import com.talrevia.mapsdk.ViewDataBindingBase
import com.talrevia.mapsdk.ViewModelBindingBase

import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.LocalItem

class RegionSearchFragment : Fragment(), MiniViewModelOwner {

    lateinit var database: Data
    lateinit var binding: ViewModelBindingBase
    lateinit var vm: MiniViewModel

    /**
     * True while the search field holds any text; onTextChanged sets query right after it, so
     * refreshList can read query with !! whenever this is true.
     */
    var hasQuery = false
    lateinit var adapter: RegionListAdapter

    /**
     * Last text typed into the search field; stays null until the first text change.
     */
    private var query: String? = null

    //======================================
    // Life
    //======================================
    init {
        MiniFragmentHelper.observeLifecycle(this)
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
        // The back callback navigates back and returns null, because the Function interface must
        // return a value.
        vm.registerCallback("back", androidx.arch.core.util.Function<Any?, Any?> { Router.Navigation.goBack(vm); null })
        vm.registerCallback("edit_text_del", ClearTextFunction(vm))
        vm.registerCallback("listClick", RegionSearchCallback(this@RegionSearchFragment, vm))
        vm.registerCallback("delete", DeleteHistoryFunction(this@RegionSearchFragment, vm))
    }

    /** Shows the list again for the current query (history when the field is empty). */
    fun reload() {
        refreshList()
    }

    /**
     * Picks the source from hasQuery: searchRegion(query) when there is text, else the history.
     * isSearch tells the adapter whether to add the header row, and notifyDataSetChanged redraws
     * every row after the list is replaced.
     */
    private fun refreshList() {
        var isSearch = false
        val list: List<LocalItem?>?
        if (hasQuery) {
            list = database.bus().searchRegion(query!!)
            isSearch = true
        } else {
            list = database.bus().regionSearchHistory
        }
        // setHasText follows whether the list has entries, not whether text was typed; a null or
        // empty result sets it to false.
        binding.setHasText(list != null && list.isNotEmpty())
        adapter.setItems(list, isSearch)
        adapter.notifyDataSetChanged()
    }

    //======================================
    // Life
    //======================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // database, vm and binding are lateinit, so they must be set here before onViewCreated
        // builds the adapter and calls refreshList.
        database = Data.instance(requireContext().applicationContext)
        vm = MiniFragmentHelper.createViewModel(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.region_search, container, false)
        binding.setViewModel(vm)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Hides the activity's ad container while this screen is resumed; if there is no activity
        // or no such view, nothing changes.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.apply {
            visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View
        adapter = RegionListAdapter(vm)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(HideKeyboardOnScrollListener())
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Clearing the field sets hasQuery to false, which hides the delete button and
            // switches the list back to history on the same call.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasQuery = s.toString().isNotEmpty()
                binding.deleteButton.visibility = if (hasQuery) View.VISIBLE else View.GONE
                query = s.toString()
                refreshList()
            }
        })
        // Fills the list once before any typing; with hasQuery still false this shows the history.
        refreshList()

        // Keyboard
        val inputManager = binding.searchEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        binding.searchEditText.run {
            requestFocus()
            // The keyboard request runs 50 ms after requestFocus and is skipped if the input
            // method service was not found.
            postDelayed({ inputManager?.showSoftInput(this, 0) }, 50L)
        }
    }

    /**
     * Outside search mode, position 0 is the header and position p shows items[p - 1]; while
     * searching, positions map straight onto items.
     */
    inner class RegionListAdapter constructor(private val viewModel: MiniViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        private var items: List<LocalItem?>? = null
        private var isSearching = false
        private val headerType = 0
        private val itemType = 1

        fun setItems(items: List<LocalItem?>?, isSearching: Boolean) {
            this.items = items
            this.isSearching = isSearching
        }

        // Without a search the list starts with a header row
        override fun getItemCount(): Int = (items?.size ?: 0).let {
            if (isSearching) {
                it
            } else {
                it + 1
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                (!isSearching && position == 0) -> {
                    headerType
                }
                else -> {
                    itemType
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ItemViewHolder -> {
                    // Header holders fall through the when and are never bound. Outside search
                    // mode the index shifts back by one, so position 2 shows items[1].
                    holder.bind(items?.get(if (isSearching) position else position - 1), isSearching)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (getItemViewType(viewType)) {
                headerType -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_region_search_header, null)
                    return HeaderViewHolder(itemView)
                }
                else -> {
                    // The running program's row (region_search_item): enabled is the search mode.
                    val binding = DataBindingUtil.inflate<ViewDataBindingBase>(LayoutInflater.from(parent.context), R.layout.region_search_item, parent, false)
                    // Every item row is bound to the same view model that was passed to the
                    // adapter.
                    binding.setMiniViewModel(viewModel)
                    return ItemViewHolder(binding)
                }
            }
        }

        inner class ItemViewHolder constructor(val binding: ViewDataBindingBase) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: LocalItem?, isSearching: Boolean) {
                binding.setLocalItem(item)
                // enabled comes from the adapter's search flag, so history rows are bound with
                // false and search results with true.
                binding.setEnabled(isSearching)
            }
        }

        inner class HeaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
