/*
 * Single no-argument callback, complete, that passes no data and returns nothing.
 */
package galtaren.smarterbus.interfaces

interface OnCopyDataChangeListener {
    fun complete()
}
