/*
 * Handles the outcome of a KakaoTalk share by starting the returned intent, or showing a failure
 * toast when no result arrives.
 */
package com.belmeto.android.common.kakaoshare

import android.content.Context
import com.talrevia.mapsdk.showToast
import galtaren.smarterbus.R
import com.kakao.sdk.share.model.SharingResult

class ShareCustomResultHandler(private val context: Context) : (SharingResult?, Throwable?) -> Unit {
    override fun invoke(result: SharingResult?, error: Throwable?) {
        // The error argument is never read, so any null result leads to the toast.
        if (result != null) {
            context.startActivity(result.intent)
        }else{
            val message = context.getString(R.string.toast_msg_failed_to_share_on_kakaotalk)
            context.showToast(message)
        }
    }
}
