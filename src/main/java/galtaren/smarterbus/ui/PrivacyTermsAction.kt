/*
 * A no-argument callback that opens the privacy terms page in the fragment's web view cover, with
 * showNaviBar false.
 */
package galtaren.smarterbus.ui

internal class PrivacyTermsAction(val uiSetting: SettingFragment) : () -> Unit {
    override fun invoke() {
        uiSetting.showWebView("개인정보 처리방침",
            "http://bus.example:3000/static/privacy-terms.html",
            false)
    }
}
