/*
 * Shows a walking route between two saved locations: it draws the path on the map and lists its
 * stops in a bottom sheet whose rows are linked to numbered map markers. The start, end and
 * destination name come from the screen's arguments or from saved state. When the map is ready
 * they drive a route request to WalkPathViewModel, whose result becomes three route lines, the
 * markers and the list rows. Row indexes and marker tags share one numbering: 0 for the start, 1
 * to N for the middle branches and N+1 for the end. Marker taps, row taps, map taps and back
 * presses keep the selected row, the selected marker and the sheet state in step.
 */
package galtaren.smarterbus.ui

import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvRoute
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.map.ZoomControl
import galtaren.smarterbus.data.map.ZoomOperation
import galtaren.smarterbus.data.toast.Adm
import galtaren.smarterbus.databinding.FragmentWalkPathBinding
import galtaren.smarterbus.databinding.RowWalkPathBinding
import galtaren.smarterbus.databinding.ViewWalkPathIndexMarkerBinding
import galtaren.smarterbus.databinding.ViewWalkPathIndexMarkerSelectedBinding
import galtaren.smarterbus.interfaces.OnBackPressListener
import galtaren.smarterbus.managers.CountLimitHelper
import galtaren.smarterbus.network.Status
import galtaren.smarterbus.routesearch.model.gallarex.walk.Branch
import galtaren.smarterbus.routesearch.model.gallarex.walk.WalkData
import galtaren.smarterbus.ui.util.StartSnapLinearLayoutManager
import galtaren.smarterbus.utils.dpToPx
import galtaren.smarterbus.utils.getDimensionPixelSize
import galtaren.smarterbus.utils.toMinute
import galtaren.smarterbus.utils.toast
import galtaren.smarterbus.viewmodel.ViewModelFactory
import galtaren.smarterbus.viewmodel.WalkPathViewModel

/**
 * Map screen for one walking route; the map callbacks come from BaseMapFragment and the row
 * actions from MiniViewModelOwner.
 */
class UIWalkPath : BaseMapFragment(), MiniViewModelOwner, OnBackPressListener {
    private lateinit var binding: FragmentWalkPathBinding
    private lateinit var viewModel: WalkPathViewModel
    private lateinit var listAdapter: WalkPathListAdapter
    /**
     * Bottom sheet holding the stop list; it starts hidden, and any shown state means a stop is
     * being viewed.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Kept as fields so onSaveInstanceState can restore them when the screen's arguments are
     * missing after recreation.
     */
    private var start: Location? = null
    private var end: Location? = null
    private var destinationName: String? = null

    init {
        lifecycle()
    }

    /**
     * Sets the actions the layouts fire through the mini view model: "back" leaves the screen, and
     * "list" gets a tapped row index as its first argument.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.addAct("back") {
            Router.back(vm)
        }.addAct("list") { os ->
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The row index is matched against each marker's MarkerTag data; clicking the matching
            // marker runs the same path as a map tap on it, so the row and the marker get selected
            // together.
            val position = os[0] as Int?
            getMarker { (it.tag as? MarkerTag)?.data == position }?.onClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Screen arguments win; saved state is read only when an argument is null.
        val vm = viewModel()
        start = vm.getArgument(0) ?: savedInstanceState?.getSerializable("start") as Location?
        end = vm.getArgument(1) ?: savedInstanceState?.getSerializable("end") as Location?
        destinationName = vm.getArgument(2) ?: savedInstanceState?.getString("destinationName")
        // This is a separate object from the mini view model above; it loads the route and the
        // start address.
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(WalkPathViewModel::class.java)

        // Inflated without a parent; the fragment returns the root, and the framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walk_path, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.text = destinationName
        binding.vm = vm

        listAdapter = WalkPathListAdapter(vm)
        binding.recyclerView.layoutManager = StartSnapLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = listAdapter
        // The padding needs the list's real height, so it waits for the first layout that gives a
        // non-zero height and then removes itself so it runs only once.
        binding.recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                context ?: return
                val height = binding.recyclerView.height
                if (height > 0) {
                    binding.recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Bottom padding is the list height minus the ad height and the list's visible
                    // height, e.g. 1000 - (100 + 300) = 600 px, so the last rows can still scroll
                    // up into the visible band.
                    val pad = height - (context.getDimensionPixelSize(R.dimen.bottom_ad_height)
                            + context.getDimensionPixelSize(R.dimen.near_search_walk_path_list_height))
                    binding.recyclerView.setPadding(0, 0, 0, pad)
                }
            }
        })

        setCustomLocationButton(binding.locationButton)

        // The sheet starts hidden and shows only once a stop is selected; with isFitToContents off
        // it can rest at the half-expanded state, and expandedOffset sets its top margin when
        // fully open.
        behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.isFitToContents = false
        behavior.expandedOffset = resources.getDimensionPixelSize(R.dimen.bottom_sheet_expanded_offset)

        return binding.root
    }

    /**
     * Both observers are set before the start address is requested, so its result always has a
     * listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getWalkPath().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The data is drawn before the progress bar is hidden.
                    displayResult(it.data)
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    toastError(it.code, it.message)
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
        viewModel.startAddress.observe(viewLifecycleOwner) {
            listAdapter.setStartName(it)
        }
        start?.let {
            viewModel.getStartAddress(it)
        }
    }

    /**
     * The three values are saved under the same keys that onCreateView reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("start", start)
        outState.putSerializable("end", end)
        outState.putSerializable("destinationName", destinationName)
    }

    /**
     * The route is requested only when both ends are known. The API counter goes up first, and the
     * camera fits both ends before the route comes back.
     */
    override fun onMapReady() {
        val start = start
        val end = end
        if (start != null && end != null) {
            CountLimitHelper.addApiCount(context, "KEY_WALK_PATH_SEARCH")
            moveToInitialPosition(start, end)
            viewModel.getWalkPath(start, end)
        }
    }

    /**
     * Returns true to consume the back press while the sheet is shown in any state, hiding it and
     * clearing the marker; false lets the caller handle back.
     */
    override fun onBackPressed(): Boolean {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED
            || behavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            || behavior.state == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            unselectMarker()
            return true
        }
        return false
    }

    /**
     * An Int tag is taken as a row index: that row is selected, the sheet is collapsed and the
     * list scrolls to the row.
     */
    override fun onMarkerClick(marker: InvMarker, tag: Any?) {
        super.onMarkerClick(marker, tag)
        if (tag is Int) {
            listAdapter.updateSelectedPosition(tag)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            (binding.recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPosition(tag)
        }
    }

    /**
     * Tapping the already selected marker clears the selection in the list and hides the sheet.
     */
    override fun onMarkerReselect(marker: InvMarker) {
        unselectMarker()
        listAdapter.updateSelectedPosition(-1)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * A tap on empty map clears the selected row.
     */
    override fun onMapClick(pointF: PointF, latLng: LatLng) {
        super.onMapClick(pointF, latLng)
        listAdapter.updateSelectedPosition(-1)
    }

    private fun moveToInitialPosition(start: Location, end: Location) {
        val builder = LatLngBounds.Builder()
        builder.include(LatLng(start.latitude, start.longitude))
        builder.include(LatLng(end.latitude, end.longitude))
        moveCamera(builder.build())
    }

    /**
     * Returns early when the fragment has no context or the result holds no data.
     */
    private fun displayResult(walkData: WalkData?) {
        val context = context ?: return
        walkData ?: return
        binding.distanceAndTime.text = getString(
            R.string.near_search_distance_and_time,
            walkData.totalDistanceDesc,
            walkData.totalTime?.let { toMinute(it) }
        )
        binding.distanceAndTime.visibility = View.VISIBLE

        // The first and last links are drawn with a transparent line and stroke, so only the walk
        // pattern image shows. The main path below uses the route colours with an arrow pattern.
        // The 24 and 9 px values are used only when resources are null.
        addRoute(InvRoute().apply {
            setLinks(listOf(InvRoute.InvRouteLink(walkData.firstLinkPointList).apply {
                setLineColor(ContextCompat.getColor(context, R.color.transparent))
                setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
            }))
            setLineWidth(context.resources?.getDimensionPixelSize(R.dimen.path_line_width) ?: 24)
            setPatternImage(InvImage(R.drawable.shape_route_search_walk_path))
            setPatternMargin(context.resources?.getDimensionPixelSize(R.dimen.path_pattern_margin_walk) ?: 9)
        })
        addRoute(InvRoute().apply {
            setLinks(listOf(InvRoute.InvRouteLink(walkData.lastLinkPointList).apply {
                setLineColor(ContextCompat.getColor(context, R.color.transparent))
                setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
            }))
            setLineWidth(context.resources?.getDimensionPixelSize(R.dimen.path_line_width) ?: 24)
            setPatternImage(InvImage(R.drawable.shape_route_search_walk_path))
            setPatternMargin(context.resources?.getDimensionPixelSize(R.dimen.path_pattern_margin_walk) ?: 9)
        })
        addRoute(InvRoute().apply {
            setLinks(listOf(InvRoute.InvRouteLink(walkData.pointList).apply {
                setLineColor(ContextCompat.getColor(context, R.color.route_path_downline))
                setStrokeColor(ContextCompat.getColor(context, R.color.route_path_downline_stroke))
            }))
            setLineWidth(context.resources?.getDimensionPixelSize(R.dimen.path_line_width) ?: 24)
            setPatternImage(InvImage(R.drawable.inv_pattern_arrow))
            setPatternMargin(context.dpToPx(14f))
        })
        val builder = LatLngBounds.Builder()
        // Drop the first and last branch; start and end get their own rows and markers
        val size = walkData.branchItems?.size ?: 0
        // E.g. 5 branches give subList(1, 4), which is 3 middle branches; with fewer than 3, every
        // branch is kept.
        val list = if (size >= 3) walkData.branchItems?.subList(1, size - 1)
        else walkData.branchItems
        // The middle branch count N; the list shows N + 2 rows, and the end marker takes tag N +
        // 1.
        val count = list?.size ?: 0

        list?.let {
            listAdapter.setList(it)
            listAdapter.notifyDataSetChanged()
        }

        // Counts the points added to the bounds, so the camera moves only when there are at least
        // two.
        var point = 0

        start?.let {
            // The start marker is tagged 0 so it matches list row 0; its zIndex of 2 draws it
            // above the end marker.
            addMarker(InvMarker(LatLng(it.latitude!!, it.longitude!!)).apply {
                zIndex = 2
                tag = MarkerTag(MarkerImage(Icon(R.drawable.bs_ic_course_map_start)), 0)
            })
            builder.include(LatLng(it.latitude!!, it.longitude!!))
            point++
        }
        end?.let {
            addMarker(InvMarker(LatLng(it.latitude!!, it.longitude!!)).apply {
                iconImage = InvImage(R.drawable.bs_ic_course_map_arrival)
                zIndex = 1
                // E.g. with 3 middle branches the end marker is tagged 4, the last of the 5 rows.
                tag = MarkerTag(MarkerImage(Icon(R.drawable.bs_ic_course_map_arrival)), count + 1)
            })
            builder.include(LatLng(it.latitude!!, it.longitude!!))
            point++
        }

        // Branches without coordinates get no marker, but their rows stay, so row numbering is
        // unchanged.
        list?.forEachIndexed { index, branch ->
            val lat = branch.latitude
            val lng = branch.longitude
            if (lat != null && lng != null) {
                val normalViewBinding = DataBindingUtil.inflate<ViewWalkPathIndexMarkerBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_walk_path_index_marker,
                    null,
                    false
                )
                // The marker label index + 1 is the row index of this branch.
                normalViewBinding.textView.text = (index + 1).toString()
                val selectedViewBinding = DataBindingUtil.inflate<ViewWalkPathIndexMarkerSelectedBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_walk_path_index_marker_selected,
                    null,
                    false
                )
                selectedViewBinding.textView.text = (index + 1).toString()
                // The marker shows the numbered views at zoom 14 and above, and a blank icon below
                // that.
                val zoomControl = ZoomControl().apply {
                    minZoom = 14
                    operation = object : ZoomOperation {
                        override fun doZoomOperation(marker: InvMarker, zoom: Int, markerTag: MarkerTag) {
                            val image = if (zoom >= 14) MarkerImage(
                                Icon(normalViewBinding.root),
                                Icon(selectedViewBinding.root)
                            )
                            else MarkerImage(Icon(R.drawable.ic_course_number_blank))
                            // The icon is stored in the tag and drawn on the marker only when a
                            // bitmap can be made from it.
                            markerTag.icon = image
                            image.normalIcon.getBitmap(this@UIWalkPath.context)?.let { bitmap ->
                                marker.iconImage = InvImage(bitmap)
                            }
                        }
                    }
                }
                addMarker(
                    InvMarker(LatLng(lat, lng)).apply {
                        tag = MarkerTag(
                            MarkerImage(
                                Icon(normalViewBinding.root),
                                Icon(selectedViewBinding.root)
                            ),
                            index + 1, zoomControl
                        )
                    })
                builder.include(LatLng(lat, lng))
                point++
            }
        }

        if (point > 1) {
            moveCamera(builder.build())
        }
    }

    /**
     * Shows the message as a toast only when a message exists.
     */
    private fun toastError(code: Int?, msg: String?) {
        msg?.let {
            lifecycleActivity?.toast(it)
        }
    }

    private class WalkViewHolder(val binding: RowWalkPathBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            vm: MiniViewModel,
            position: Int,
            selectedPosition: Int,
            branch: Branch?,
            isFirst: Boolean,
            isLast: Boolean,
            startName: String?,
            endName: String?
        ) {
            binding.vm = vm
            // Only the row whose index equals the selected index is drawn as selected; -1 selects
            // no row.
            binding.isSelected = position == selectedPosition
            binding.branch = branch
            binding.position = position
            binding.isFirst = isFirst
            binding.isLast = isLast
            binding.startName = startName
            binding.endName = endName
        }
    }

    /**
     * Row 0 is the start, rows 1 to N are the middle branches, and row N + 1 is the end.
     */
    private inner class WalkPathListAdapter(val vm: MiniViewModel) : RecyclerView.Adapter<WalkViewHolder>() {
        var list: List<Branch> = listOf()
        /**
         * -1 means no row is selected.
         */
        private var selectedPosition: Int = -1
        var startAddress: Adm? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalkViewHolder {
            return WalkViewHolder(DataBindingUtil.inflate<RowWalkPathBinding>(
                LayoutInflater.from(parent.context), R.layout.row_walk_path, parent, false
            ))
        }

        override fun onBindViewHolder(holder: WalkViewHolder, position: Int) {
            // getOrNull(position - 1) gives null for row 0 (index -1) and for the last row (index
            // N), so only middle rows get a branch.
            holder.bind(
                vm,
                position,
                selectedPosition,
                list.getOrNull(position - 1),
                position == 0,
                position == itemCount - 1,
                startAddress?.name,
                destinationName
            )
        }

        /**
         * The middle branches plus fixed start and end rows, so the count is at least 2 even for
         * an empty list.
         */
        override fun getItemCount(): Int = list.size + 2

        /**
         * With -1 the old row is redrawn and the selection cleared. Otherwise an index outside 0
         * until itemCount is ignored; a valid one redraws the old row and the new one, e.g. moving
         * from 2 to 4 with 5 rows rebinds rows 2 and 4.
         */
        fun updateSelectedPosition(branchIndex: Int) {
            if (branchIndex == -1) {
                notifyItemChanged(selectedPosition)
                selectedPosition = -1
            } else {
                for (i in 0 until itemCount) {
                    if (i == branchIndex) {
                        if (selectedPosition >= 0)
                            notifyItemChanged(selectedPosition)
                        selectedPosition = branchIndex
                        notifyItemChanged(selectedPosition)
                        break
                    }
                }
            }
        }

        fun setStartName(adm: Adm?) {
            this.startAddress = adm
            // The start name shows in row 0. That row always exists, so it is refreshed here.
            notifyItemChanged(0)
        }
    }
}
