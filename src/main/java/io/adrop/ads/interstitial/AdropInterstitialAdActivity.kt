/*
 * Hosts an interstitial ad view that it looks up in TransactionRegistry by the transaction id from
 * the launch intent, and reports action codes to the caller's ResultReceiver, always with result
 * code 1002. The ad view's click and close callbacks, the back button and setup failures each send
 * their own action code; close and back also finish the activity and dispatch the transaction.
 * Lifecycle callbacks keep two preference timestamps so that "now minus foreground" gives the time
 * the ad has been visible, and onBackPressed reads that time to ignore back presses during the
 * first 30 seconds.
 */
package io.adrop.ads.interstitial

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.talrevia.mapsdk.AdIds
import com.talrevia.mapsdk.BundleHelper
import com.talrevia.mapsdk.InterstitialResultHelper
import com.talrevia.mapsdk.LayoutIds
import com.talrevia.mapsdk.MraidAdView
import com.talrevia.mapsdk.TransactionRegistry

/**
 * AdropInterstitialAdActivity presents an interstitial ad to the user.
 * It looks up the ad view of the transaction, sets up user interaction events, and communicates results related
 * to the interstitial ad to the caller.
 */
class AdropInterstitialAdActivity : AppCompatActivity() {

    private var transactionId: String = ""
    private var containerView: FrameLayout? = null
    private var resultReceiver: ResultReceiver? = null

    private fun setupContent(savedInstanceState: Bundle?) {
        // Locks the screen to the orientation in use at creation: landscape keeps user landscape,
        // and any other orientation becomes portrait.
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(LayoutIds.activity_adrop_interstitial_ad)
        containerView = findViewById(AdIds.interstitial_container)

        // API 33 and above read the receiver through the helper; older versions use the deprecated
        // typed getParcelableExtra with the same key.
        resultReceiver = Build.VERSION.SDK_INT.let { sdkInt ->
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) InterstitialResultHelper.getResultReceiver(intent)
            else intent.getParcelableExtra<ResultReceiver>("interstitial_result_receiver")
        }

        intent.extras?.let { bundle ->
            bundle.getString("interstitial_unit_id") // Not used
            // A missing id leaves the empty string, so the registry lookup below runs with "".
            transactionId = bundle.getString("interstitial_tx_id") ?: ""
        }

        (TransactionRegistry.getTransaction(transactionId) as MraidAdView?)?.let { adView ->
            containerView?.addView(adView)

            // Set up event listeners for the MRAID ad view
            adView.onClickRequestedListener = { url ->
                Bundle().apply {
                    putInt("Adrop_Interstitial_Action", 2001)
                    putString("Adrop_Interstitial_Open_Url", url)
                }.let { bundle ->
                    resultReceiver?.send(1002, bundle)
                }
            }
            // Sends the action before finish and dispatch, so the caller is told even though the
            // transaction is then released.
            adView.onCloseRequestedListener = {
                Bundle().apply {
                    putInt("Adrop_Interstitial_Action", 2002)
                }.let { bundle ->
                    resultReceiver?.send(1002, bundle)
                }
                finish()

                // Notify the TransactionRegistry that the transaction is complete
                TransactionRegistry.dispatchTransaction(transactionId)
            }
        }

        // Runs only on first creation, so a recreation such as a configuration change neither
        // resends these start actions nor resets the visible-time clock.
        if (savedInstanceState == null) { // If it is not re-created
            BundleHelper.createIntBundle(2003, "Adrop_Interstitial_Action")
                .let { bundle ->
                    resultReceiver?.send(1002, bundle)
                }
            BundleHelper.createIntBundle(
                2000,
                "Adrop_Interstitial_Action"
            ).let { bundle ->
                resultReceiver?.send(1002, bundle)
            }
            // With both keys gone, the first onResume reads 0 for each and sets foreground to now.
            getPreferences(Context.MODE_PRIVATE).edit(commit = true) {
                remove("interstitial_activity_foreground")
                remove("interstitial_activity_background")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If setup throws, action 2004 goes out only when the receiver was already assigned, and
        // the activity closes.
        try {
            setupContent(savedInstanceState)
        } catch (e: Exception) {
            BundleHelper.createIntBundle(2004, "Adrop_Interstitial_Action")
                .let { bundle ->
                    resultReceiver?.send(1002, bundle)
                }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()
        val foreground = getPreferences(Context.MODE_PRIVATE).getLong(
            "interstitial_activity_foreground",
            0
        )
        val background = getPreferences(Context.MODE_PRIVATE).getLong(
            "interstitial_activity_background",
            0
        )
        // Shifts foreground forward by the paused span. For example, with foreground 1000, a pause
        // at 5000 and a resume at 9000, it becomes 9000 - 4000 = 5000, so now - foreground is
        // still the 4000 ms actually shown.
        getPreferences(Context.MODE_PRIVATE).edit(commit = true) {
            putLong(
                "interstitial_activity_foreground",
                now.minus(background.minus(foreground))
            )
            remove("interstitial_activity_background")
        }
    }

    /**
     * Stamps the pause time so that onResume can exclude the background span.
     */
    override fun onPause() {
        super.onPause()
        val now = System.currentTimeMillis()
        getPreferences(Context.MODE_PRIVATE).edit(commit = true) {
            putLong("interstitial_activity_background", now)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the receiver and detaches the ad view from the container.
        resultReceiver = null
        containerView?.removeAllViews()
    }

    @Deprecated("")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val transaction = TransactionRegistry.getTransaction(transactionId)
        val now = System.currentTimeMillis()
        // A missing key defaults to now, giving zero elapsed time. While the transaction exists
        // and less than 30000 ms has been visible, back presses are ignored.
        val foreground =
            getPreferences(Context.MODE_PRIVATE).getLong("interstitial_activity_foreground", now)
        // time for press back
        if ((now - foreground < 30_000) && transaction != null) return
        // Past the wait, back behaves like the ad's close request: it sends 2002, finishes and
        // dispatches the transaction.
        BundleHelper.createIntBundle(2002, "Adrop_Interstitial_Action")
            .let { bundle ->
                resultReceiver?.send(1002, bundle)
            }
        finish()

        // Notify the TransactionRegistry that the transaction is complete
        TransactionRegistry.dispatchTransaction(transactionId)
    }
}
