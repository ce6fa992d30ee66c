/*
 * Supplies the inherited 2x1 widget provider with this subclass and the dark 2x1 layout.
 */
package galtaren.smarterbus.appwidget

import galtaren.smarterbus.R
import galtaren.smarterbus.service.WidgetProvider2x1

class DarkWidgetProvider2x1 : WidgetProvider2x1() {
    override fun getProviderClass() = DarkWidgetProvider2x1::class.java
    override fun getLayoutResId(): Int = R.layout.widget2x1_dark
}
