/*
 * Binds an add-site dialog layout to an AddContentsController: two edit texts for the site name
 * and URL, a bordered container, a URL label, and cancel and save buttons. Changes are recorded as
 * bits in dirtyFlags by setViewModel, by controller property notifications routed through
 * onFieldChange, or by invalidateAll. executeBindings later applies only the parts those bits
 * touch. The three nested click listeners are created lazily, cached, and pointed at the current
 * controller before they are attached.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import java.util.UUID
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Contents

class AddSiteBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : TwoEditTextBinding(component, view, bindings[5] as EditText, bindings[6] as EditText) {
    val container: LinearLayout = bindings[1] as LinearLayout
    val urlLabel: TextView = bindings[2] as TextView
    val cancelButton: RelativeLayout = bindings[3] as RelativeLayout
    val saveButton: RelativeLayout = bindings[4] as RelativeLayout
    /**
     * Bit 1 means the controller was replaced, bit 2 that its urlFocused property changed, and bit
     * 4 that everything must be rebound; the starting -1 becomes 4 when init calls invalidateAll.
     */
    private var dirtyFlags = -1L

    private var saveClickListener: SaveClickListener? = null
    private var focusClickListener: FocusClickListener? = null
    private var dismissClickListener: DismissClickListener? = null

    init {
        (bindings[0] as RelativeLayout).tag = null
        container.tag = null
        urlLabel.tag = null
        cancelButton.tag = null
        saveButton.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills seven slots; slots 5 and 6 come from the ids in sViewsWithIds and go to
     * the superclass as the first and second edit texts.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared under the lock, so a change flagged while binding runs
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val controller = viewModel
        var containerBackground: Drawable? = null
        var controllerOnClickSaveAndPopupClickListener: SaveClickListener? = null
        var controllerOnClickFocusClickListener: FocusClickListener? = null
        var controllerOnClickDismissClickListener: DismissClickListener? = null
        // Masks 7 and 5 pick the work. After invalidateAll the flags are 4, so both the background
        // and the listeners are rebuilt. A urlFocused change alone sets 2, which passes mask 7 but
        // not mask 5, so only the border drawable switches.
        if ((dirtyFlags and 7L) != 0L) {
            val controllerUrlFocused = controller?.urlFocused ?: false
            dirtyFlags = if (controllerUrlFocused) {
                dirtyFlags or 16L
            } else {
                dirtyFlags or 8L
            }
            containerBackground = AppCompatResources.getDrawable(
                container.context,
                if (controllerUrlFocused) {
                    R.drawable.border_active_edit_text_layout
                } else {
                    R.drawable.border_edit_text_layout
                }
            )

            // Listeners are built once and reused, and only their value is repointed; this must
            // happen before they are attached because value is lateinit.
            if ((dirtyFlags and 5L) != 0L && controller != null) {
                controllerOnClickSaveAndPopupClickListener = saveClickListener
                    ?: SaveClickListener().also { saveClickListener = it }
                controllerOnClickSaveAndPopupClickListener.value = controller

                controllerOnClickFocusClickListener = focusClickListener
                    ?: FocusClickListener().also { focusClickListener = it }
                controllerOnClickFocusClickListener.value = controller

                controllerOnClickDismissClickListener = dismissClickListener
                    ?: DismissClickListener().also { dismissClickListener = it }
                controllerOnClickDismissClickListener.value = controller
            }
        }
        if ((dirtyFlags and 7L) != 0L) {
            ViewBindingAdapter.setBackground(container, containerBackground)
        }
        // With a null controller the three listener variables stay null, so these calls remove any
        // click handlers left from an earlier controller.
        if ((dirtyFlags and 5L) != 0L) {
            urlLabel.setOnClickListener(controllerOnClickFocusClickListener)
            cancelButton.setOnClickListener(controllerOnClickDismissClickListener)
            saveButton.setOnClickListener(controllerOnClickSaveAndPopupClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigning exactly 4 instead of or-ing is enough, since bit 4 alone passes both masks in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the controller registered by setViewModel, is observed; any other id
     * reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeController(`object` as AddContentsController?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 sets bit 1, and field id 26, which FocusClickListener notifies after setting
     * urlFocused, sets bit 2; returning true asks for a rebind.
     */
    private fun onChangeController(controller: AddContentsController?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            26 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // Variable id 76 holds the AddContentsController.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
            76 -> {
                setViewModel(variable as AddContentsController?)
                true
            }
            else -> false
        }

    /**
     * Registering at local field 0 makes the controller's property notifications arrive in
     * onFieldChange; bit 1 then forces the background and listeners to be rebuilt.
     */
    private fun setViewModel(controller: AddContentsController?) {
        updateRegistration(0, controller)
        this.viewModel = controller
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.addContentsSite, 5)
            put(R.id.addContentsURL, 6)
        }
    }

    /**
     * Reads both edit texts through the controller's binding; a null binding or an empty field
     * ends with a toast before anything is stored.
     */
    class SaveClickListener : View.OnClickListener {
        lateinit var value: AddContentsController

        override fun onClick(view: View) {
            val addContentsController = value
            val data = addContentsController.binding

            val title = data?.firstEditText?.text?.toString() ?: ""
            val url = data?.secondEditText?.text?.toString() ?: ""

            if (title == "") {
                addContentsController.activity?.let { context ->
                    context.showToast("사이트를 입력해주세요.")
                }
                return
            }

            if (url == "") {
                addContentsController.activity?.let { context ->
                    context.showToast("URL을 입력해주세요.")
                }
                return
            }

            with(addContentsController.owner.settings) {
                val contentsList = ContentsPreferences.loadList(activity, prefsKey).toMutableList()
                var finalUrl = url
                if (!finalUrl.startsWith("http") && !finalUrl.startsWith("https")) {
                    finalUrl = "http://$finalUrl"
                }

                // A site added by the user; the stored list finds it again by its id.
                val contents = Contents()
                contents.id = UUID.randomUUID().hashCode()
                contents.name = title
                contents.url = finalUrl
                contents.isCreatedByUser = true
                contents.setEnabled(true)

                // Index 0 puts the new site first in the saved order.
                contentsList.add(0, contents)

                ContentsPreferences.saveContents(activity, contentsList, prefsKey)

                // The adapter gets a fresh load of the enabled entries, so it includes the site
                // just saved.
                val enabledContentsList = ContentsPreferences.loadEnabledContents(activity, prefsKey)
                adapter.setData(enabledContentsList)
            }

            addContentsController.dialog?.dismiss()
        }
    }

    /**
     * Setting urlFocused and notifying field 26 makes the binding switch to the active border,
     * then focus moves to the URL edit text.
     */
    class FocusClickListener : View.OnClickListener {
        lateinit var value: AddContentsController

        override fun onClick(view: View) {
            value.urlFocused = true
            value.notifyPropertyChanged(26)
            value.binding?.secondEditText?.requestFocus()
        }
    }

    class DismissClickListener : View.OnClickListener {
        lateinit var value: AddContentsController

        override fun onClick(view: View) {
            value.dialog?.dismiss()
        }
    }
}
