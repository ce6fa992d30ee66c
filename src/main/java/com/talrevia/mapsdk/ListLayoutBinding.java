/*
 * Abstract data-binding base for a list layout, holding a content frame, a recycler view and an
 * empty-state frame that a subclass constructor supplies.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout contentLayout;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final FrameLayout emptyLayout;

	public ListLayoutBinding(DataBindingComponent bindingComponent, View root, FrameLayout contentLayout, RecyclerView recyclerView, FrameLayout emptyLayout) {
		// The final argument is the local field count; 0 means this binding observes no fields.
		super((Object) bindingComponent, root, 0);
		this.contentLayout = contentLayout;
		this.recyclerView = recyclerView;
		this.emptyLayout = emptyLayout;
	}
}
