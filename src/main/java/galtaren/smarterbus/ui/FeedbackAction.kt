/*
 * A no-argument callback that asks the given settings fragment to open its feedback mail chooser.
 */
package galtaren.smarterbus.ui

internal class FeedbackAction(val fragment: SettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.sendFeedbackEmail()
    }
}
