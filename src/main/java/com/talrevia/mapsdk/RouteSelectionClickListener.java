/*
 * Click handler that toggles select-all for the routes in a widget settings fragment: it unchecks
 * everything when all routes are selected, otherwise it checks everything, and then redraws the
 * adapter.
 */
package com.talrevia.mapsdk;

import android.view.View;

import java.util.List;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.ui.appwidget.Widget4x2SettingRouteFragment;

public final class RouteSelectionClickListener implements View.OnClickListener {
	public final Widget4x2SettingRouteFragment fragment;

	public RouteSelectionClickListener(Widget4x2SettingRouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Widget4x2SettingRouteFragment owner = fragment;
		List<BusRouteItem> items = owner.getAdapter().getItems();
		// An empty item list does nothing, not even a redraw.
		if(!items.isEmpty()) {
			// All routes selected: clear the selection, otherwise select every route
			if(owner.getTotalCount() == owner.getSelectedRoutes().size()) {
				for(BusRouteItem bus : items) {
					// Section rows are skipped, so they are never checked or stored in
					// getSelectedRoutes.
					if(bus.isSection) {
						continue;
					}
					bus.isChecked = false;
					owner.getSelectedRoutes().remove(bus.getUniqueId());
				}
			}else {
				for(BusRouteItem bus : items) {
					if(bus.isSection) {
						continue;
					}
					bus.isChecked = true;
					owner.getSelectedRoutes().put(bus.getUniqueId(), bus);
				}
			}
			owner.getAdapter().render(items);
		}
	}
}
