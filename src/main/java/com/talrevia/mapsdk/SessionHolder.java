/*
 * Holds a static instance slot and one mutable string value, neither set by this class.
 */
package com.talrevia.mapsdk;

public final class SessionHolder {

    public static SessionHolder instance;
    public String value;
}
