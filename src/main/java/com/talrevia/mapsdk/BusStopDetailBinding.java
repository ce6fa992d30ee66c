/*
 * Data-binding class for a bus stop detail row that shows its root frame only when the route,
 * query, stop and order agree, and forwards data and route into an included arrival binding. Each
 * setter stores its value, ORs a dirty bit under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the bits, works out visibility through a chain of
 * branch flags, and pushes changed values into the contained bindings before executing them.
 */
package com.talrevia.mapsdk;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.ui.util.BindingAdapters;
import galtaren.smarterbus.ui.view.DualFontSizeTextView;

public final class BusStopDetailBinding extends BusStopRouteBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
	@Nullable
	public static final SparseIntArray VIEW_ID_MAP;
	/**
	 * Dirty bits are 1 for the included bus line binding, 2 stop, 8 query, 16 data, 32 route, 64
	 * order and 128 for everything. Bits 256 to 8192 are set only inside executeBindings to record
	 * branch results.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Registered as a contained binding, so pending state, lifecycle owner and invalidation pass
	 * on to it from this binding.
	 */
	@Nullable
	public final RouteItemBinding2 arrival;

	static {
		INCLUDED_LAYOUTS.setIncludes(0, new String[]{"detail_route_bus_line_item"}, new int[]{2}, new int[]{R.layout.detail_route_bus_line_item});
		INCLUDED_LAYOUTS.setIncludes(1, new String[]{"detail_route_arrival_item"}, new int[]{3}, new int[]{R.layout.detail_route_arrival_item});
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(R.id.stopNameTv, 4);
		VIEW_ID_MAP.put(R.id.stopNumTv, 5);
		VIEW_ID_MAP.put(R.id.subwayLinesDividerView, 6);
		VIEW_ID_MAP.put(R.id.subwayLineRv, 7);
		VIEW_ID_MAP.put(R.id.favoriteBt, 8);
	}

	public BusStopDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// mapBindings resolves all nine views once, and the private constructor casts each slot to
		// the type it expects.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP));
	}

	private BusStopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (FrameLayout)bindings[1], (BusStopItemBinding2)bindings[2], (Button)bindings[8], (DualFontSizeTextView)bindings[4], (TextView)bindings[5], (RecyclerView)bindings[7], (ImageView)bindings[6]);
		this.rootLayout.setTag(null);
		this.setContainedBinding(this.includedBinding);
		((ConstraintLayout)bindings[0]).setTag(null);
		this.arrival = (RouteItemBinding2)bindings[3];
		this.setContainedBinding(this.arrival);
		this.setRootTag(root);
		// Starting fully dirty makes the first executeBindings pass fill every view and contained
		// binding.
		this.invalidateAll();
	}

	@Override
	public final void setData(@Nullable Data data) {
		this.data = data;
		synchronized(this) {
			this.mDirtyFlags |= 16L;
		}

		// Dirty bits and property ids are separate numbering schemes: the id sent here matches the
		// variable id that setVariable routes to this setter.
		this.notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public final void setStopItem(@Nullable BusStopItem stop) {
		this.stopItem = stop;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(32);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			// Copying and clearing under the lock means a setter that runs during binding marks a
			// new change for the next pass instead of being lost.
			this.mDirtyFlags = 0L;
		}

		BusStopItem stop = this.stopItem;
		String query = this.query;
		Data data = this.data;
		BusRouteItem route = this.routeItem;
		Integer order = this.count;

		boolean hasRoute;
		// 234 is 2|8|32|64|128, so a change to stop, query, route or order, or a full invalidate,
		// recomputes visibility; 8192 records a non-null route and 4096 a null one.
		if ((dirtyFlags & 234L) != 0L) {
			hasRoute = route != null;
			if (hasRoute) {
				dirtyFlags |= 8192L;
			} else {
				dirtyFlags |= 4096L;
			}
		} else {
			hasRoute = false;
		}

		boolean hasQuery;
		// The query is checked only on the non-null-route branch; when no 234 bit is set, 8192 is
		// never set and the query stays unchecked.
		if ((dirtyFlags & 8192L) != 0L) {
			hasQuery = !TextUtils.isEmpty(query);
		} else {
			hasQuery = false;
		}

		// 2048 means both a route and a non-empty query are present; otherwise 1024 is set.
		if ((dirtyFlags & 234L) != 0L) {
			if (!hasRoute) {
				hasQuery = false;
			}
			if (hasQuery) {
				dirtyFlags |= 2048L;
			} else {
				dirtyFlags |= 1024L;
			}
		} else {
			hasQuery = false;
		}

		boolean queryMatchesStop;
		if ((dirtyFlags & 2048L) != 0L) {
			String arsId;
			String apiId;
			if (stop != null) {
				arsId = stop.arsId;
				apiId = stop.apiId;
			} else {
				arsId = null;
				apiId = null;
			}
			// Java string concatenation puts apiId before arsId, and a null part becomes "null";
			// for example apiId "100" with arsId "21" gives "10021".
			String stopKey = apiId + arsId;
			if (query != null) {
				queryMatchesStop = query.equals(stopKey);
			} else {
				queryMatchesStop = false;
			}
		} else {
			queryMatchesStop = false;
		}

		if ((dirtyFlags & 234L) != 0L) {
			if (!hasQuery) {
				queryMatchesStop = false;
			}
			if (queryMatchesStop) {
				dirtyFlags |= 512L;
			} else {
				dirtyFlags |= 256L;
			}
		} else {
			queryMatchesStop = false;
		}

		// safeUnbox turns a null count into 0, and a null stop counts as order 0, so the
		// comparison never throws.
		boolean orderMatches = (dirtyFlags & 512L) != 0L
				&& (stop != null ? stop.stopOrder : 0) == ViewDataBinding.safeUnbox(order);
		long visibilityFlags = dirtyFlags & 234L;
		// The ternary applies to the whole && expression. Example: a route, query "10021" equal to
		// the stop key, stop order 3 and count 3 give visible true; count 4 gives false.
		boolean visible = visibilityFlags != 0L && queryMatchesStop ? orderMatches : false;

		if (visibilityFlags != 0L) {
			BindingAdapters.setViewVisible(this.rootLayout, visible);
		}

		// 144 is 16|128: new data or a full invalidate.
		if ((dirtyFlags & 144L) != 0L) {
			this.arrival.setData(data);
		}

		// 160 is 32|128: a new route or a full invalidate.
		if ((dirtyFlags & 160L) != 0L) {
			this.arrival.setRouteItem(route);
		}

		// Contained bindings run after their inputs are set above, so they bind the values from
		// this pass.
		executeBindingsOn(this.includedBinding);
		executeBindingsOn(this.arrival);
	}

	@Override
	public final void setRouteItem(@Nullable BusRouteItem route) {
		this.routeItem = route;
		synchronized(this) {
			this.mDirtyFlags |= 32L;
		}

		this.notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	public final void setQuery(@Nullable String query) {
		this.query = query;
		synchronized(this) {
			this.mDirtyFlags |= 8L;
		}

		this.notifyPropertyChanged(59);
		super.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Pending if this binding has dirty bits or either contained binding has pending work.
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		if (this.includedBinding.hasPendingBindings()) {
			return true;
		} else if (this.arrival.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void setCount(@Nullable Integer order) {
		this.count = order;
		synchronized(this) {
			this.mDirtyFlags |= 64L;
		}

		this.notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assignment replaces any bits with 128, and each of the 234, 144 and 160 masks
			// includes 128.
			this.mDirtyFlags = 128L;
		}

		// Children are invalidated before the rebind is requested, so the next pass runs them
		// fully too.
		this.includedBinding.invalidateAll();
		this.arrival.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0 with field id 0 is observed; it sets bit 1 and returns true so the
		// change is picked up on the next pass.
		if (localFieldId != 0) {
			return false;
		} else {
			BusStopItemBinding2 arg = (BusStopItemBinding2)object;
			if (fieldId != 0) {
				return false;
			} else {
				synchronized(this) {
					this.mDirtyFlags |= 1L;
				}

				return true;
			}
		}
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The owner goes to both contained bindings so that any LiveData they observe follows the
		// same lifecycle.
		this.includedBinding.setLifecycleOwner(lifecycleOwner);
		this.arrival.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object value) {
		boolean handled = true;
		if (32 == variableId) {
			this.setStopItem((BusStopItem) value);
		} else if (33 == variableId) {
			FavoriteAndHistoryItem favorite = (FavoriteAndHistoryItem)value;
		} else if (59 == variableId) {
			this.setQuery((String)value);
		} else if (16 == variableId) {
			this.setData((Data)value);
		} else if (58 == variableId) {
			this.setRouteItem((BusRouteItem)value);
		} else if (65 == variableId) {
			this.setCount((Integer)value);
		} else {
			handled = false;
		}

		return handled;
	}
}
