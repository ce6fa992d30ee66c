/*
 * Runs an event screen. onCreate builds the view model and the data-binding layout, connects the
 * header buttons, the title and back handling to a panel frame, and shows a line-news block based
 * on viewId. It also loads a banner ad and requests the event list asynchronously. setPanelVisible
 * is the one switch for that frame: showing it only sets VISIBLE, while hiding it sets GONE and
 * finishes the activity. binding and viewModel are lateinit and must not be read before onCreate
 * assigns them.
 */
package galtaren.smarterbus.ui.event

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.BannerAdLoader
import com.talrevia.mapsdk.EventActivityCloseListener
import com.talrevia.mapsdk.EventPanelHideListener
import com.talrevia.mapsdk.BaseHiltActivity
import com.talrevia.mapsdk.EventPanelToggleListener
import com.talrevia.mapsdk.EventListCallback
import com.talrevia.mapsdk.LineNewsBinding3
import galtaren.smarterbus.ui.vms.EventActivityVM
import com.talrevia.mapsdk.LineNewsBinder
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import com.talrevia.mapsdk.ApiFactory

@AndroidEntryPoint
class EventActivity : BaseHiltActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var viewModel: EventActivityVM
    lateinit var binding: LineNewsBinding3

    /**
     * Passing false does more than hide the frame: it also calls finish(), so every path that
     * hides the panel here ends the activity.
     */
    fun setPanelVisible(visible: Boolean) {
        if (visible) {
            binding.frameLayout.visibility = View.VISIBLE
        } else {
            binding.frameLayout.visibility = View.GONE
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback already exists because it is a property set up at construction; it reads
        // binding only when back is pressed, which is after onCreate has assigned it.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // If either extra is missing, a fixed default title is used and viewId becomes an empty
        // string.
        val title = intent?.getStringExtra("title") ?: "혜택"
        val viewId = intent?.getStringExtra("viewId") ?: ""

        viewModel = EventActivityVM(this, savedInstanceState)

        enableTransparentEdgeToEdge()

        // Edge-to-edge is enabled before the layout is set, and insets are applied to the root
        // only after setContentView has created it.
        binding = DataBindingUtil.setContentView(this, R.layout.event_activity)

        WindowInsetsHelper9.setupWindowInsets(binding.root)

        binding.setVariable(76, viewModel)
        binding.footerView.text = title
        // This pushes the bound view model into the views now rather than on the next frame.
        binding.executePendingBindings()

        binding.header.rightButton.setOnClickListener(EventActivityCloseListener(this))

        binding.header.leftButton.setOnClickListener(EventPanelHideListener(this))

        binding.titleView.setOnClickListener(EventPanelToggleListener(this))

        val lineNewsBinder = LineNewsBinder()
        binding.contentLayout.run {
            // The news container is shown only when LineNewsBinder.isServiceExposed accepts this viewId.
            visibility =
                if (LineNewsBinder.isServiceExposed(
                        this@EventActivity,
                        viewId
                    )
                ) View.VISIBLE else View.GONE
        }
        // The binder receives the same contentLayout whose visibility was chosen just above; bind
        // does not recompute that visibility here.
        lineNewsBinder.bind(
            this, viewId, binding.contentLayout, binding.lineNewsView
        )

        // Load a medium rectangle ad into the ad container
        BannerAdLoader.loadBanner(
            this,
            findViewById<ViewGroup>(R.id.adViewContainer),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdSize.MEDIUM_RECTANGLE
        )

        // The call is enqueued, so results arrive in EventListCallback after onCreate returns, and
        // that callback holds a reference to this activity.
        ApiFactory.createApi().getEventItems("bus", "android")
            .enqueue(EventListCallback(this))

    }


    /**
     * Each back press flips the frame: visible goes to hidden, which finishes the screen, and
     * hidden goes to visible.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.frameLayout.visibility == View.VISIBLE) {
                setPanelVisible(false)
            } else {
                setPanelVisible(true)
            }
        }
    }
}
