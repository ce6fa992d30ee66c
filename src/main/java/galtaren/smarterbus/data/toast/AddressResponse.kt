/*
 * Pairs a nullable Header and Location into a single address reply.
 */
package galtaren.smarterbus.data.toast

data class AddressResponse(val header: Header?, val location: Location?)
