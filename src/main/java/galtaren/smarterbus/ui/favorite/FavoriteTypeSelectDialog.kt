/*
 * A non-cancelable dialog for choosing how favorites are shown. Taps on the two options write to
 * the view model's uiTypeFlow, and the collector redraws from sideEffect. The action button then
 * passes the current value to onSelect and dismisses the dialog. The selection starts as Card.
 */
package galtaren.smarterbus.ui.favorite

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.BaseDialogFragment
import com.talrevia.mapsdk.ButtonRowBinding
import com.talrevia.mapsdk.FavoriteTypeClickListener
import galtaren.smarterbus.R

class FavoriteTypeSelectDialog(val onSelect: (FavoriteUiType) -> Unit) : BaseDialogFragment() {

    // Kept as the Lazy itself: FavoriteTypeClickListener reads viewModel.value.
    val viewModel: Lazy<FavoriteTypeSelectViewModel> = viewModels()

    override fun createViewBinding(): ViewBinding =
        DataBindingUtil.inflate<ButtonRowBinding>(layoutInflater, R.layout.favorite_type_select_dialog, null, false)

    override fun setupViews() {
        // Back presses and outside taps do not close the dialog; the action button's dismiss does.
        isCancelable = false

       (binding as ButtonRowBinding).imageView.setOnClickListener(FavoriteTypeClickListener(this))

       (binding as ButtonRowBinding).iconView.setOnClickListener {
           viewModel.value.uiTypeFlow.value = FavoriteUiType.List
       }

        (binding as ButtonRowBinding).actionButton.setOnClickListener {
            // This reads the StateFlow's current value, so the most recent tap is used even if the
            // views have not redrawn yet.
            onSelect(viewModel.value.sideEffect.value)
            dismiss()
        }
    }

    override fun setupObservers() {
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // sideEffect is a StateFlow, so each new collection first gets the current value and
            // redraws the views right away.
            viewModel.value.sideEffect.collect(FavoriteTypeCollector(this@FavoriteTypeSelectDialog))
        }
    }
}
