/*
 * An empty final class that holds no state and has only a no-argument constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyHolderD2
{
    public EmptyHolderD2()
    {
        super();
    }
}
