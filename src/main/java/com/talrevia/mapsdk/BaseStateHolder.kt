/*
 * Abstract type that adds no members to BaseRecord; subclasses supply everything.
 */
package com.talrevia.mapsdk

public abstract class BaseStateHolder : BaseRecord()
