package galtaren.smarterbus.ui.content

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.al0
import com.talrevia.mapsdk.ContentsActivityBase
import com.talrevia.mapsdk.bl0
import com.talrevia.mapsdk.cl0
import com.talrevia.mapsdk.BannerAdLoader
import com.talrevia.mapsdk.dl0
import com.talrevia.mapsdk.fl0
import com.talrevia.mapsdk.gl0
import com.talrevia.mapsdk.ml0
import com.talrevia.mapsdk.IntentExtras
import com.talrevia.mapsdk.om4
import com.talrevia.mapsdk.LineNewsBinder
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.zk0
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import com.talrevia.mapsdk.ApiFactory

@AndroidEntryPoint
class ContentsActivity : ContentsActivityBase() {

    lateinit var binding: gl0

    lateinit var viewModel: ml0

    lateinit var contentType: ContentType

    var contentKey: String? = null

    val lazyAdapter by lazy(zk0(this))
    val contentActions = al0(this)

    /**
     * While e0 is set, back clears it and restores the adapter data, so the screen stays open.
     * Otherwise back toggles Z.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.run {
                if (e0) {
                    c(false)
                    val adapter = c0
                    om4.c(Z, adapter.data, g0)
                    adapter.setData(om4.b(Z, g0))
                    return
                }
            }
            // A visible Z is hidden and the activity finishes. Any other visibility shows Z again.
            if (binding.Z.visibility == View.VISIBLE) {
                setContentVisible(false)
            } else {
                setContentVisible(true)
            }
        }
    }

    fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding.Z.visibility = View.VISIBLE
        } else {
            binding.Z.visibility = View.GONE
            // Hiding the content always ends the activity.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle and is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val title = intent?.getStringExtra("PARAM_TITLE")
        val viewId = getIntent()?.getStringExtra("PARAM_VIEW_ID")

        // A missing intent or PARAM_TYPE extra falls back to FUN.
        val contentExtra: ContentType =
            intent?.let { IntentExtras.get(it, "PARAM_TYPE", ContentType::class.java) } ?: ContentType.FUN
        contentType = contentExtra
        contentKey = contentType.key
        // The view model must exist before the layout is bound, because the binding receives it
        // below.
        viewModel = ml0(this, savedInstanceState, contentActions, contentType)

        enableTransparentEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.contents_activity)
        binding.apply {

            WindowInsetsHelper9.setupWindowInsets(root)

            val activityViewModel = this@ContentsActivity.viewModel
            // 76 and 38 are data binding ids for the view model variable and its ready state
            setVariable(76, activityViewModel)
            f0.text = title
            // Pending bindings run before h0 is raised. The notify for 38 then refreshes the views
            // that depend on it.
            executePendingBindings()
            activityViewModel.h0 = true
            activityViewModel.notifyPropertyChanged(38)
            a0.b0.setOnClickListener(bl0(this@ContentsActivity))
            a0.a0.setOnClickListener(cl0(this@ContentsActivity))
            e0.setOnClickListener(dl0(this@ContentsActivity))

            val lineNewsBinder = LineNewsBinder()
            // d0 shows only when LineNewsBinder.isServiceExposed accepts this viewId, which may be null.
            d0.visibility = if (LineNewsBinder.isServiceExposed(this@ContentsActivity, viewId)) View.VISIBLE else View.GONE
            lineNewsBinder.bind(this@ContentsActivity, viewId, d0, c0)
        }

        val adViewContainer = findViewById<ViewGroup>(R.id.adViewContainer)
        BannerAdLoader.loadBanner(
            this,
            adViewContainer,
            "ca-app-pub-0000000000000000/0000000000",
            AdSize.MEDIUM_RECTANGLE
        )

        // Each content type picks its own request, all with the same arguments.
        val call = when (contentType) {
            ContentType.FUN -> ApiFactory.createApi().getFunItems("bus", "android")
            ContentType.NEWS -> ApiFactory.createApi().getTodayNews("bus", "android")
            ContentType.TRANSPORT_INFO -> ApiFactory.createApi().getTransportInfoItems("bus", "android")
        }
        // The response arrives asynchronously through fl0, after onCreate has returned.
        call.enqueue(fl0(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
