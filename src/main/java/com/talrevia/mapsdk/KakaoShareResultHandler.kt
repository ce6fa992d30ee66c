/*
 * Completes a KakaoTalk share: a non-null result has its intent started from the context.
 */
package com.talrevia.mapsdk

import android.content.Context
import com.kakao.sdk.share.model.SharingResult
import kotlin.jvm.functions.Function2

class KakaoShareResultHandler(val context: Context) : Function2<SharingResult?, Throwable?, Unit> {
    override fun invoke(
        sharingResult: SharingResult?,
        throwable: Throwable?
    ) {
        if (sharingResult != null) {
            context.startActivity(sharingResult.intent)
        } else {
            // Any null result shows the failure toast, whatever the throwable holds.
            context.showToast(context.getString(R.string.toast_msg_failed_to_share_on_kakaotalk))
        }
    }
}
