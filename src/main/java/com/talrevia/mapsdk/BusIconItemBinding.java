/*
 * Data-binding class for a bus icon item layout with a bus icon and an upper and a lower stroke
 * line. The public constructor has mapBindings gather the views into four slots using viewIdMap.
 * The private constructor passes those slots to the superclass, clears the root FrameLayout's tag,
 * tags the root and schedules the first binding. A single pendingBindings word, read and written
 * under the instance lock, tracks whether a rebind is due.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class BusIconItemBinding extends ImageIconsBinding {

	/**
	 * Maps view ids to slot indices: the up line goes to slot 1, the down line to 2 and the bus
	 * icon to 3; slot 0 holds the root.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(galtaren.smarterbus.R.id.stroke_up_line, 1);
		viewIdMap.put(galtaren.smarterbus.R.id.stroke_down_line, 2);
		viewIdMap.put(galtaren.smarterbus.R.id.busIcon, 3);
	}

	@NonNull
	public final FrameLayout rootLayout;
	/**
	 * Starts at -1 during construction, becomes 1 after invalidateAll and 0 after executeBindings;
	 * non-zero means bindings are pending.
	 */
	public long pendingBindings;

	public BusIconItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
		// The slot count of 4 covers indices 0 through 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, BusIconItemBinding.viewIdMap));
	}

	private BusIconItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
		// The superclass receives the views in the order bus icon, down line, up line, which is
		// the reverse of their slot order.
		super(bindingComponent, root, (ImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[1]);
		this.pendingBindings = -1L;
		(this.rootLayout = (FrameLayout)bindings[0]).setTag(null);
		this.setRootTag(root);
		// invalidateAll comes last so that the rebind it requests sees the root already tagged.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// No variables are bound, so executing bindings only marks them as done.
			this.pendingBindings = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.pendingBindings != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.pendingBindings = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observed fields exist, so a field change never triggers a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object variable) {
		// Every variable id is reported as accepted, but nothing is stored.
		return true;
	}
}
