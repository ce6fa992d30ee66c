/*
 * Data-binding class for a popup with a title, a message and a close button inside a content
 * frame. The public constructor maps the view tree into a five-slot array through sViewsWithIds.
 * The private one then hands the constraint layout and close image to the superclass and keeps the
 * frame. The layout has no variables or observed fields, so setVariable accepts every id and
 * binding only clears the dirty flag.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public final class PopupWindowAirMeasuringsInfoBinding extends ConstraintBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts as all ones (-1), so the binding counts as pending until invalidateAll sets it to 1
	 * and executeBindings clears it.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final FrameLayout contentView;

	static {
		sViewsWithIds = new SparseIntArray();
		// Each id maps to the array index where mapBindings stores that view. The array has five
		// slots, 0 through 4.
		sViewsWithIds.put(R.id.contentView, 1);
		sViewsWithIds.put(R.id.popupWindowAirMeasuringsInfoTitle, 2);
		sViewsWithIds.put(R.id.popupWindowAirMeasuringsInfoClose, 3);
		sViewsWithIds.put(R.id.popupWindowAirMeasuringsInfoMsg, 4);
	}

	public PopupWindowAirMeasuringsInfoBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
	}

	// The views are mapped once and shared with the superclass constructor.
	private PopupWindowAirMeasuringsInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (ConstraintLayout) bindings[1], (ImageView) bindings[3]);
		TextView popupWindowAirMeasuringsInfoMsg = (TextView)bindings[4];
		TextView popupWindowAirMeasuringsInfoTitle = (TextView)bindings[2];
		contentView = (FrameLayout)bindings[0];
		contentView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There are no expressions to apply, so a bind pass only marks all changes as handled.
			this.mDirtyFlags = 0;
		}
    }

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Sets the single dirty bit and schedules a rebind, which later runs executeBindings
			// and clears the bit again.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object value) {
		return true;
	}
}
