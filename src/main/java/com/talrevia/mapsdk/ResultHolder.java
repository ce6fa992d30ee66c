/*
 * Mutable pair of a SerializableHolder and a TargetInfo, both null until assigned.
 */
package com.talrevia.mapsdk;

public final class ResultHolder
{
    public SerializableHolder first;
    public TargetInfo second;
}
