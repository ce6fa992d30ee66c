/*
 * Abstract Fragment that keeps selection listeners in a LinkedHashSet, so each listener is held
 * once, in the order it was first added.
 */
package com.talrevia.mapsdk;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class BaseSelectionFragment<S> extends Fragment {

	public final LinkedHashSet<ResultCallback2<S>> listeners = new LinkedHashSet<>();

	public void addOnSelectionChangedListener(ResultCallback2<S> listener) {
		listeners.add(listener);
	}

}
