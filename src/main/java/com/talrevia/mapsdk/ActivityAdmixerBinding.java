/*
 * Data-binding class for a tabbed screen layout with a back button, app bar, view pager, tab
 * layout and progress bar. The public two-argument constructor has mapBindings collect the
 * layout's views into an eight-slot array, placing them through viewIdMap. The private constructor
 * then casts each slot to its widget type, clears the tags of the two container views, tags the
 * root and calls invalidateAll. Binding state is a single dirtyFlags word guarded by the instance
 * lock. Since no variables or observed fields exist, executeBindings only clears that word.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.widget.RelativeLayout;

public final class ActivityAdmixerBinding extends MainTabBinding {

	/**
	 * Maps each layout view id to its slot index in the array that mapBindings fills; slots 0 and
	 * 1 are not listed and are read directly by the private constructor.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Non-zero means a rebind is pending: -1 during construction, 1 after invalidateAll, 0 once
	 * executeBindings runs.
	 */
	public long dirtyFlags;

	static {
		viewIdMap.put(galtaren.smarterbus.R.id.admixer_layout, 2);
		viewIdMap.put(galtaren.smarterbus.R.id.backButton, 3);
		viewIdMap.put(galtaren.smarterbus.R.id.appBarLayout, 4);
		viewIdMap.put(galtaren.smarterbus.R.id.viewPager, 5);
		viewIdMap.put(galtaren.smarterbus.R.id.tabLayout, 6);
		viewIdMap.put(galtaren.smarterbus.R.id.progressBar, 7);
	}

	public ActivityAdmixerBinding(DataBindingComponent bindingComponent, final View root, final View view, final ImageButton imageButton, final ProgressBar progressBar, final TabLayout tabLayout, final ViewPager2 viewPager) {
		super(bindingComponent, root, view, imageButton, progressBar, tabLayout, viewPager);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		// requestRebind is called after the lock is released, so the scheduling call is not made
		// while the lock is held.
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Returning false reports that no observed field change leads to a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(final int variableId, @Nullable final Object value) {
		// Returns true for any variable id and stores nothing, so setting a variable never changes
		// the bound views.
		return true;
	}

    /** The night_bus_fragment binding as the data-binding mapper makes it. */
    public ActivityAdmixerBinding(DataBindingComponent component, View view) {
        // The 8 passed to mapBindings is the slot count, one more than the highest index, 7, in
        // viewIdMap.
        this(component, view, mapBindings(component, view, 8, null, com.talrevia.mapsdk.ActivityAdmixerBinding.viewIdMap));
    }

    private ActivityAdmixerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slot indices follow viewIdMap: 2 the admixer layout view, 3 the back button, 7 the
        // progress bar, 6 the tab layout and 5 the view pager.
        this(component, view, (View) bindings[2], (ImageButton) bindings[3], (ProgressBar) bindings[7], (TabLayout) bindings[6], (ViewPager2) bindings[5]);
        // The flag is set to -1 before the view tags are cleared; invalidateAll then replaces it
        // with 1 and requests the first binding pass.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
