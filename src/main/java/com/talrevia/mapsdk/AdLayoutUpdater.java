/*
 * Pushes a new LayoutState to each AdLayoutNode that items collects. Each node takes the state and
 * forwards it to those of its elements that are k layouters. It is then laid out again at its
 * view's current width and height.
 */
package com.talrevia.mapsdk;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class AdLayoutUpdater {

	public final LayoutNodeCollection items = new LayoutNodeCollection();
	public LayoutState state;

	public AdLayoutUpdater(LayoutState state) {
		this.state = state;
	}

	public final void updateState(LayoutState state) {
		// An equal state returns at once, so nodes are neither updated nor laid out again.
		if(this.state.equals(state)) {
			return;
		}
		this.state = state;
		ArrayList arrayList = new ArrayList();
		items.collect(arrayList);

		for(int i = 0, scopeSize = arrayList.size(); i < scopeSize; i++) {
			Object item = arrayList.get(i);
			AdLayoutNode node = (AdLayoutNode) item;
			node.state = state;

			for(Map.Entry entry : (Set<Map.Entry>) node.elements.entrySet()) {
				if(entry.getValue() instanceof com.five_corp.ad.internal.layouter.k) {
					((com.five_corp.ad.internal.layouter.k) entry.getValue()).a(node.state);
				}
			}

			View view = node.view;
			node.layout(view.getWidth(), view.getHeight());
		}
	}

}
