/*
 * Handles a settings-menu selection. The first element of the given array picks the action: open a
 * web page, send feedback or show the privacy dialog, or share a link. apply always returns null,
 * so callers get nothing back.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import androidx.preference.PreferenceManager
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.ui.settings.SettingFragment

class SettingMenuFunction(val viewModel: MiniViewModel, val settingFragment: SettingFragment) : Function<Any, Any> {

    override fun apply(data: Any): Any? {
        // Only args[0] is read, as an Int. A value outside 0–7 matches no branch and does nothing.
        val args = data as Array<Any?>

        // Entries 0 and 3–7 use the fragment held by viewModel.currentFragment; entries 1 and 2 use the
        // constructor's settingFragment.
        val settingFragment = viewModel.currentFragment as SettingFragment
        val context = settingFragment.context
        when (args[0] as Int) {
            0 -> settingFragment.openWebView("자주 묻는 질문", "https://blog.transitapp.example/faq", true)
            1 -> {
                // A missing "privacyPolicy" preference counts as false, which means the dialog is
                // shown first.
                if (PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext.applicationContext).getBoolean("privacyPolicy", false)) {
                    this.settingFragment.sendFeedbackEmail()
                } else {
                    // The dialog receives one action built from the current fragment and one from
                    // the constructor's fragment.
                    PrivacyPolicyDialog(this.settingFragment.requireActivity()).showPrivacyDialog(SettingPrivacyPolicyAction(settingFragment), SettingsFragmentAction(this.settingFragment))
                }
            }
            2 -> KakaoLinkLauncher.shareKakaoLink(this.settingFragment.requireContext(), KakaoLinkTemplate(11442L, null))
            3 -> settingFragment.openWebView("이용약관", "http://api.transitapp.example:3000/static/service-terms.html", false)
            4 -> settingFragment.openWebView("위치기반서비스 이용약관", "http://api.transitapp.example:3000/static/location-terms.html", false)
            5 -> settingFragment.openWebView("개인정보 처리방침", "http://api.transitapp.example:3000/static/privacy-terms.html", false)
            6 -> settingFragment.openWebView("오픈소스 정보", "http://api.transitapp.example:3000/static/opensource.html", false)
            7 -> settingFragment.openWebView("정보 제공처", "https://blog.transitapp.example/7", false)
        }
        // Null is returned whichever branch ran.
        return null
    }

}
