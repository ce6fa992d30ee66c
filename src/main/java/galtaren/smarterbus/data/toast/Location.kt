/*
 * Holds the optional Adm record that AddressResponse carries as its location.
 */
package galtaren.smarterbus.data.toast

data class Location(val adm: Adm?)
