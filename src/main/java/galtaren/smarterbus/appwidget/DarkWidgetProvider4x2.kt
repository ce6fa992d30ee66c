/*
 * Supplies the inherited 4x2 widget provider with this subclass and the dark 4x2 layout, using
 * overridden properties instead of methods.
 */
package galtaren.smarterbus.appwidget

import galtaren.smarterbus.R
import galtaren.smarterbus.service.WidgetProvider4x2

class DarkWidgetProvider4x2 : WidgetProvider4x2() {
    override val providerClass: Class<out WidgetProvider4x2?>
        get() = DarkWidgetProvider4x2::class.java
    override val layoutId: Int
        get() = R.layout.widget4x2_dark
}
