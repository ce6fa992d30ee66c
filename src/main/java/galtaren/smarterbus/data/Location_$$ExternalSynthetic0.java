/*
 * Declares an empty public class with no fields or methods.
 */
package galtaren.smarterbus.data;

public class Location_$$ExternalSynthetic0 {
}
