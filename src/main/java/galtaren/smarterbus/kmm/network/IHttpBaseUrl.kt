/*
 * Empty interface with no members; it serves only as a type.
 */
package galtaren.smarterbus.kmm.network

interface IHttpBaseUrl
