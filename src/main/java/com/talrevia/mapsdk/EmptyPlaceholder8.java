package com.talrevia.mapsdk;

/**
 * Final class whose only member is an explicit, empty no-argument constructor.
 */
public final class EmptyPlaceholder8 {
	public EmptyPlaceholder8(){
	}
}
