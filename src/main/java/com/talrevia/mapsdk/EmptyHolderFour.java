/*
 * Empty final class: no fields, constructors or methods are declared here.
 */
package com.talrevia.mapsdk;

public final class EmptyHolderFour {
}
