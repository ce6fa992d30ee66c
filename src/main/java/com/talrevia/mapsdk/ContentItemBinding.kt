/*
 * Binds one content entry (a ContentsHolder) to a row of views, using bit flags to redo only the
 * parts whose data changed. setVariable and the item's property callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes a snapshot of the flags and clears them under a
 * lock, reads only the values the set bits need, and writes to the views. Taps go to a
 * ContentClickListener that is kept across rebinds and pointed at the current item.
 */
package com.talrevia.mapsdk

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.ui.web.SimpleWebViewActivity

/**
 * The bindings array comes from mapBindings: slot 0 is the container, 1 the thumbnail, 2 the name,
 * 3 the label and 4 the icon.
 */
class ContentItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : AbstractItemBinding(bindingComponent, root, bindings[4] as ImageView, bindings[0] as RelativeLayout, bindings[3] as TextView) {
    var mClickHandler: ContentClickListener? = null
    /**
     * -1 has every bit set, so the row counts as dirty until the first executeBindings clears it.
     */
    var mDirtyFlags: Long = -1L
    val thumbnailView: ImageView = bindings[1] as ImageView
    val nameView: TextView = bindings[2] as TextView

    /**
     * Seven slots are mapped, and sViewsWithIds adds the two views with ids as slots 5 and 6.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        iconView.setTag(null)
        container.setTag(null)
        label.setTag(null)
        thumbnailView.setTag(null)
        nameView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Reads the flags under the same lock that the writers use.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of every mask that executeBindings checks (0x9, 0xb, 0xd), so it
            // redraws every view.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    // Field ids: 0 = any property, 20 = isEnabled, 42 = isNew
    private fun onChangeItem(item: ContentsHolder?, fieldId: Int): Boolean {
        // Each field maps to its own bit: any property gives 1, isEnabled gives 2, isNew gives 4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        } else if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        } else if (fieldId == 42) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, item: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the item registered by updateRegistration in setVariable, and it is
            // the only observed source.
            0 -> return onChangeItem(item as ContentsHolder?, fieldId)
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ContentsHolder? = this.item
        var contents: Contents? = null
        var contentsImageUrl: String? = null
        var contentsName: String? = null
        var itemIsEnabled = false
        var isNew = false
        var isImageEmpty = false
        var isImageNotEmpty = false
        var clickHandlerInItem: ContentClickListener? = null
        // Mask 0xb is bits 1, 2 and 8 (enabled state), 0xd is bits 1, 4 and 8 (new badge), and 0x9
        // is bits 1 and 8 (content and click).
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xbL) != 0L) {
                if (item != null) {
                    itemIsEnabled = item.isEnabled
                }
                // decides whether item.contents.enabled has to be read
                if (itemIsEnabled) {
                    // 0x20 means the item is enabled and the container is visible. 0x10 means the
                    // container falls back to contents.isEnabled, which is read further down.
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if ((dirtyFlags and 0xdL) != 0L && item != null) {
                // read item.contents.new
                isNew = item.contents.isNew
            }
            // Only one listener is created per binding. Later passes just swap its viewModel.
            if ((dirtyFlags and 0x9L) != 0L) {
                if (item != null) {
                    clickHandlerInItem = this.mClickHandler
                    if (clickHandlerInItem == null) {
                        clickHandlerInItem = ContentClickListener()
                        this.mClickHandler = clickHandlerInItem
                    }
                    clickHandlerInItem.viewModel = item
                    contents = item.contents
                }
                if (contents != null) {
                    // read item.contents.image.url
                    contentsImageUrl = contents.imageUrl
                    // read item.contents.name
                    contentsName = contents.name
                }
                // A null or empty image URL hides the thumbnail and shows the name text in its
                // place.
                isImageEmpty = TextUtils.isEmpty(contentsImageUrl)
                isImageNotEmpty = !isImageEmpty
            }
        }
        var isContainerVisible = false
        if ((dirtyFlags and 0x10L) != 0L) {
            if (item != null) {
                contents = item.contents
            }
            if (contents != null) {
                // read item.contents.enabled
                isContainerVisible = contents.isEnabled
            }
        }
        // For example, a change to isNew alone gives flags 4: the icon block runs, but 4 AND 0xb
        // is 0, so the container is not touched.
        if ((dirtyFlags and 0xbL) != 0L) {
            // item.isEnabled || item.contents.enabled
            if (itemIsEnabled) {
                isContainerVisible = true
            }
        } else {
            isContainerVisible = false
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // The badge is GONE rather than INVISIBLE, so it takes no space when hidden.
            if (isNew) {
                this.iconView.setBackgroundResource(R.drawable.ic_top_menu_new)
                this.iconView.visibility = View.VISIBLE
            } else {
                this.iconView.visibility = View.GONE
            }
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            this.container.setOnClickListener(clickHandlerInItem)
            TextViewBindingAdapter.setText(this.label, contentsName)
            BindingAdapters.loadGlideImage(this.thumbnailView, contentsImageUrl)
            BindingAdapters.setViewVisible(this.thumbnailView, isImageNotEmpty)
            TextViewBindingAdapter.setText(this.nameView, contentsName)
            BindingAdapters.setViewVisible(this.nameView, isImageEmpty)
        }
        if ((dirtyFlags and 0xbL) != 0L) {
            BindingAdapters.setViewVisible(this.container, isContainerVisible)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 76: item
        if (76 == variableId) {
            val item = variable as ContentsHolder?
            updateRegistration(0, item)
            this.item = item
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(76)
            super.requestRebind()
            return true
        }
        return false
    }

    class ContentClickListener : View.OnClickListener {
        lateinit var viewModel: ContentsHolder

        override fun onClick(view: View) {
            // The click only does work when the holder's isEnabled is false.
            viewModel.let { viewModel ->
                if (!viewModel.isEnabled) {
                    val contents = viewModel.contents
                    if (!contents.isCreatedByUser) {
                        // The click is recorded without waiting, and the response is ignored.
                        ApiFactory.createApi().recordClick(contents.id.toString()).enqueue(EmptyCallback())
                    }
                    contents.isNew = false
                    // Field 42 is isNew, so an observing binding marks bit 4 and hides the badge.
                    viewModel.notifyPropertyChanged(42)
                    val activity = viewModel.activity
                    val type = viewModel.type
                    val localList = ContentsPreferences.loadList(activity, type)
                    val size = localList.size
                    // The saved list is written back each time an entry's id matches, so duplicate
                    // ids cause more than one save.
                    for (i in 0 until size) {
                        if (localList.get(i).id == contents.id) {
                            localList.get(i).isNew = false
                            ContentsPreferences.saveContents(activity, localList, type)
                        }
                    }
                    // Outlinks go to startIntentUri. Any other link opens in the in-app web view,
                    // but only when hostActivity is non-null.
                    if (contents.isOutlink) {
                        startIntentUri(activity, contents.url)
                    } else {
                        val context = viewModel.hostActivity
                        if (context != null) {
                            context.startActivity(SimpleWebViewActivity.createIntent(activity, contents.url))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Maps the two view ids to binding slots 5 and 6 for mapBindings.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.contentRightPanel, 5)
            sViewsWithIds.put(R.id.viewContentsImageView, 6)
        }
    }
}
