/*
 * Shows a list of content items of one ContentType, with a header, an optional line news strip and
 * a banner ad. onCreate reads the title, view id and type from the intent, builds the
 * ContentsBinderContext and binds the layout to it. It then requests the items for that type, and
 * ContentsCallback handles the result. The back callback and setContentVisible both work on the
 * content frame's visibility: hiding the frame finishes the activity. Leaving edit mode saves the
 * adapter's data under the view model's prefsKey and reloads it.
 */
package galtaren.smarterbus.ui.content

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.ContentsActivityBase
import com.talrevia.mapsdk.CloseActivityClickListener
import com.talrevia.mapsdk.HideOnClickListener
import com.talrevia.mapsdk.BannerAdLoader
import com.talrevia.mapsdk.VisibilityToggleListener
import com.talrevia.mapsdk.ContentsCallback
import com.talrevia.mapsdk.NewsListBinding
import com.talrevia.mapsdk.ContentsBinderContext
import com.talrevia.mapsdk.IntentExtras
import com.talrevia.mapsdk.ContentsPreferences
import com.talrevia.mapsdk.LineNewsBinder
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.ContentsTouchHelperFactory
import com.talrevia.mapsdk.DragStartListener
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import com.talrevia.mapsdk.ApiFactory

@AndroidEntryPoint
class ContentsActivity : ContentsActivityBase() {

    lateinit var binding: NewsListBinding

    /**
     * Created in onCreate before the layout is bound, because the binding variable and the back
     * callback both read it. Reading it earlier throws, since it is lateinit.
     */
    lateinit var viewModel: ContentsBinderContext

    lateinit var contentType: ContentType

    var contentKey: String? = null

    /**
     * The lazy delegate builds its value through ContentsTouchHelperFactory only on the first
     * access to lazyAdapter.value.
     */
    @JvmField
    val lazyAdapter = lazy(ContentsTouchHelperFactory(this))
    val contentActions = DragStartListener(this)

    /**
     * While edit mode is on, back ends it and restores the adapter data, so the screen stays open.
     * Otherwise back toggles the content frame.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.run {
                if (isEditMode) {
                    updateEditMode(false)
                    val adapter = adapter
                    // The edited data is saved before loadEnabledContents reads it back under the
                    // same prefsKey, so the adapter shows what was just stored.
                    ContentsPreferences.saveContents(activity, adapter.data, prefsKey)
                    adapter.setData(ContentsPreferences.loadEnabledContents(activity, prefsKey))
                    return
                }
            }
            // A visible content frame is hidden and the activity finishes. Any other visibility shows it again.
            if (binding.contentFrame.visibility == View.VISIBLE) {
                setContentVisible(false)
            } else {
                setContentVisible(true)
            }
        }
    }

    /**
     * Showing only changes visibility, while hiding also finishes the activity, so passing false
     * ends this screen.
     */
    fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding.contentFrame.visibility = View.VISIBLE
        } else {
            binding.contentFrame.visibility = View.GONE
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this activity as lifecycle owner, so it is active only
        // while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val title = intent?.getStringExtra("PARAM_TITLE")
        val viewId = getIntent()?.getStringExtra("PARAM_VIEW_ID")

        // A missing intent or PARAM_TYPE falls back to ContentType.FUN, so the request below
        // always has a type.
        val contentExtra: ContentType =
            intent?.let { IntentExtras.get(it, "PARAM_TYPE", ContentType::class.java) } ?: ContentType.FUN
        contentType = contentExtra
        contentKey = contentType.key
        viewModel = ContentsBinderContext(this, savedInstanceState, contentActions, contentType)

        enableTransparentEdgeToEdge()
        // The binding is assigned only here, after viewModel exists. The back callback reads
        // binding.contentFrame, so it depends on onCreate having run.
        binding = DataBindingUtil.setContentView(this, R.layout.contents_activity)
        binding.apply {

            WindowInsetsHelper9.setupWindowInsets(root)

            val activityViewModel = this@ContentsActivity.viewModel
            // 76 and 38 are data binding ids for the view model variable and its ready state
            setVariable(76, activityViewModel)
            subtitleText.text = title
            // Pending bindings run before isOptionVisible is raised. The notify for 38 then refreshes the views
            // that depend on it.
            executePendingBindings()
            activityViewModel.isOptionVisible = true
            activityViewModel.notifyPropertyChanged(38)
            headerBinding.rightButton.setOnClickListener(CloseActivityClickListener(this@ContentsActivity))
            headerBinding.leftButton.setOnClickListener(HideOnClickListener(this@ContentsActivity))
            titleText.setOnClickListener(VisibilityToggleListener(this@ContentsActivity))

            val lineNewsBinder = LineNewsBinder()
            // The line news layout shows only when LineNewsBinder.isServiceExposed accepts this viewId, which may be null.
            subheaderLayout.visibility = if (LineNewsBinder.isServiceExposed(this@ContentsActivity, viewId)) View.VISIBLE else View.GONE
            lineNewsBinder.bind(this@ContentsActivity, viewId, subheaderLayout, lineNewsView)
        }

        val adViewContainer = findViewById<ViewGroup>(R.id.adViewContainer)
        BannerAdLoader.loadBanner(
            this,
            adViewContainer,
            "ca-app-pub-0000000000000000/0000000000",
            AdSize.MEDIUM_RECTANGLE
        )

        // The when covers FUN, NEWS and TRANSPORT_INFO, and each request goes to the same API with
        // the "bus" and "android" arguments.
        val call = when (contentType) {
            ContentType.FUN -> ApiFactory.createApi().getFunItems("bus", "android")
            ContentType.NEWS -> ApiFactory.createApi().getTodayNews("bus", "android")
            ContentType.TRANSPORT_INFO -> ApiFactory.createApi().getTransportInfoItems("bus", "android")
        }
        // The response arrives asynchronously through ContentsCallback, after onCreate has returned.
        call.enqueue(ContentsCallback(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
