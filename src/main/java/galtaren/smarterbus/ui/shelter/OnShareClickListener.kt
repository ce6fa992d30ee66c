/*
 * Callback contract for sharing a named item's URL with other apps.
 */
package galtaren.smarterbus.ui.shelter

interface OnShareClickListener {
    fun share(name: String, url: String)
}
