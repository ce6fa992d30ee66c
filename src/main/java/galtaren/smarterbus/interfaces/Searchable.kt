/*
 * Extends Positionable with nullable accessors for latitude, longitude, name, address, tel and
 * category name.
 */
package galtaren.smarterbus.interfaces

interface Searchable : Positionable {
    fun latitude(): Double?

    fun longitude(): Double?

    fun name(): String?

    fun address(): String?

    fun tel(): String?

    fun categoryName(): String?
}
