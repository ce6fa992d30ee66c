/*
 * Data binding for an event badge row. It shows an EventBadgeViewModel's content as a thumbnail, a
 * new/hot badge image and a name, and makes the row open the content's link when clicked.
 * setVariable stores the model and marks it dirty, and executeBindings then reads and clears the
 * dirty flags under the lock and pushes the values to the views. The click listener is created
 * once and reused, with its model replaced on every rebind.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.ui.web.SimpleWebViewActivity

internal class EventBadgeItemBinding(
    view: View,
    bindingComponent: DataBindingComponent?,
) : EventBadgeBinding(bindingComponent, view, 1) {
    private var clickListener: EventBadgeClickListener? = null

    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation. The value stays -1 only
     * until init calls invalidateAll, which sets it to 2.
     */
    private var dirtyFlags = -1L

    val rootLayout: LinearLayout
    val thumbnailImage: ImageView
    val badgeImage: ImageView
    val nameText: TextView

    init {
        // mapBindings collects the 4 bound views: index 0 is the root, 1 the thumbnail, 2 the
        // badge and 3 the name. Each tag is cleared once its view has been captured.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null
        thumbnailImage = bindings[1] as ImageView
        thumbnailImage.tag = null
        badgeImage = bindings[2] as ImageView
        badgeImage.tag = null
        nameText = bindings[3] as TextView
        nameText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    /**
     * Only a change on the observed model (local id 0) with field id 0 marks the binding dirty and
     * returns true. Every other notification is ignored.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean =
        if (localFieldId != 0) {
            false
        } else {
            if (fieldId == 0) {
                synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                true
            } else {
                false
            }
        }

    override fun setVariable(variableId: Int, any: Any?): Boolean {
        // 76 is the binding id of the view model variable
        if (76 != variableId) return false

        val viewModel = any as EventBadgeViewModel?
        updateRegistration(0, viewModel)
        this.viewModel = viewModel

        // The flags are ORed, so a pending full invalidation (bit 2) survives.
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(76)
        super.requestRebind()

        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes made while binding set
            // fresh flags for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel: EventBadgeViewModel? = this.viewModel

        var thumbnailImageUrl: String? = null
        var badgeBadge: String? = null
        var nameText: String? = null
        var viewModelClickListener: EventBadgeClickListener? = null
        // Mask 3 covers both bits. With a null model every value stays null, so the views are
        // cleared and the click listener is removed.
        if (dirtyFlags and 3 != 0L) {
            if (viewModel !== null) {
                var clickListener = this.clickListener
                if (clickListener == null) {
                    clickListener = EventBadgeClickListener()
                    this.clickListener = clickListener
                }
                clickListener.viewModel = viewModel
                viewModelClickListener = clickListener

                val content: Contents = viewModel.content
                thumbnailImageUrl = content.imageUrl
                badgeBadge = content.badge
                nameText = content.name
            }
        }

        if (dirtyFlags and 3 != 0L) {
            this.rootLayout.setOnClickListener(viewModelClickListener)
            BindingAdapters.loadImageUrl(this.thumbnailImage, thumbnailImageUrl)

            // Visibility is reset to VISIBLE on each pass because an earlier pass may have set it
            // to GONE. Any badge other than "new" or "hot", null included, hides the image.
            badgeImage.visibility = View.VISIBLE
            if ("new" == badgeBadge) {
                badgeImage.setBackgroundResource(R.drawable.ic_event_badge_new)
            } else if ("hot" == badgeBadge) {
                badgeImage.setBackgroundResource(R.drawable.ic_event_badge_hot)
            } else {
                badgeImage.visibility = View.GONE
            }

            TextViewBindingAdapter.setText(this.nameText, nameText)
        }
    }

    class EventBadgeClickListener : View.OnClickListener {
        var viewModel: EventBadgeViewModel? = null

        /**
         * Records the click through the API with an empty callback. It then opens an outlink
         * through startIntentUri, and any other URL in the in-app web view.
         */
        override fun onClick(view: View) {
            val viewModel: EventBadgeViewModel = this.viewModel!!
            ApiClient.getBelmeToApi().recordClick(viewModel.content.id).enqueue(EmptyCallback())

            val response: Contents = viewModel.content
            val context: Context = viewModel.context
            if (response.isOutlink) {
                context.startIntentUri(response.url)
            } else {
                SimpleWebViewActivity.Launcher.createIntent(context, response.url)
                    .also(context::startActivity)
            }
        }
    }
}
