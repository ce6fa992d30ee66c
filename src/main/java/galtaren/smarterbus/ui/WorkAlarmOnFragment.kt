/*
 * Shows a paged list of bus routes set for either the going-to-work or the going-home alarm, with
 * the type picked from the view model's first argument. onCreateView gets the shared Data
 * instance, inflates the binding, wires the pager to WorkAlarmPagerAdapter and a page indicator,
 * and fixes the list type; if Data.instance gives null, no view is returned. onResume relies on
 * that setup: it reloads the favorite list for the type, derives history items from it, starts an
 * arrival-info request, and refreshes the adapter, indicator and bound texts. The adapter builds
 * one page per favorite and pairs it with the history item at the same position.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.bp0
import com.talrevia.mapsdk.el
import com.talrevia.mapsdk.fo1
import com.talrevia.mapsdk.fv
import com.talrevia.mapsdk.gy
import com.talrevia.mapsdk.ho1
import com.talrevia.mapsdk.rn1
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter

class WorkAlarmOnFragment : Fragment(), MiniViewModelOwner {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var data: Data
    private lateinit var viewModel: MiniViewModel
    private lateinit var adapter: WorkAlarmPagerAdapter
    private var pageIndicator: el? = null

    private lateinit var binding: fo1

    private var listType: WorkAlarmAdapter.ListType? = null

    init {
        bp0.e(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        super._on_create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        super._on_destroy()
    }

    /**
     * Registers named handlers on the view model; "back" hides the shared ad container before
     * passing the press to the activity.
     */
    override fun j(vm: MiniViewModel) {
        vm.d("back") {
            activity!!.findViewById<FrameLayout>(R.id.adViewContainer).visibility = View.GONE
            activity!!.onBackPressed()
        }

        vm.d("open_detail_route", fv(vm, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return Data.instance(context!!.applicationContext)?.let {
            data = it
            viewModel = e()
            binding =
                    DataBindingUtil.inflate(inflater, R.layout.workalarm_on, container, false)
            binding.e(viewModel)
            binding.d(data)

            adapter = WorkAlarmPagerAdapter(viewModel, data)
            pageIndicator = el(context)
            binding.c.adapter = adapter
            // Only page selection is handled, and it moves the indicator to the selected page.
            binding.c.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    pageIndicator?.b(position)
                }
            })

            // The type is ON only when argument 0 equals "출근"; any other value, or any exception
            // from getArgument, gives OFF.
            listType = try {
                if (viewModel.getArgument(DEFAULT_INDEX) == "출근") WorkAlarmAdapter.ListType.ON else WorkAlarmAdapter.ListType.OFF
            } catch (e: Exception) {
                WorkAlarmAdapter.ListType.OFF
            }

            gy.d(gy.c, activity, activity?.findViewById<ViewGroup>(R.id.adViewContainer), "ca-app-pub-0000000000000000/0000000000", AdSize.MEDIUM_RECTANGLE)

            binding.root
        }
    }

    /**
     * Data's lifecycle is tied to this fragment's view: destroyed with the view, and paused and
     * resumed with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        data.destroy()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        // Shown again on every resume because the "back" handler hides it.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
        data.resume()

        // Example: ON gives midText "출근" and the title "출근길 알림"; OFF gives "퇴근" and "퇴근길 알림".
        val isOn = (listType == WorkAlarmAdapter.ListType.ON)
        val item = if (isOn) {
            data.work()?.onfavoriteList()
        } else {
            data.work()?.offfavoriteList()
        }
        val midText = if (isOn) "출근" else "퇴근"

        viewModel.putValue(midText, "type")
        viewModel.putValue("${midText}길 알림", "title")
        // The empty text only shows for a loaded but empty list
        viewModel.putValue(if (item?.size == 0) View.VISIBLE else View.GONE, "emptyText_visibility")
        viewModel.putValue("${midText}길 알림으로 설정된 버스 노선이 없습니다.", "emptyText")

        adapter.favoriteItems = item
        // History items come from the current favorite list; if favorite() gives null,
        // historyItems stays null.
        adapter.historyItems = adapter.data.favorite()?.getFavoriteAndHistoryItemList(item)

        adapter.data.bus()?.startGetArriveInfo(rn1(adapter), adapter.historyItems!!)

        adapter.notifyDataSetChanged()
        // The indicator appears only with two or more pages, so one favorite gives a count of 1
        // and hides it; the indicator is then reset to the first page.
        binding.b.visibility = if (adapter.count >= 2) View.VISIBLE else View.GONE
        pageIndicator?.a(binding.b, adapter.count)
        pageIndicator?.b(DEFAULT_INDEX)

        // Rebinding and executing pending bindings applies the values put above right away.
        binding.e(viewModel)
        binding.executePendingBindings()
    }

    class WorkAlarmPagerAdapter(val viewModel: MiniViewModel, val data: Data) : androidx.viewpager.widget.PagerAdapter() {
        var favoriteItems: List<WorkFavoriteItem>? = null
        var historyItems: ArrayList<FavoriteAndHistoryItem>? = null

        /**
         * The object is the root view that instantiateItem added, so it is removed directly.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * A null favorite list gives zero pages.
         */
        override fun getCount(): Int {
            return favoriteItems?.size ?: 0
        }

        /**
         * Every page is reported as gone, so each notifyDataSetChanged in onResume rebuilds all
         * pages from the new lists.
         */
        override fun getItemPosition(any: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence? {
            val item = favoriteItems?.getOrNull(position)
            return item?.busRouteItem?.busRouteName
        }

        /**
         * Each page gets its own row binding; a missing history item at this position binds null
         * instead of failing.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<ho1>(LayoutInflater.from(container.context), R.layout.workalarm_on_row, container, false)
            val item = favoriteItems?.get(position)

            binding.f(viewModel)
            binding.g(item)
            binding.d(historyItems?.getOrNull(position)?.busRouteItem)
            binding.e(data)
            binding.executePendingBindings()

            container.addView(binding.root)
            return binding.root
        }

        /**
         * The page key is the page's root view, so a view matches only its own key.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }
    }
}
