/*
 * Shows the settings screen for a 2x1 widget as a list of the user's favorites. When the view is
 * created, it reads which widget provider is being set up and which widget id applies, then
 * inflates the layout and attaches a `SettingAdapter` in a single column. Each `onResume` fetches
 * a fresh favorites list, switches the empty-list notice, and hands the list to the adapter. The
 * shared `Data` object is paused, resumed and destroyed in step with the fragment. The
 * `MiniViewModelOwner` lifecycle and owner calls are forwarded to `bp0` with this fragment as the
 * receiver.
 */
package galtaren.smarterbus.ui

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.bp0
import com.talrevia.mapsdk.c31
import com.talrevia.mapsdk.hm1
import com.talrevia.mapsdk.io0
import com.talrevia.mapsdk.jm1
import galtaren.smarterbus.R
import galtaren.smarterbus.appwidget.DarkWidgetProvider2x1
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WorkFavoriteItem

class Widget2x1SettingFragment : Fragment(), MiniViewModelOwner {
    lateinit var viewModel: MiniViewModel

    lateinit var binding: hm1
    lateinit var data: Data
    lateinit var adapter: SettingAdapter
    /**
     * Stays 0 until `onCreateView` runs, where it is set from the activity intent.
     */
    var appWidgetId: Int = 0
    /**
     * True only when argument 0 exactly matches `DarkWidgetProvider2x1`'s class name, so a null or
     * any other string gives false.
     */
    var isDarkWidget: Boolean = false
    var listPosition: Int = 0

    init {
        bp0.e(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        bp0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        bp0.b(this)
    }

    override fun a(manager: FragmentManager, os: Array<Any>) {
        bp0.c(this, manager, os)
    }

    override fun b(): Boolean = bp0.d(this)

    override fun d(type: MiniType) {
        bp0.f(this, type)
    }

    override fun e(): MiniViewModel = bp0.g(this)

    /**
     * OK starts disabled here, and handlers are registered under "close", "setting_select" and
     * "setting".
     */
    override fun j(vm: MiniViewModel) {
        with(vm) {
            g("도착정보 위젯 설정", "title")
            g(false, "okBtn_enabled")
            d("close", c31(vm, 1))
            d("setting_select", u(this@Widget2x1SettingFragment, vm))
            d("setting", io0(1, this@Widget2x1SettingFragment, vm))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // The `!!` throws if the fragment has no context, so this must run while attached, and
        // `Data` is given the application context rather than the activity.
        data = Data.instance(context?.applicationContext!!)
        viewModel = e()
        // argument 0 holds the class name of the widget provider being configured
        isDarkWidget = (viewModel.getArgument(0) as String?) == DarkWidgetProvider2x1::class.java.name
        // Falls back to `INVALID_APPWIDGET_ID` when there is no activity, no intent or no such
        // extra.
        appWidgetId = getActivity()?.intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        binding = DataBindingUtil.inflate(inflater, R.layout.widget2x1_setting, container, false)
        binding.also {
            it.e(viewModel)
            it.d(data)
            adapter = SettingAdapter(viewModel, data, this)
            it.a.adapter = adapter
            // A span count of 1 lays the rows out as one column.
            it.a.layoutManager = GridLayoutManager(context, 1)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the `Data.instance` call in `onCreateView`, so each new view gets its `Data`
        // again.
        data.destroy()
    }

    override fun onPause() {
        super.onPause()

        data.pause()
    }

    override fun onResume() {
        super.onResume()

        // The ad container is shown again on every resume if the activity has one.
        getActivity()?.findViewById<FrameLayout?>(R.id.adViewContainer)?.visibility = View.VISIBLE
        data.resume()

        // Read on every resume, so favorites changed on another screen show up when the user
        // returns.
        val list = data.work().favoriteListType2()

        with(binding) {
            e(viewModel.apply {
                val value = list.isNotEmpty()
                // For example, an empty list sets "nolist_visibility" to `VISIBLE`, while a list
                // of three items sets it to `GONE`.
                g(if (value) View.GONE else View.VISIBLE, "nolist_visibility")
            })
            // Returning the binding lets `executePendingBindings` apply the new visibility
            // immediately rather than on the next frame.
            this
        }.executePendingBindings()

        adapter.items = list
        // Runs on the same list the adapter now holds, before the rows are rebound below.
        adapter.data.favorite().getFavoriteAndHistoryItemList(adapter.items)
        adapter.notifyDataSetChanged()
    }

    class SettingHolder(val binding: jm1) : RecyclerView.ViewHolder(binding.root)

    class SettingAdapter(val viewModel: MiniViewModel,
                         val data: Data,
                         val uiParent: Widget2x1SettingFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Null until the first `onResume`, and `getItemCount` reports 0 in that case.
         */
        var items: List<WorkFavoriteItem>? = null

        override fun getItemCount(): Int = items?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // `getOrNull` skips a position past the end of the list, leaving that holder unbound
            // instead of throwing.
            items?.getOrNull(position)?.also {
                // The cast holds because `onCreateViewHolder` only ever creates `SettingHolder`.
                with((holder as SettingHolder).binding) {
                    e(it)
                    this
                }.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SettingHolder(
                DataBindingUtil.inflate<jm1>(LayoutInflater.from(parent.context),
                    R.layout.widget2x1_setting_row, parent, false).also {
                    // The view model, data and fragment are bound once per row view, and only the
                    // item changes on each bind.
                    it.g(viewModel)
                    it.d(data)
                    it.f(uiParent)
                })
        }
    }

    companion object {
        const val defaultCode: Int = 0x0
    }
}
