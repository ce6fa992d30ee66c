/*
 * Holds a list plus a validity flag that ListValidator computes once at construction.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class ItemList 
{
	public final boolean isValid;
	public final ArrayList items;
	public ItemList(final ArrayList items) 
	{
		this.isValid = ListValidator.isValid(items);
		this.items = items;
	}
}
