/*
 * Marker interface with no members; it only names a type.
 */
package galtaren.smarterbus.domain.bus.search.usecase

interface SearchRepository
