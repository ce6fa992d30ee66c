/*
 * Single no-argument callback, onLoadMore, that carries no data and returns nothing.
 */
package galtaren.smarterbus.interfaces

interface OnLoadMoreListener {
    fun onLoadMore()
}
