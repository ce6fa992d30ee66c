/*
 * Maps route directions to integer codes, with NONE as -1.
 */
package galtaren.smarterbus.data.item

enum class BusDirection(val value: Int) {
    NONE(-1), DOWN(0), UP(1)
}
