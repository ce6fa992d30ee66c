/*
 * Shows a web page whose address comes from the view model's state, and lets that page's script
 * open the system share sheet. setupViews connects the web browser to a lazily created geolocation
 * permission helper, turns off its cache, registers the share bridge and loads a banner ad. When
 * the helper reports a denied location permission, a dialog offers to open settings.
 * onBindingReady attaches the close button and starts collecting view model state, loading the URL
 * from each Success.
 */
package galtaren.smarterbus.ui.shelter

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.talrevia.mapsdk.BannerAdLoader
import com.talrevia.mapsdk.BlogLinkClickListener
import com.talrevia.mapsdk.BusDataSourceFunction
import com.talrevia.mapsdk.ClickListener
import com.talrevia.mapsdk.DialogFineLocationBinding
import com.talrevia.mapsdk.GeolocationPermissionHelper
import com.talrevia.mapsdk.HiltViewBindingActivity
import com.talrevia.mapsdk.ShelterActivityBinding
import com.talrevia.mapsdk.ShelterCloseListener
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.ShelterJsInterface
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import galtaren.smarterbus.R

@AndroidEntryPoint
class ShelterActivity : HiltViewBindingActivity<ShelterActivityBinding>() {

    /**
     * The viewModels delegate scopes this to the activity, so its state survives configuration
     * changes.
     */
    private val viewModel: ShelterViewModel by viewModels()
    /**
     * lazy caches its first result, so every .value read below returns the same helper; the
     * permission callback and the denied listener therefore attach to one object.
     */
    private val locationPermissionLazy = lazy(BusDataSourceFunction(this, 1))

    override fun getLayoutId(): Int = R.layout.shelter_activity

    /**
     * Handed to ShelterJsInterface in setupViews; it turns the received name and URL into a
     * plain-text send intent.
     */
    private val shareListener: OnShareClickListener = object : OnShareClickListener {
        override fun share(name: String, url: String) {
            // The string resource takes name and then url as its two format arguments.
            val message = getString(R.string.shelter_share_msg, name, url)
            Intent()
                .apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                }
                .run { Intent.createChooser(this, null) }
                .also { startActivity(it) }
        }
    }

    override fun setupViews() {
        // Applies window insets to the root, which pairs with the edge-to-edge drawing enabled in
        // beforeSetContent.
        WindowInsetsHelper9.setupWindowInsets(getBinding().root)

        getBinding().webBrowser.run {
            // The denied listener set below must go on this same helper instance for denials of
            // this callback to reach the dialog.
            locationPermissionCallback = (locationPermissionLazy.value as GeolocationPermissionHelper).permissionCallback
            setCacheEnabled(false)

            // lets the page's script share through shareListener
            val jsInterface = ShelterJsInterface(shareListener)
            // Page script reaches the bridge as window.s3App, so this name must match what the
            // page calls.
            binding.webView.addJavascriptInterface(jsInterface, "s3App")
        }

        (locationPermissionLazy.value as GeolocationPermissionHelper).deniedListener = object : WebViewLocationPermissionDeniedListener {
            override fun showPermissionDeniedDialog() {
                onLocationPermissionDenied()
            }
        }

        BannerAdLoader.loadBanner(this, getBinding().adContainer)
    }

    /**
     * Offers to open settings or decline; the permission text opens the blog page.
     */
    private fun onLocationPermissionDenied() {
        val blogLinkListener = BlogLinkClickListener(this)
        val openSettingsClickListener = ClickListener(this, 0)

        val view = DialogFineLocationBinding.inflate(LayoutInflater.from(this))

        view.permissionText.setOnClickListener(blogLinkListener)

        val builder = CommonDialog.Builder(this)
        builder.customView = view.root
        builder.setNegativeButton(getString(R.string.dialog_btn_dont_use))
        // Only the positive button gets a click listener; the negative button is passed just its
        // label.
        builder.setPositiveButton(getString(R.string.dialog_btn_to_settings), openSettingsClickListener)
        builder.show()
    }

    override fun onBindingReady(binding: ShelterActivityBinding) {
        binding.closeButton.setOnClickListener(ShelterCloseListener(this))

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it
            // drops below that, so it stops on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Initial and Failure change nothing, so a failure leaves the current page in
                // place with no message.
                viewModel.stateHolder.collect { uiState ->
                    when (uiState) {
                        is ShelterUiState.Initial -> Unit
                        is ShelterUiState.Success -> {
                            getBinding().webBrowser.loadUrl(uiState.url)
                        }
                        is ShelterUiState.Failure -> Unit
                    }
                }
            }
        }
    }

    /**
     * Runs in the hook named beforeSetContent, which precedes the view setup above.
     */
    override fun beforeSetContent() {
        enableTransparentEdgeToEdge()
    }
}
