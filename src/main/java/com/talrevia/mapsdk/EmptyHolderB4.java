/*
 * An empty final class that holds no state and has only a no-argument constructor.
 */
package com.talrevia.mapsdk;

public final class EmptyHolderB4
{
    public EmptyHolderB4()
    {
        super();
    }
}
