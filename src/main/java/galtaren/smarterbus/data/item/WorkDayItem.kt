/*
 * Pairs a day-of-week number with its display name.
 */
package galtaren.smarterbus.data.item

data class WorkDayItem(val dayOfWeek: Int,
                       val name: String)
