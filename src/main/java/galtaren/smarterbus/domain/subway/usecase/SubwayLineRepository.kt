/*
 * Interface with no members; it declares a type and requires nothing.
 */
package galtaren.smarterbus.domain.subway.usecase

interface SubwayLineRepository
