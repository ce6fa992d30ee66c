/*
 * Shows a title-less dialog with two guide texts and a circular countdown. When the timer
 * finishes, the dialog closes and calls listener.onFinish. Tapping skip cancels the timer, closes
 * the dialog and calls onCancel. rewardType and listener must be set before the dialog is first
 * shown, because onCreate reads rewardType once to pick the texts.
 */
package galtaren.smarterbus.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import galtaren.smarterbus.R
import galtaren.smarterbus.ads.RewardType
import galtaren.smarterbus.interfaces.OnCountDownListener
import galtaren.smarterbus.interfaces.OnTimerListener
import galtaren.smarterbus.ui.view.CircleTimerView

class RewardedAdSkipDialog(context: Context) : Dialog(context) {

    /**
     * A null or unmatched value leaves both guide views with whatever text the layout gives them.
     */
    var rewardType: RewardType? = null
    var listener: OnCountDownListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rewarded_ad_skip)

        findViewById<TextView>(R.id.text_guide1).run {
            guide1Text()?.let { text = this@RewardedAdSkipDialog.context.getString(it) }
        }
        findViewById<TextView>(R.id.text_guide2).run {
            guide2Text()?.let { text = this@RewardedAdSkipDialog.context.getString(it) }
        }

        // The countdown is started with 5000 as soon as the dialog is created.
        val timerView = findViewById<CircleTimerView>(R.id.circleTimerView).apply {
            timerListener = object : OnTimerListener {
                override fun onTimerFinish() {
                    dismiss()
                    listener?.onFinish()
                }
            }
            start(5000)
        }
        findViewById<TextView>(R.id.text_skip).run {
            setOnClickListener {
                // Stops the countdown before closing, so the skip path ends in onCancel instead of
                // the timer going on to reach onFinish.
                timerView.cancel()
                dismiss()
                listener?.onCancel()
            }
        }
    }

    /**
     * Returns a string resource id, or null; the let above skips the assignment on null.
     */
    private fun guide1Text() = when(rewardType) {
        RewardType.ROUTE_SEARCH -> R.string.dialog_msg_api_limit_route_search1
        RewardType.WALK_PATH -> R.string.dialog_msg_api_limit_walk_path1
        else -> null
    }

    private fun guide2Text() = when(rewardType) {
        RewardType.ROUTE_SEARCH -> R.string.dialog_msg_api_limit_route_search2
        RewardType.WALK_PATH -> R.string.dialog_msg_api_limit_walk_path2
        else -> null
    }
}
