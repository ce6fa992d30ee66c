/*
 * Checks that a list of component registrations forms an acyclic dependency graph. Each
 * registration becomes a node, indexed by every type it provides under a value key or a set key.
 * Direct dependencies are then linked to their providers. Nodes that nobody depends on are peeled
 * away one by one. If fewer nodes are peeled than there are registrations, the nodes that still
 * have both dependents and dependencies go into a DependencyCycleException.
 */
package com.talrevia.mapsdk;

import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ComponentGraphSorter {
	public static void sortComponents(ArrayList arrayList) {
		int count = 0;
		HashMap hashMap = new HashMap(arrayList.size());
		int size = arrayList.size();
		int index = 0;
		while (index < size) {
			Object entry = arrayList.get(index);
			index++;
			ComponentRegistration component = (ComponentRegistration) entry;
			ComponentNode node = new ComponentNode(component);
			Iterator it = component.providedTypes.iterator();
			while (it.hasNext()) {
				Qualified qualified = (Qualified) it.next();
				boolean isValue = true;
				// Only type 0 registrations provide plain values; any other type is keyed as a set
				// contribution, which may have many providers.
				if (component.type != 0) {
					isValue = false;
				}

				DependencyKey key = new DependencyKey(qualified, !isValue);
				if (!hashMap.containsKey(key)) {
					hashMap.put(key, new HashSet());
				}

				Set providers = (Set) hashMap.get(key);
				// For example, two type-0 registrations that both provide X throw on the second
				// one, while two set contributions to X share one entry.
				if (!providers.isEmpty() && isValue) {
					throw new IllegalArgumentException("Multiple components provide " + qualified + ".");
				}
				providers.add(node);
			}
		}
		for (Set<ComponentNode> nodes : (Collection<Set<ComponentNode>>) hashMap.values()) {
			for (ComponentNode node : nodes) {
				for (ComponentDependency dependency : node.component.dependencies) {
					// Dependencies with nonzero injection add no edges, so they can never be part
					// of a reported cycle.
					if (dependency.injection != 0) {
						continue;
					}
					// Kind 2 looks up the set key and any other kind looks up the value key; a
					// target with no provider is skipped.
					boolean isSet = dependency.kind == 2;
					Set<ComponentNode> providers = (Set<ComponentNode>) hashMap.get(new DependencyKey(dependency.target, isSet));
					if (providers == null) {
						continue;
					}
					for (ComponentNode provider : providers) {
						node.dependencies.add(provider);
						provider.dependents.add(node);
					}
				}
			}
		}
		HashSet<ComponentNode> allNodes = new HashSet<>();
		for (Set set : (Collection<Set>) hashMap.values()) {
			allNodes.addAll(set);
		}
		HashSet<ComponentNode> roots = new HashSet<>();
		for (ComponentNode node : allNodes) {
			if (node.dependents.isEmpty()) {
				roots.add(node);
			}
		}
		// Repeatedly remove nodes nobody depends on; leftovers form a cycle
		while (!roots.isEmpty()) {
			ComponentNode node = roots.iterator().next();
			roots.remove(node);
			count++;
			for (ComponentNode dependency : node.dependencies) {
				dependency.dependents.remove(node);
				if (dependency.dependents.isEmpty()) {
					roots.add(dependency);
				}
			}
		}
		// For example, if A needs B and B needs A, neither starts as a root, count stays 0 against
		// a size of 2, and both are thrown.
		if (count == arrayList.size()) {
			return;
		}
		ArrayList cycle = new ArrayList();
		for (ComponentNode node : allNodes) {
			if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
				cycle.add(node.component);
			}
		}
		throw new DependencyCycleException(cycle);
	}

	/**
	 * Node for one registration: dependencies are the providers it needs, dependents are the nodes
	 * needing it; the peel empties dependents.
	 */
	public static final class ComponentNode {
		public final HashSet<ComponentNode> dependencies = new HashSet<>();
		public final HashSet<ComponentNode> dependents = new HashSet<>();
		public final ComponentRegistration<?> component;

		public ComponentNode(ComponentRegistration<?> componentRegistration) {
			this.component = componentRegistration;
		}
	}

	public static final class DependencyKey {
		public final Qualified<?> qualified;
		public final boolean isSet;

		public DependencyKey(Qualified qualified, boolean isSet) {
			this.qualified = qualified;
			this.isSet = isSet;
		}

		@Override
		public final boolean equals(Object obj) {
			boolean z = false;
			if (!(obj instanceof DependencyKey)) {
				return false;
			}

			DependencyKey dependencyKey = (DependencyKey) obj;
			if (dependencyKey.qualified.equals(qualified) && dependencyKey.isSet == isSet) {
				z = true;
			}
			return z;
		}

		@Override
		public final int hashCode() {
			// Combines qualified and isSet just as equals compares them, so the same type as a
			// value and as a set maps to different entries.
			return ((this.qualified.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.isSet)
					.hashCode();
		}

		/**
		 * Throws NullPointerException, so keys can only come from the two-argument constructor.
		 */
		public DependencyKey() {
			throw null;
		}
	}
}
