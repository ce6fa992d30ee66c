/*
 * Declares an empty marker interface, so implementing it adds only a type and no methods.
 */
package galtaren.smarterbus.interfaces

interface Addressable
