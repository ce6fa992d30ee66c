package galtaren.smarterbus.ui.favorite

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.on1
import com.talrevia.mapsdk.pn1
import com.talrevia.mapsdk.qn1
import com.talrevia.mapsdk.rn1
import com.talrevia.mapsdk.vz
import galtaren.smarterbus.R

class FavoriteTypeSelectDialog(val onSelect: (FavoriteUiType) -> Unit) : vz() {

    private val viewModel: FavoriteTypeSelectViewModel by viewModels()

    override fun e(): ViewBinding =
        DataBindingUtil.inflate<rn1>(layoutInflater, R.layout.favorite_type_select_dialog, null, false)

    override fun h() {
        // Back and outside taps cannot dismiss the dialog; only its own buttons can.
        isCancelable = false

       (g() as rn1).Z.setOnClickListener(on1(this))

       (g() as rn1).b0.setOnClickListener(pn1(this))

        (g() as rn1).c0.setOnClickListener(qn1(this, 0))
    }

    override fun i() {
        // Collection restarts each time the view reaches STARTED; the StateFlow re-delivers the
        // current type, so images and text are reapplied.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.sideEffect.collect(FavoriteTypeCollector(this@FavoriteTypeSelectDialog))
        }
    }
}
