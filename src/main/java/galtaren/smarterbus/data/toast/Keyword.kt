/*
 * A keyword paired with its frequency count; either may be null.
 */
package galtaren.smarterbus.data.toast

data class Keyword(val keyword: String?, val frequency: Int?)
