/*
 * Holds an optional CreationExtras; hasNoExtras stays true until one is assigned.
 */
package com.talrevia.mapsdk;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHolder {

	public CreationExtras extras;

	public final boolean hasNoExtras() {
		return extras == null;
	}
}
