/*
 * Pairs any value with the text shown for it in a list.
 */
package galtaren.smarterbus.data.item

data class ListItem<T>(
    val item: T,
    val text: String
)
