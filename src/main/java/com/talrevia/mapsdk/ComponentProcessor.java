/*
 * Rebuilds the component list from a Firebase ComponentRegistrar, wrapping each named component's
 * factory in a TracedComponentFactory. The wrapped registration keeps the original name, provided
 * interfaces, dependencies, instantiation, type and published events. Registrations without a name
 * are passed through unchanged, and the output keeps the registrar's order.
 */
package com.talrevia.mapsdk;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ComponentProcessor implements ComponentRegistrarProcessor {

	public final List<ComponentRegistration<?>> a(ComponentRegistrar registrar) {
		ArrayList<ComponentRegistration<?>> list = new ArrayList<>();
		for (ComponentRegistration<?> registration : registrar.getComponents()) {
			String name = registration.name;
			// A null name leaves the original registration in the list as-is.
			if (name != null) {
				TracedComponentFactory tracedComponentFactory = new TracedComponentFactory(name, registration);
				int type = registration.type;
				Set publishedEvents = registration.publishedEvents;
				Set providedInterfaces = registration.providedInterfaces;
				Set<ComponentDependency> dependencies = registration.dependencies;
				int instantiation = registration.instantiation;
				// The constructor takes its arguments in a different order from the reads above:
				// name, interfaces, dependencies, instantiation, type, factory, events.
				registration = new ComponentRegistration<>(name, providedInterfaces, dependencies, instantiation, type, tracedComponentFactory, publishedEvents);
			}
			list.add(registration);
		}
		return list;
	}
}
