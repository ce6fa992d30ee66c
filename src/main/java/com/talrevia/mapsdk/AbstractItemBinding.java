/*
 * Abstract data-binding base for a list item layout. It exposes the layout's icon, container and
 * label views and a bindable ContentsHolder item, and leaves the binding logic to subclasses.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView iconView;
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final TextView label;
	@Bindable
	public ContentsHolder item;

	public AbstractItemBinding(final DataBindingComponent bindingComponent, final View view, final ImageView iconView, final RelativeLayout container, final TextView label) {
		// ViewDataBinding's third argument is the count of local observable fields this binding
		// can track; here it is one.
		super((Object) bindingComponent, view, 1);
		this.iconView = iconView;
		this.container = container;
		this.label = label;
	}
}
