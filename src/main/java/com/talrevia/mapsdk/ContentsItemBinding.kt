/*
 * Binds a contents row to a ContentsViewModel in two phases. First, setVariable, invalidateAll or
 * a property change from the view model sets dirty bits and requests a rebind. Later,
 * executeBindings takes and clears those bits under the lock and pushes the contents' name,
 * enabled flag and image URL into the views. Two listener objects are created once and reused, and
 * each bind points them at the current view model. Whether the image URL is empty decides which
 * layout shows: rows with an image show the switch and icon, and rows without one show the name
 * label and close button.
 */
package com.talrevia.mapsdk

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.databinding.DialogDeleteConfirmBinding
import galtaren.smarterbus.dialogs.DeleteConfirmDialogVM
import galtaren.smarterbus.ui.util.BindingAdapters

/**
 * Binds one ContentsViewModel to a contents row: the switch, title, icon, name label and close
 * button all derive from its contents.
 */
class ContentsItemBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        switchView: Switch,
        container: RelativeLayout,
        val iconImage: ImageView,
        titleView: TextView,
        val nameText: TextView,
        contentRightPanel: RelativeLayout,
        val closeButton: ImageView)
    : SwitchSettingBinding(bindingComponent, root, switchView, container, titleView) {
    /**
     * Bit 0x1 means the settings variable or its properties changed, and 0x2 means a full
     * invalidation; executeBindings treats either bit as a reason to rebind every view.
     */
    private var mDirtyFlags = -1L
    /**
     * Both listeners stay null until the first bind with a non-null view model creates them; later
     * binds only retarget their value.
     */
    private var mLambdaSwitchChecked: SwitchCheckedListener? = null
    private var mLambdaDeleteContentClicked: DeleteClickListener? = null

    init {
        this.switchView.tag = null
        this.container.tag = null
        this.titleView.tag = null
        iconImage.tag = null
        nameText.tag = null
        closeButton.tag = null
        setRootTag(root)
        // invalidateAll sets the full-bind bit, so the first executeBindings fills every view even
        // before a view model is set.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 76 is the binding variable id of the settings item
        if (76 == variableId) {
            // Registering at local field id 0 subscribes to the view model's property changes,
            // which arrive in onFieldChange with localFieldId 0.
            val settings = variable as ContentsViewModel?
            updateRegistration(0, settings)
            this.settings = settings
            synchronized(this) {
                // Flags are changed under the same lock that executeBindings uses to read and
                // clear them, so no change is lost between the read and the reset.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(76)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which drops any pending 0x1 bit; that is harmless
            // because 0x2 alone already triggers the full bind.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSettings(`object` as ContentsViewModel?, fieldId)
            }
        }
        return false
    }

    private fun onChangeSettings(settings: ContentsViewModel?, fieldId: Int): Boolean {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            // Only the all-properties id marks the row dirty; changes to any single property id
            // are ignored and leave the flags untouched.
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var settingsEnable: Boolean
        var hasImage = false
        var settingsContentsImageUrlIsEmpty = false
        var dirtyFlags: Long
        var closeButtonVisibility = 0
        var drawableCloseButton: Drawable? = null
        var switchCheckedListener: SwitchCheckedListener? = null
        var deleteClickListener: DeleteClickListener? = null
        var settingsContentsImageUrl: String? = null
        var settingsContentsName: String? = null
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being set raises new bits and schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val settings = this.settings
        if ((dirtyFlags and 0x3L) != 0L) {
            var settingsContentsIsEnabled: Boolean
            var settingsContents: Contents? = null
            // With a null view model the listeners stay null and the contents values fall back to
            // null and false, so the switch and close button lose their listeners.
            if (settings != null) {
                settingsContents = settings.contents
                var lambdaSwitchChecked = mLambdaSwitchChecked
                if (lambdaSwitchChecked == null) {
                    lambdaSwitchChecked = SwitchCheckedListener()
                    mLambdaSwitchChecked = lambdaSwitchChecked
                }
                // Retargeting the reused listener keeps a recycled row acting on its current item
                // rather than on the one it showed before.
                lambdaSwitchChecked.value = settings
                switchCheckedListener = lambdaSwitchChecked

                var lambdaDeleteContentClicked = mLambdaDeleteContentClicked
                if (lambdaDeleteContentClicked == null) {
                    lambdaDeleteContentClicked = DeleteClickListener()
                    mLambdaDeleteContentClicked = lambdaDeleteContentClicked
                }
                lambdaDeleteContentClicked.value = settings
                deleteClickListener = lambdaDeleteContentClicked
            }
            if (settingsContents != null) {
                settingsContentsImageUrl = settingsContents.imageUrl
                settingsContentsIsEnabled = settingsContents.isEnabled
                settingsContentsName = settingsContents.name
            } else {
                settingsContentsIsEnabled = false
            }
            settingsEnable = settingsContentsIsEnabled

            // TextUtils.isEmpty is true for both null and "", so missing contents and a missing
            // URL both count as no image.
            settingsContentsImageUrlIsEmpty = TextUtils.isEmpty(settingsContentsImageUrl)
            if ((dirtyFlags and 0x3L) != 0L) {
                if (settingsContentsImageUrlIsEmpty) {
                    dirtyFlags = dirtyFlags or 40L
                } else {
                    dirtyFlags = dirtyFlags or 20L
                }
            }
            hasImage = !settingsContentsImageUrlIsEmpty
            val closeButtonContext = closeButton.context
            // An empty URL gives the dark close drawable with the button VISIBLE; a non-empty URL
            // gives the empty drawable with the button GONE.
            drawableCloseButton = AppCompatResources.getDrawable(closeButtonContext, if (settingsContentsImageUrlIsEmpty) R.drawable.btn_station_close_dark else R.drawable.empty_drawable_resource)
            if (settingsContentsImageUrlIsEmpty) {
                closeButtonVisibility = View.VISIBLE
            } else {
                closeButtonVisibility = View.GONE
            }
        } else {
            settingsEnable = false
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The switch is hidden while its checked state is set, and jumpDrawablesToCurrentState
            // skips the toggle animation; setViewVisible then applies the final visibility from
            // hasImage. A listener still attached from an earlier bind already points at this view
            // model, so any change it reports writes back the same isEnabled value.
            this.switchView.visibility = View.INVISIBLE
            switchView.isChecked = settingsEnable
            switchView.jumpDrawablesToCurrentState()
            this.switchView.visibility = View.VISIBLE
            BindingAdapters.setViewVisible(this.switchView, hasImage)
            CompoundButtonBindingAdapter.setListeners(switchView, switchCheckedListener, null)
            TextViewBindingAdapter.setText(titleView, settingsContentsName)
            BindingAdapters.loadGlideImage(iconImage, settingsContentsImageUrl)
            BindingAdapters.setViewVisible(iconImage, hasImage)
            TextViewBindingAdapter.setText(nameText, settingsContentsName)
            // The name label is shown exactly when there is no image, the opposite of the switch
            // and icon.
            BindingAdapters.setViewVisible(nameText, settingsContentsImageUrlIsEmpty)
            closeButton.setOnClickListener(deleteClickListener)
            ImageViewBindingAdapter.setImageDrawable(closeButton, drawableCloseButton)
            this.closeButton.visibility = closeButtonVisibility
        }
    }

    /**
     * Toggling writes straight into the contents' isEnabled flag. value is set in executeBindings
     * before the listener is attached, and a null view model detaches the listener.
     */
    class SwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
        var value: ContentsViewModel? = null

        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            value!!.contents.isEnabled = isChecked
        }
    }

    class DeleteClickListener : View.OnClickListener {

        var value: ContentsViewModel? = null

        // Shows a confirmation dialog before the contents entry is deleted.
        override fun onClick(view: View) {
            // value is always set before the listener is attached, because executeBindings assigns
            // it first and passes null to setOnClickListener when there is no view model.
            val item = value!!
            val activity: AppCompatActivity = item.hostActivity
            val listener = DeleteContentsListener(item)
            val dialog = Dialog(activity)
            // A fresh LayoutParams replaces the dialog window's attributes, so only the dim flag
            // and the 0.8 dim amount set here are applied.
            val params = WindowManager.LayoutParams()
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false)
            params.dimAmount = 0.8f
            dialog.window?.attributes = params
            val binding: DialogDeleteConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.dialog_delete_confirm, null, false)
            dialog.setContentView(binding.root)
            // 86 is the dialog binding's variable id for its view model.
            binding.setVariable(86, DeleteConfirmDialogVM(activity, dialog, listener))
            // Pending bindings run before show, so the dialog opens with its views already filled
            // from the view model.
            binding.executePendingBindings()
            dialog.show()
        }
    }

    companion object {
        /**
         * Maps views that carry no binding tag to fixed slots in the array built by mapBindings:
         * the edit-position view to slot 6 and the right panel to slot 7.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.contentsEditPosition, 6)
            sViewsWithIds.put(R.id.contentRightPanel, 7)
        }
    }

    /**
     * mapBindings fills an 8-slot array from root, using tagged views and the sViewsWithIds slots,
     * and the private constructor then picks the views by index.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)) {
    }

    /**
     * Slot 6, the edit-position view, is found by mapBindings but is not passed on to any field.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>)
            : this(bindingComponent, root, bindings[4] as Switch, bindings[0] as RelativeLayout, bindings[1] as ImageView, bindings[3] as TextView, bindings[2] as TextView, bindings[7] as RelativeLayout, bindings[5] as ImageView) {
    }
}
