/*
 * Shows a full-screen rewarded ad and reports its events to the caller through a ResultReceiver,
 * each as code 1003 with an action number under "adrop_rewarded_action". The transaction id read
 * from the launching intent is the key used with both TransactionRegistry and PlayerViewRegistry,
 * so initializeView sets it before startPlayback and every later lookup. The player view and the
 * web view for that id share one container. Lifecycle callbacks pause and resume the player, a
 * one-second progress timer and audio focus together, and store foreground and background
 * timestamps in the activity's preferences. Closing, from the web view or by back, sends action
 * 3002, finishes, dispatches the transaction and releases the player on the SDK executor.
 */
package io.adrop.ads.rewardedAd

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.talrevia.mapsdk.AudioFocusHelper
import com.talrevia.mapsdk.BundleHelper
import com.talrevia.mapsdk.PlayerEventListener
import com.talrevia.mapsdk.R
import com.talrevia.mapsdk.RewardedAdTimerTask
import com.talrevia.mapsdk.RewardedResultUtil
import com.talrevia.mapsdk.RewardedWebView
import com.talrevia.mapsdk.TransactionRegistry
import io.adrop.ads.AdropInternal
import unnamed.PlayerViewRegistry
import java.util.Timer

class AdropRewardedAdActivity : AppCompatActivity() {

        var rewardedContainer: ViewGroup? = null
        var resultReceiver: ResultReceiver? = null
        var transactionId: String = ""

        /**
         * When true, startPlayback and onResume seek the player to its end instead of playing on,
         * and back presses are no longer ignored.
         */
        var rewardCompleted: Boolean = false
        /**
         * Volume to restore on unmute; 0f means nothing has been saved yet, so the first mute
         * records the current volume.
         */
        var savedVolume = 0f

        var audioManager: AudioManager? = null
        var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
        var audioFocusRequest: AudioFocusRequest? = null

        /**
         * Non-null only while a progress task is scheduled; onPause cancels and nulls it, because
         * a cancelled java.util.Timer cannot take new tasks.
         */
        var progressTimer: Timer? = null

        private var playerEventListener: PlayerEventListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            try {
                // Any exception here is caught below; if it happens before resultReceiver is read,
                // the receiver is still null and no failure action is sent.
                initializeView(savedInstanceState)
            } catch (e: Exception) {
                // 초기화 중 문제가 생기면 광고 활동을 즉시 종료하고 오류 반환
                resultReceiver?.send(1003, BundleHelper.createIntBundle(3004, "adrop_rewarded_action"))
                finish()
            }
        }

        fun initializeView(savedInstanceState: Bundle?) {
            val orientation = resources.configuration.orientation
            // Locks the activity to the orientation it opened in. Landscape allows either
            // landscape direction, and any other value falls back to portrait.
            requestedOrientation = when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            setContentView(R.layout.activity_adrop_rewarded_ad)

            rewardedContainer = findViewById(R.id.rewarded_container)

            // On API 33 and above the receiver comes from RewardedResultUtil; older versions read
            // the "rewarded_result_receiver" extra directly.
            resultReceiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RewardedResultUtil.getRewardedResult(intent) as ResultReceiver?
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("rewarded_result_receiver")
            }

            intent.extras?.let { bundle ->
                bundle.getString("rewarded_unit_id")
                val txId =bundle.getString("rewarded_tx_id")?: ""
                // A missing "rewarded_tx_id" leaves an empty id, so the registry lookups below
                // find whatever is stored under "".
                transactionId = txId

                // 웹 데이터에서 <source src="..."> 값을 찾지만 결과는 쓰지 않음
                val webData = bundle.getString("rewarded_web_data") ?: ""
                Regex("<source\\s+src=\"([^\"]+)\"").find(webData)?.groupValues?.get(1)
            }

            // Runs before the web view is added, so the player view is the container's first child
            // and the web view is appended after it.
            startPlayback()
            (TransactionRegistry.getTransaction(transactionId) as RewardedWebView?)?.let { transaction ->
                rewardedContainer?.addView(transaction)

                // 클릭 시 열 URL 전달
                transaction.setOnClickRequestedListener { targetUrl ->
                    val resultData = Bundle().apply {
                        putInt("adrop_rewarded_action", 3001)
                        putString("adrop_rewarded_open_url", targetUrl)
                    }
                    resultReceiver?.send(1003, resultData)
                }
                // 닫기 요청 시 상태 전파
                transaction.setOnCloseRequestedListener {
                    // The close path sends 3002 before finish, then dispatches the transaction and
                    // releases the player on the SDK executor rather than on the listener's
                    // thread.
                    resultReceiver?.send(1003, Bundle().apply { putInt("adrop_rewarded_action", 3002) })
                    finish()
                    TransactionRegistry.dispatchTransaction(transactionId)
                    AdropInternal.getInstance().executor().execute { PlayerViewRegistry.releasePlayer(transactionId) }
                }
                // 보상 요청 시 보상 정보 전달
                transaction.setOnRewardRequestedListener { earnType, earnAmount ->
                    val resultData = Bundle().apply {
                        putInt("adrop_rewarded_action", 3005)
                        putInt("adrop_rewarded_earn_type", earnType)
                        putInt("adrop_rewarded_earn_amount", earnAmount)
                    }
                    resultReceiver?.send(1003, resultData)
                }
                // 음소거 전파
                transaction.setOnMuteRequestedListener { isMute ->
                    runOnUiThread { applyMuteState(isMute) }
                }
            }

            // 최초 생성 시에만 결과 수신자에 알림 전송
            if (savedInstanceState == null) {
                // Sent only on first creation, 3003 and then 3000 in that order; a recreated
                // activity does not send them again.
                resultReceiver?.send(1003, BundleHelper.createIntBundle(3003, "adrop_rewarded_action"))
                resultReceiver?.send(1003, BundleHelper.createIntBundle(3000, "adrop_rewarded_action"))

                // 포그라운드/백그라운드 시각 초기화
                getPreferences(Context.MODE_PRIVATE).edit(commit = true) {
                    remove("rewarded_activity_foreground")
                    remove("rewarded_activity_background")
                }
            }
        }

        private fun applyMuteState(isMute: Boolean){
            // Does nothing when no player view is registered for this transaction.
            val playerView = PlayerViewRegistry.playerViews[transactionId] ?: return
            if (isMute) {
                // 저장된 볼륨이 없으면 음소거 전 현재 볼륨 저장
                if (savedVolume == 0f) savedVolume = playerView.player?.volume ?: 0f
                playerView.player?.volume = 0f
                abandonAudioFocus()
            } else {
                // 음소거 해제 시 저장한 볼륨 복원
                playerView.player?.volume = savedVolume
                requestAudioFocus()
            }
        }

        override fun onBackPressed() {
            // 보상 완료 전에는 웹뷰와 플레이어가 모두 있으면 뒤로 가기 무시
            val transaction = TransactionRegistry.getTransaction(transactionId)
            // super is never called, so back does nothing until the reward is completed or either
            // the web view or the player is missing. Otherwise it closes the same way as the web
            // view's close request.
            if (rewardCompleted || transaction == null || PlayerViewRegistry.playerViews[transactionId] == null) {
                resultReceiver?.send(1003, BundleHelper.createIntBundle(3002, "adrop_rewarded_action"))
                finish()
                TransactionRegistry.dispatchTransaction(transactionId)
                AdropInternal.getInstance().executor().execute { PlayerViewRegistry.releasePlayer(transactionId) }
            }
        }


        override fun onPause() {
            abandonAudioFocus()
            // Cancelling the timer before pausing stops the progress task while the activity is
            // hidden.
            progressTimer?.cancel()
            progressTimer = null
            PlayerViewRegistry.playerViews[transactionId]?.player?.pause()
            super.onPause()
            // The background time is written synchronously so the next onResume can subtract the
            // time spent away.
            getPreferences(Context.MODE_PRIVATE).edit(commit=true) {
                putLong("rewarded_activity_background", System.currentTimeMillis())
            }
        }

        override fun onResume() {
            super.onResume()
            val resumeTime = System.currentTimeMillis()
            val foreground = getPreferences(Context.MODE_PRIVATE).getLong("rewarded_activity_foreground", 0L)
            val background = getPreferences(Context.MODE_PRIVATE).getLong("rewarded_activity_background", 0L)
            // 백그라운드에 있던 시간을 제외하도록 포그라운드 시각 보정
            getPreferences(Context.MODE_PRIVATE).edit(commit = true) {
                // Shifts the foreground start forward by the time spent away. Example: foreground
                // 1000, background 5000, resume 8000 gives 8000 - (5000 - 1000) = 4000. After the
                // first creation both are 0, so it is just the resume time.
                putLong("rewarded_activity_foreground", resumeTime - (background - foreground))
                remove("rewarded_activity_background")
            }
            val player = PlayerViewRegistry.playerViews[transactionId]?.player
            if (rewardCompleted) {
                if (player != null) {
                    // After the reward, playback jumps to the end and plays from there instead of
                    // resuming mid-ad.
                    val endMs = player.duration
                    player.seekTo(endMs)
                    player.play()
                }
            } else {
                requestAudioFocus()
                PlayerViewRegistry.playerViews[transactionId]?.player?.play()
                if (player == null) {
                    progressTimer?.cancel()
                    progressTimer = null
                    return
                } else if (progressTimer == null) {
                    progressTimer = Timer()
                    progressTimer!!.schedule(RewardedAdTimerTask(player,this), 0, 1000)
                }
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Nulling the receiver blocks any late sends from listeners that still hold this
            // activity.
            resultReceiver = null
            playerEventListener?.let { listener ->
                PlayerViewRegistry.playerViews[transactionId]?.player?.removeListener(listener)
            }
            playerEventListener = null
            // Detaches the player view and the web view, both of which are held by registries
            // outside this activity.
            rewardedContainer?.removeAllViews()
        }

        fun startPlayback() {
            // The audio manager is set before the early return so audio focus calls still have it
            // when no player is registered.
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val playerView = PlayerViewRegistry.playerViews[transactionId] ?: return
            rewardedContainer?.addView(playerView)
            val eventListener = PlayerEventListener(this)
            playerEventListener = eventListener
            playerView.player?.addListener(eventListener)
            // The focus listener is only created when a player exists; without it,
            // requestAudioFocus builds no request on API 26 and above.
            audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    playerView.player?.playWhenReady = true
                    savedVolume = playerView.player?.volume ?: 0f
                    playerView.player?.volume = 0f
                }
            }
            // 보상을 이미 받았으면 끝으로 이동
            val player = PlayerViewRegistry.playerViews[transactionId]?.player
            if(rewardCompleted){
                if (player != null) {
                    val endMs = player.duration
                    player.seekTo(endMs)
                    player.play()
                }
                return
            }

            // Focus is requested before playback starts.
            requestAudioFocus()
            PlayerViewRegistry.playerViews[transactionId]?.player?.play()

            if (player == null) {
                progressTimer?.cancel()
                progressTimer = null
            } else if (progressTimer == null) {
                progressTimer = Timer()
                progressTimer!!.schedule(RewardedAdTimerTask(player,this), 0, 1000)
            }
        }

        fun requestAudioFocus() {
            if (Build.VERSION.SDK_INT >= 26) {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()

                val focusListener = audioFocusListener
                // A new request is built on every call and kept in audioFocusRequest so
                // abandonAudioFocus can release that same request.
                audioFocusRequest = if (focusListener != null) {
                    AudioFocusHelper.newRequestBuilder()
                            .setAudioAttributes(audioAttributes)
                            .setOnAudioFocusChangeListener(focusListener)
                            .build()
                } else {
                    null
                }

                audioFocusRequest?.let { request ->
                    audioManager?.requestAudioFocus(request)
                }

            } else {
                // Before API 26 focus is requested for the music stream as a transient gain, with
                // no change listener.
                @Suppress("DEPRECATION")
                audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
        }

        fun abandonAudioFocus() {
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and above, focus is released only if a request was built, because it
                // is released by that request object.
                audioFocusRequest?.let { request ->
                    audioManager?.abandonAudioFocusRequest(request)
                }
            } else {
                @Suppress("DEPRECATION")
                audioManager?.abandonAudioFocus(null)
            }
        }
}
