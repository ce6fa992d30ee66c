package galtaren.smarterbus.ui.shelter

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.talrevia.mapsdk.cz
import com.talrevia.mapsdk.dl5
import com.talrevia.mapsdk.j81
import com.talrevia.mapsdk.ky0
import com.talrevia.mapsdk.HiltViewBindingActivity
import com.talrevia.mapsdk.rm4
import com.talrevia.mapsdk.sm4
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.tm4
import com.talrevia.mapsdk.um4
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.wm4
import com.talrevia.mapsdk.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import galtaren.smarterbus.R

@AndroidEntryPoint
class ShelterActivity : HiltViewBindingActivity<um4>() {

    private val viewModel: ShelterViewModel by viewModels()
    private val locationPermissionLazy = lazy(ky0(this, 1))

    override fun getLayoutId(): Int = R.layout.shelter_activity

    /**
     * Builds a plain-text message from name and url and hands it to the system share sheet.
     */
    private val shareListener: OnShareClickListener = object : OnShareClickListener {
        override fun share(name: String, url: String) {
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
        WindowInsetsHelper9.setupWindowInsets(getBinding().root)

        // c0 is the web browser of the shelter page
        getBinding().c0.run {
            // Uses the same lazy instance as the denial listener set below, so both act on one
            // object.
            setLocationPermissionCallback((locationPermissionLazy.value as dl5).e)
            setCacheEnabled(false)

            // lets the page's script share through shareListener
            val jsInterface = wm4(shareListener)
            // "s3App" is the name the page's script calls, so renaming it breaks sharing from the
            // page.
            binding.a0.addJavascriptInterface(jsInterface, "s3App")
        }

        (locationPermissionLazy.value as dl5).d = object : WebViewLocationPermissionDeniedListener {
            override fun onDenied() {
                onLocationPermissionDenied()
            }
        }

        // Z is the ad view container
        cz.a.a(this, getBinding().Z)
    }

    /**
     * Offers to open settings or decline; view.Z gets blogLinkListener.
     */
    private fun onLocationPermissionDenied() {
        val blogLinkListener = sm4(this)
        val openSettingsClickListener = tm4(this)

        val view = j81.c(LayoutInflater.from(this))

        view.Z.setOnClickListener(blogLinkListener)

        val builder = CommonDialog.Builder(this)
        builder.customView = view.root
        builder.setNegativeButton(getString(R.string.dialog_btn_dont_use))
        builder.setPositiveButton(getString(R.string.dialog_btn_to_settings), openSettingsClickListener)
        builder.show()
    }

    override fun onBindingReady(binding: um4) {
        binding.a0.setOnClickListener(rm4(this))

        lifecycleScope.launch {
            // Collects while the lifecycle is at least CREATED, so a Success arriving while
            // stopped still loads the page.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateHolder.Z.collect { uiState ->
                    when (uiState) {
                        is ShelterUiState.Initial -> Unit
                        is ShelterUiState.Success -> {
                            getBinding().c0.loadUrl(uiState.url)
                        }
                        is ShelterUiState.Failure -> Unit
                    }
                }
            }
        }
    }

    override fun beforeSetContent() {
        enableTransparentEdgeToEdge()
    }
}
