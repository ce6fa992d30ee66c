/*
 * Shows a list of one content type, taken from the intent, with a title, an optional notification
 * view, an ad, and a network fetch whose response goes to ContentsCallback. The view model must
 * exist before the layout binding, which receives it. The lazy itemTouchHelper also reads the view
 * model's adapter. The back-press callback replaces default back handling. It first leaves edit
 * mode, saving and reloading the item order under contentKey. Otherwise it toggles the a_4
 * overlay, and the activity finishes only when the overlay is hidden.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.bw0
import com.talrevia.mapsdk.dq2
import com.talrevia.mapsdk.kj
import com.talrevia.mapsdk.ls
import com.talrevia.mapsdk.lv
import com.talrevia.mapsdk.n00
import com.talrevia.mapsdk.q3
import com.talrevia.mapsdk.sz
import com.talrevia.mapsdk.tz0
import com.talrevia.mapsdk.y12
import galtaren.smarterbus.R
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.ui.vms.ContentsViewModel

class ContentsActivity : AppCompatActivity() {
    private lateinit var binding: q3

    private lateinit var viewModel: ContentsViewModel

    private lateinit var contentType: ContentType

    var contentKey: String? = null

    val itemTouchHelper: ItemTouchHelper by lazy {
        // Reads viewModel on first access, so touching it before onCreate assigns viewModel throws
        // UninitializedPropertyAccessException.
        ItemTouchHelper(bw0().apply { a = viewModel.adapter }) }

    val activityHelper = n00(this)

    /**
     * Enabled from the start, so it takes every back press and the system default back action
     * never runs.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(viewModel) {
                // back from update mode
                if (this.editMode) {
                    updateEditMode(false)

                    // store the current order, then reload it
                    adapter.data.apply {
                        y12.c(context, this, contentKey)
                    }
                    adapter.setData(y12.b(context, contentKey))
                    // Returning here makes a back press in edit mode only leave edit mode, without
                    // touching the overlay.
                    return
                }

                // For example, with the overlay gone, the first back press shows it, and the next
                // one hides it and finishes the activity.
                if (binding.a_4.getVisibility() == View.VISIBLE) {
                    setOverlayVisible(false)
                } else {
                    setOverlayVisible(true)
                }
            }
        }
    }

    fun setOverlayVisible(value: Boolean) {
        if (value) {
            binding.a_4.visibility = View.VISIBLE
        } else {
            // Hiding the overlay always closes the activity as well; there is no path that hides
            // it and stays open.
            binding.a_4.visibility = View.GONE
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Get params
        val title = intent?.getStringExtra("PARAM_TITLE")
        val notificationContentId: String? = intent?.getStringExtra("PARAM_VIEW_ID")
        // Falls back to FUN when the intent is null or ls.a yields null. contentKey then follows
        // from whichever type is chosen.
        contentType = intent?.let { ls.a(it, "PARAM_TYPE", ContentType::class.java) } ?: ContentType.FUN
        contentKey = contentType.key

        // Created before setContentView because the binding is given this view model on the next
        // lines.
        this.viewModel = ContentsViewModel(this, savedInstanceState, activityHelper, contentType)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_contents).also {
            binding = it as q3
            binding.setVariable(77, viewModel)
        }
        binding.g.text = title
        binding.executePendingBindings()

        viewModel.editable = true

        viewModel.notifyPropertyChanged(39)

        binding.apply {
            b.c.setOnClickListener(dq2(this@ContentsActivity, 1))

            b.b.setOnClickListener(sz(this@ContentsActivity, 1))

            f.setOnClickListener(lv(this@ContentsActivity))
        }

        val tz = tz0()

        // notificationContentId may be null when the extra is missing, and it is passed unchanged
        // to both tz0 calls.
        val visibility = if (tz0.a(this, notificationContentId)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.e.visibility = visibility

        tz.b(this, notificationContentId, binding.e, binding.d)

        // Set ad
        kj.a.b(
            this,
            findViewById<ViewGroup>(R.id.adViewContainer),
            "ca-app-pub-0000000000000000/0000000000",
            AdSize.MEDIUM_RECTANGLE
        )

        // Fetch content
        val call = when (contentType) {
            // Each type uses its own endpoint with the same two arguments. Because the when is
            // used as a value, adding a ContentType without a branch here fails to compile.
            ContentType.NEWS -> RestfulAdapter.create(null, null)
                .news("bus", "android")
            ContentType.FUN -> RestfulAdapter.create(null, null)
                .funList("bus", "android")
            ContentType.TRANSPORT_INFO -> RestfulAdapter.create(null, null)
                .transportInfo("bus", "android")
        }

        // The response is handled by ContentsCallback, which is given this activity.
        call.enqueue(ContentsCallback(this))
    }
}
