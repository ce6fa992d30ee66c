package galtaren.smarterbus.appwidget

import galtaren.smarterbus.R
import galtaren.smarterbus.service.WidgetProvider4x2

/**
 * Same as the base 4x2 widget except for its own provider class and dark layout.
 */
class DarkWidgetProvider4x2 : WidgetProvider4x2() {
    override fun getProviderClass() = DarkWidgetProvider4x2::class.java
    override fun getLayoutId(): Int = R.layout.widget4x2_dark
}
