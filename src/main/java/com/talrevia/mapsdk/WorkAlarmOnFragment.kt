/*
 * Shows the commute alarm routes for one direction as ViewPager pages with a dot indicator, plus a
 * medium-rectangle banner ad. onCreateView builds the binding, the adapter and the indicator, and
 * picks the direction from the view model's first argument. onResume then refreshes the screen: it
 * fills view model values, loads the matching favorites into the adapter, starts arrival lookups,
 * and redraws the pages and dots. The injected Data is resumed, paused and destroyed along with
 * the fragment's resume, pause and view teardown.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter

@AndroidEntryPoint
class WorkAlarmOnFragment : HiltInjectableFragment(), MiniViewModelOwner
{
    @Inject
    lateinit var data: Data

    lateinit var binding: MiniViewModelBinding
    @get:JvmName("getWorkAlarmOnViewModel")
    lateinit var viewModel: MiniViewModel
    lateinit var adapter: WorkPagerAdapter
    var listType: WorkAlarmAdapter.ListType? = null

    private var pageIndicator: DotIndicator? = null

    // Runs at construction, before any lifecycle event reaches the annotated handlers below.
    init
    {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType)
    {
        MiniFragmentHelper.setViewType(this,type)
    }

    // Returns a fresh helper result, not the viewModel field set in onCreateView.
    override fun getViewModel(): MiniViewModel
    {
        return MiniFragmentHelper.createViewModel(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create()
    {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy()
    {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun isResumable():Boolean
    {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Must be assigned first, because the binding and the adapter below both read it.
        viewModel = MiniFragmentHelper.createViewModel(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.work_alarm_on_fragment, container, false)
        binding.setViewModel(viewModel)
        adapter = WorkPagerAdapter(viewModel, data)
        // The context must be a FragmentInflaterContextWrapper, or this cast throws.
        pageIndicator = DotIndicator(context as FragmentInflaterContextWrapper?)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Keeps the highlighted dot in step with the page the user swipes to.
            override fun onPageSelected(position: Int) {
                pageIndicator?.setSelectedDot(position)
            }}
        )
        listType = try {
            // If the first argument equals the go-to-work label the list type is ON. Any other
            // value, or an exception while reading the argument, gives OFF.
            if(viewModel.getArgument<String>(0) == "출근") WorkAlarmAdapter.ListType.ON else WorkAlarmAdapter.ListType.OFF
        } catch (e: Exception) {
            WorkAlarmAdapter.ListType.OFF
        }
        val activity = activity
        val adContainer = activity?.findViewById<ViewGroup>(R.id.adViewContainer)
        // The ad loads only while the fragment is attached to an activity. The container lookup
        // may be null.
        activity?.let { BannerAdLoader.loadBanner(it, adContainer, "", AdSize.MEDIUM_RECTANGLE) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        data.destroy()
    }

    override fun onPause()
    {
        super.onPause()
        data.pause()
    }

    override fun onResume()
    {
        super.onResume()
        val activity = activity
        if (activity != null) {
            // Shows the shared ad container again on each resume.
            val adViewContainer = activity.findViewById<FrameLayout>(R.id.adViewContainer)
            adViewContainer?.visibility = View.VISIBLE
        }
        data.resume()

        // A null listType counts as OFF.
        val isOnAlarm = listType == WorkAlarmAdapter.ListType.ON
        val workData = data.work()
        // A null work() result leaves the list null.
        val favoriteItemList = if (isOnAlarm) workData?.onfavoriteList() else workData?.offfavoriteList()
        val commuteType = if (isOnAlarm) "출근" else "퇴근"

        viewModel.putValue(commuteType, "type")
        viewModel.putValue(commuteType + "길 알람", "title")
        // The empty text shows only for a non-null list of size 0. Example: an empty list gives
        // VISIBLE, while a null list or a list of three gives GONE.
        viewModel.putValue(if (favoriteItemList != null && favoriteItemList.size == 0) View.VISIBLE else View.GONE, "emptyText_visibility")
        viewModel.putValue(commuteType + "길 알람으로 설정된 버스 노선이 없습니다.", "emptyText")


        adapter.favoriteItems = favoriteItemList
        // Maps the direction's favorites to favorite-and-history items. The !! below requires this
        // to be non-null whenever bus() is non-null.
        adapter.favoriteAndHistoryItems = adapter.data.favorite()?.getFavoriteAndHistoryItemList(favoriteItemList)
        adapter.data.bus()?.startGetArriveInfo(NewsArrivalListener(adapter),
            adapter.favoriteAndHistoryItems!!
        )
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page from the new
        // lists.
        adapter.notifyDataSetChanged()
        // The dot row shows only when there are two or more pages. For example, one route hides
        // it.
        binding.drawerLayout.visibility = if (adapter.count >= 2) View.VISIBLE else View.GONE
        // The dots are recreated for the current count on every resume, and the first dot is
        // marked.
        pageIndicator?.createDots(binding.drawerLayout, adapter.count)
        pageIndicator?.setSelectedDot(0)
        // Rebinding and flushing here makes the values put above appear at once.
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    override fun attachViewModel(vm:MiniViewModel)
    {
        // Each key maps to a handler. DispatchFunction gets this fragment and the code 1.
        vm.registerCallback("back",DispatchFunction(this,1))
        vm.registerCallback("open_detail_route",RouteDetailFunction(vm,this))
    }

    override fun initialize(manager: FragmentManager, args: Array<Any?>?)
    {
        MiniFragmentHelper.setBackStackManager(this,manager,args)
    }

    // Builds one page per work favorite item. The pages are the inflated item roots.
    class WorkPagerAdapter(private val viewModel: MiniViewModel,
                           val data: Data) : PagerAdapter()
    {
        var favoriteItems:List<WorkFavoriteItem>? = null
        var favoriteAndHistoryItems: ArrayList<FavoriteAndHistoryItem>? = null
        override fun isViewFromObject(view: View, any: Any): Boolean {
            // Each page object is the item root view itself, so identity is the match.
            return view === any as View
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Gives null when the list is unset or the position is out of range.
            return favoriteItems?.getOrNull(position)?.busRouteItem?.busRouteName
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemBinding = DataBindingUtil.inflate<WorkAlarmOnItemBinding>(LayoutInflater.from(container.context), R.layout.work_alarm_on_item, container, false)
            itemBinding.setViewModel(viewModel)
            // Positions stay below getCount, so the direct index is in range. The second list uses
            // getOrNull, so a shorter list yields null.
            itemBinding.setWorkItem(if (favoriteItems != null) favoriteItems!![position] else null)
            itemBinding.setBusRouteItem(if (favoriteAndHistoryItems != null) favoriteAndHistoryItems!!.getOrNull(position)?.busRouteItem else null)
            itemBinding.setData(data)
            itemBinding.executePendingBindings()
            container.addView(itemBinding.root)
            return itemBinding.root
        }

        override fun getCount(): Int {
            // Gives 0 before onResume sets the list, so no pages exist until then.
            return if(favoriteItems != null) favoriteItems!!.size else 0
        }

        override fun getItemPosition(any: Any): Int {
            return POSITION_NONE
        }
    }
}
