/*
 * Binds a line-news list screen to a ContentsBinderContext view model through Android data
 * binding. setVariable, onFieldChange and invalidateAll each OR bits into dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, recomputes only the
 * value groups they touch, writes those values to the views and finally rebinds the included
 * headerBinding. Views come from fifteen slots filled by mapBindings, split between
 * NewsListBinding and this class. The three nested click listeners are created once and repointed
 * at each new view model; they switch edit mode and load or save the list contents.
 */
package com.talrevia.mapsdk

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.ui.content.ContentType
import galtaren.smarterbus.ui.view.LineNewsView

class LineNewsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    NewsListBinding(
        bindingComponent,
        root,
        bindings[8] as FrameLayout,
        bindings[9] as ButtonPairBinding,
        bindings[6] as RecyclerView,
        bindings[14] as LineNewsView,
        bindings[13] as LinearLayout,
        bindings[11] as TextView,
        bindings[12] as TextView
    ) {
    /**
     * Cached listeners, created on the first bind that has a view model and reused afterwards with
     * their view model reference refreshed.
     */
    var mAddListener: AddClickListener? = null
    var mRefreshListener: RefreshClickListener? = null
    var mResetListener: ResetClickListener? = null
    /**
     * Bit set of pending changes: 0x1 is the view model, 0x2 the header binding, 0x4, 0x8 and 0x10
     * are observable fields 20, 1 and 38, and 0x20 is a full invalidate. It starts with every bit
     * set and is read and written under synchronized(this).
     */
    var dirtyFlags = -1L
    val addLayout: LinearLayout
    val icon: ImageView
    val label: TextView
    val refreshLayout: RelativeLayout
    val resetLayout: RelativeLayout
    val optionLayout: RelativeLayout

    /**
     * Inflation-side constructor: mapBindings fills 15 slots from the root using sIncludes and
     * sViewsWithIds, and the primary constructor then casts each slot to its view type.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the binding tags on the mapped views once their slots are resolved and registers the
     * included header as a contained binding. It ends with invalidateAll so the first
     * executeBindings recomputes every group.
     */
    init {
        contentFrame.tag = null
        setContainedBinding(headerBinding)
        listView.tag = null
        (bindings[0] as RelativeLayout).tag = null
        addLayout = bindings[1] as LinearLayout
        addLayout.tag = null
        icon = bindings[2] as ImageView
        icon.tag = null
        label = bindings[3] as TextView
        label.tag = null
        refreshLayout = bindings[4] as RelativeLayout
        refreshLayout.tag = null
        resetLayout = bindings[5] as RelativeLayout
        resetLayout.tag = null
        optionLayout = bindings[7] as RelativeLayout
        optionLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Returns true if this binding has any dirty bit or the included header still has work; only
     * the read of this binding's own flags is under the lock.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x20 is part of every mask tested in executeBindings, so a full invalidate recomputes and
     * reapplies all view values. The header is invalidated separately because it keeps its own
     * flags.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Forwards the owner so the included header observes the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps an observable field id from the view model to its dirty bit; id 0, the whole-object
     * change, marks the view model bit, which every group includes. Other ids return false, so no
     * rebind follows.
     */
    fun onChangeViewModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 20) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == 1) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 38) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * A whole-object change of the header sets 0x2. No group in executeBindings tests that bit, so
     * the header is refreshed through executeBindingsOn.
     */
    private fun onChangeHeaderBinding(
        headerBinding: ButtonPairBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Any other id returns false, which tells the caller the variable is not handled here. A value
     * of the wrong type throws at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 76 is the binding id of the view model variable
        if (76 == variableId) {
            // updateRegistration observes the view model as slot 0, so its later field changes
            // reach onFieldChange with localFieldId 0.
            val viewModel = variable as ContentsBinderContext?
            updateRegistration(0, viewModel)
            this.mViewModel = viewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(76)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * Routes by observed slot: 0 is the view model registered in setVariable and 1 is the included
     * header.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(fieldId)

            1 -> return onChangeHeaderBinding(`object` as ButtonPairBinding?, fieldId)
        }
        return false
    }

    /**
     * Taking and clearing the bits under the lock means changes made while binding set fresh bits
     * for the next pass and are not lost. Values start at null, false or 0, and those defaults
     * reach the views when the view model is null. Example: a change to field 38 sets only 0x10,
     * so only the 0x31 group runs and only the option layout is updated.
     */
    public override fun executeBindings() {
        var viewModelLineNewsListAdapter: ContentsRecyclerAdapter? = null
        var dirtyFlags: Long
        var layoutManager: LinearLayoutManager? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        var isEditMode = false
        var addLabelText: String? = null
        var isOptionVisible = false
        var resetListener: ResetClickListener? = null
        var addListener: AddClickListener? = null
        var refreshListener: RefreshClickListener? = null
        var iconDrawable: Drawable? = null
        var refreshVisibility = 0
        var resetVisibility = 0
        val viewModel = this.mViewModel
        // 0x3d is the union of all computed groups and excludes only the header bit 0x2.
        if (dirtyFlags and 0x3dL != 0L) {
            // Group 0x21, the view model bit or a full invalidate, covers the listeners, the
            // layout manager and the adapter.
            if (dirtyFlags and 0x21L != 0L && viewModel != null) {
                resetListener = mResetListener ?: ResetClickListener().also {
                    mResetListener = it
                }
                resetListener.viewModelLineNews = viewModel
                layoutManager = viewModel.lazyLayoutManager.value
                addListener = mAddListener ?: AddClickListener().also {
                    mAddListener = it
                }
                addListener.viewModelLineNews = viewModel
                refreshListener = mRefreshListener ?: RefreshClickListener().also {
                    mRefreshListener = it
                }
                refreshListener.viewModelLineNews = viewModel
                viewModelLineNewsListAdapter = viewModel.adapter
            }
            // Group 0x25 adds field 20's bit: edit mode drives the icon, the label color and which
            // of refresh or reset is shown.
            if (dirtyFlags and 0x25L != 0L) {
                if (viewModel != null) {
                    isEditMode = viewModel.isEditMode
                }
                if (dirtyFlags and 0x25L != 0L) {
                    dirtyFlags = if (isEditMode) {
                        dirtyFlags or 0xa80L
                    } else {
                        dirtyFlags or 0x540L
                    }
                }
                // In edit mode reset is shown and refresh is hidden, and outside edit mode the
                // reverse, so exactly one of the two is visible after this group runs.
                resetVisibility = if (isEditMode) View.VISIBLE else View.GONE
                iconDrawable = if (isEditMode) AppCompatResources.getDrawable(
                    icon.context,
                    R.drawable.btn_plus_url_opacity
                )
                else
                    AppCompatResources.getDrawable(
                        icon.context,
                        R.drawable.btn_plus_url
                    )
                refreshVisibility = if (isEditMode) View.GONE else View.VISIBLE
            }
            // Group 0x29 adds field 1's bit; for ContentType.NEWS the label reads "뉴스 추가하기".
            if (dirtyFlags and 0x29L != 0L && viewModel != null) {
                // This when is an expression over ContentType, so adding a type will not compile
                // until a label is given here.
                val typeName = when (viewModel.lineNewsType) {
                    ContentType.FUN -> "Fun"
                    ContentType.NEWS -> "뉴스"
                    ContentType.TRANSPORT_INFO -> "교통정보"
                }
                addLabelText = typeName + " 추가하기"
            }
            // Group 0x31 adds field 38's bit.
            if (dirtyFlags and 0x31L != 0L && viewModel != null) {
                isOptionVisible = viewModel.isOptionVisible
            }
        }
        // With a null view model this detaches the adapter, the layout manager and all three click
        // listeners.
        if (dirtyFlags and 0x21L != 0L) {
            listView.adapter = viewModelLineNewsListAdapter
            listView.layoutManager = layoutManager
            addLayout.setOnClickListener(addListener)
            refreshLayout.setOnClickListener(refreshListener)
            resetLayout.setOnClickListener(resetListener)
        }
        if (dirtyFlags and 0x25L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(icon, iconDrawable)
            // Edit mode uses the same RGB with alpha 0x4d, which fades the label to match the
            // opacity variant of the icon.
            if (isEditMode) {
                label.setTextColor(Color.parseColor("#4d3ca4ff"))
            } else {
                label.setTextColor(Color.parseColor("#3ca4ff"))
            }
            refreshLayout.visibility = refreshVisibility
            resetLayout.visibility = resetVisibility
        }
        if (dirtyFlags and 0x29L != 0L) {
            TextViewBindingAdapter.setText(
                label,
                addLabelText
            )
        }
        if (dirtyFlags and 0x31L != 0L) {
            BindingAdapters.applyFadeVisibility(optionLayout, isOptionVisible)
        }
        // Runs the included header's pending bindings after this binding's own.
        executeBindingsOn(headerBinding)
    }

    /**
     * Shows the add dialog only outside edit mode. The !! holds because executeBindings attaches
     * this listener only after setting viewModelLineNews; with no view model the view gets a null
     * listener.
     */
    class AddClickListener :
        View.OnClickListener {

        var viewModelLineNews: ContentsBinderContext? = null

        override fun onClick(arg0: View) {
            if (viewModelLineNews!!.isEditMode) {
                return
            }
            val activity = viewModelLineNews!!.hostActivity
            val callback = AddLineNewsCallback(viewModelLineNews!!)
            AddLineNewsDialog(activity, callback).show()
        }
    }

    class RefreshClickListener :
        View.OnClickListener {

        var viewModelLineNews: ContentsBinderContext? = null

        /**
         * Enters edit mode and replaces the adapter data with the list stored as JSON under
         * prefsKey in the default shared preferences. If there is no activity, no stored string,
         * or JSON that parses to null, the list is empty. The string is parsed twice: once to test
         * for null and once for the result.
         */
        override fun onClick(arg0: View) {
            viewModelLineNews!!.updateEditMode(true)
            val contents: List<Any?>
            val context = viewModelLineNews!!.activity

            if (context == null) {
                contents = mutableListOf()
            } else {
                val prefs = PreferenceManager.getDefaultSharedPreferences(
                    context
                )
                val gson = Gson()
                val savedJson =
                    prefs.getString(viewModelLineNews!!.prefsKey, null)
                val listType = ContentsListTypeToken().type

                if (gson.fromJson<Any?>(savedJson, listType) != null) {
                    @Suppress("UNCHECKED_CAST")
                    contents =
                        gson.fromJson<Any?>(savedJson, listType) as List<Any?>
                } else {
                    contents = mutableListOf()
                }
            }
            viewModelLineNews!!.adapter.data = contents
        }
    }

    class ResetClickListener :
        View.OnClickListener {

        var viewModelLineNews: ContentsBinderContext? = null

        /**
         * Leaves edit mode and saves the adapter's current list under prefsKey. It then replaces
         * that list with what ContentsPreferences.loadEnabledContents returns for the same key.
         */
        override fun onClick(arg0: View) {
          viewModelLineNews!!.updateEditMode(false)
          val adapter = viewModelLineNews!!.adapter

            val contents =
                adapter.data
            val activity = viewModelLineNews!!.activity

            ContentsPreferences.saveContents(
                activity,
                contents,
                viewModelLineNews!!.prefsKey
            )

            adapter.data =
                ContentsPreferences.loadEnabledContents(
                    activity,
                    viewModelLineNews!!.prefsKey
                )
        }
    }
    /**
     * Layout metadata shared by all instances: sIncludes says slot 8 holds the ad_pop_dialog
     * include, which is bound into slot 9. sViewsWithIds maps five view ids to slots 10 to 14,
     * which are found by id rather than by binding tag.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(15)
            sIncludes.setIncludes(
                8,
                arrayOf<String?>("ad_pop_dialog"),
                intArrayOf(9),
                intArrayOf(R.layout.ad_pop_dialog)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.ui_actionbar_layout, 10)
            sViewsWithIds.put(R.id.ui_actionbar_back, 11)
            sViewsWithIds.put(R.id.ui_actionbar_title, 12)
            sViewsWithIds.put(R.id.line_news_layout, 13)
            sViewsWithIds.put(R.id.lineNews, 14)
        }
    }
}
