/*
 * Declares a single back-press callback whose Boolean result is returned to the caller.
 */
package galtaren.smarterbus.interfaces

interface OnBackPressListener {
    fun onBackPressed(): Boolean
}
