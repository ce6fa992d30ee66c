/*
 * Handles one-off events from the view model. For a ho1.a event it reads a stored privacyPolicy
 * flag. If the flag is set, it sends the inquiry email for the event's place directly. Otherwise
 * it passes ml1 two callbacks, one that opens the policy web view activity and one that sends the
 * email. Other event types are ignored.
 */
package galtaren.smarterbus.ui

import android.content.Intent
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.talrevia.mapsdk.ho1
import com.talrevia.mapsdk.ml1
import com.talrevia.mapsdk.xk2
import kotlinx.coroutines.flow.FlowCollector

//INFO. 이벤트 정보를 담은 이벤트 클래스를 수집하는 Flow collector Wrapper
class PrivacyPolicyCollector(
    private val fragment: RecommendedPlaceFragment
) : FlowCollector<ho1> {
    override suspend fun emit(value: ho1) {
        if (value is ho1.a) {
            val place = value.a
            // The flag defaults to false, so when nothing has been stored the consent path is
            // taken.
            val policy = PreferenceManager.getDefaultSharedPreferences(
                fragment.context!!.applicationContext
            ).getBoolean("privacyPolicy", false)

            //INFO. 약관 웹뷰 화면 열기
            val emailReplacementIntent: () -> Unit = {
                val context = fragment.requireActivity()
                val intent = Intent(context, ToolbarWebViewActivity::class.java)
                intent.putExtra("EXTRA_WEBVIEW_PARAM", Gson().toJson(xk2()))
                context.startActivity(intent)
            }
            // Both paths share this lambda, so the email is built by sendEmail the same way with
            // or without prior consent.
            val emailInquiryIntent: () -> Unit = { fragment.sendEmail(place) }
            if (policy) {
                //INFO. 약관 확인 시 동작(메일보내기 intent)
                emailInquiryIntent()
            } else {
                //INFO. 약관 확인(약관 동의 여부 체크)
                ml1(fragment.requireActivity()).a(
                    emailReplacementIntent,
                    emailInquiryIntent
                )
            }
        }
    }
}
