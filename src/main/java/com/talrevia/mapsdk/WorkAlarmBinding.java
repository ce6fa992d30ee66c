/*
 * Data-binding class for a work-alarm screen with ON and OFF list tabs, two add buttons, an alarm
 * banner and an included action bar layout. The constructor maps 24 view slots, passes the shared
 * views to MiniItemBinding and keeps the rest. It also creates five click callbacks that route
 * through _internalCallbackOnClick to named MiniViewModel callbacks. Setting the view model or the
 * selected fragment ORs a dirty bit and requests a rebind. executeBindings then applies text,
 * colors, visibility and alpha from the view model, and tab styling from the fragment's list type.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter;

public final class WorkAlarmBinding extends MiniItemBinding implements OnClickListener.Listener {

	/**
	 * The action bar layout included under the root (slot 0) is bound into slot 15, and that slot
	 * is passed to the superclass as a ButtonTextBinding2.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Dirty bits: 0x1 means the included layout changed, 0x4 the view model, 0x8 the selected
	 * item, and 0x10 a full refresh. It starts as all ones until invalidateAll in the constructor
	 * sets it to 0x10.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final Button onListTabButton;
	@NonNull
	public final Button offListTabButton;
	@NonNull
	public final TextView addButton;
	@NonNull
	public final TextView addEmptyButton;
	@NonNull
	public final TextView alarmText;
	@NonNull
	public final RelativeLayout alarmLayout;
	@NonNull
	public final ImageView onImage;
	@NonNull
	public final ImageView offImage;
	@Nullable
	public final OnClickListener mCallback5;
	@Nullable
	public final OnClickListener mCallback1;
	@Nullable
	public final OnClickListener mCallback2;
	@Nullable
	public final OnClickListener mCallback3;
	@Nullable
	public final OnClickListener mCallback4;

	static {
		sIncludes.setIncludes(0, new String[]{"include_actionbar"}, new int[]{15},
				new int[]{R.layout.include_actionbar});
		sViewsWithIds = new SparseIntArray();
		// These views have ids but no binding expressions. Their slots (14 and 16 to 23) sit after
		// the expression-bound slots 0 to 13 and the include at 15.
		sViewsWithIds.put(R.id.admixer_layout, 14);
		sViewsWithIds.put(R.id.arrow, 16);
		sViewsWithIds.put(R.id.line, 17);
		sViewsWithIds.put(R.id.alarm_on_box, 18);
		sViewsWithIds.put(R.id.alarm_on_area, 19);
		sViewsWithIds.put(R.id.alarm_off_area, 20);
		sViewsWithIds.put(R.id.listLayout, 21);
		sViewsWithIds.put(R.id.tab, 22);
		sViewsWithIds.put(R.id.workAlramList, 23);
	}

	public WorkAlarmBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
	}

	// The views are mapped once and shared with the superclass constructor.
	private WorkAlarmBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, view, (View) bindings[14], (TextView) bindings[8], (TextView) bindings[9],
				(TextView) bindings[5], (TextView) bindings[6], (RelativeLayout) bindings[1],
				(ButtonTextBinding2) bindings[15], (RecyclerView) bindings[23]);
		LinearLayout alarmOffArea = (LinearLayout) bindings[20];
		LinearLayout alarmOnArea = (LinearLayout) bindings[19];
		LinearLayout alarmOnBox = (LinearLayout) bindings[18];
		ImageView arrow = (ImageView) bindings[16];
		TextView line = (TextView) bindings[17];
		RelativeLayout listLayout = (RelativeLayout) bindings[21];
		LinearLayout tab = (LinearLayout) bindings[22];
		// Clears the binding tag each expression-bound view carried in the layout, after
		// mapBindings has used it to find the view.
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.priceText.setTag(null);
		this.timeText.setTag(null);
		((RelativeLayout) bindings[0]).setTag(null);
		onListTabButton = (Button) bindings[10];
		onListTabButton.setTag(null);
		offListTabButton = (Button) bindings[11];
		offListTabButton.setTag(null);
		addButton = (TextView) bindings[12];
		addButton.setTag(null);
		addEmptyButton = (TextView) bindings[13];
		addEmptyButton.setTag(null);
		alarmText = (TextView) bindings[2];
		alarmText.setTag(null);
		alarmLayout = (RelativeLayout) bindings[3];
		alarmLayout.setTag(null);
		onImage = (ImageView) bindings[4];
		onImage.setTag(null);
		offImage = (ImageView) bindings[7];
		offImage.setTag(null);
		this.contentLayout.setTag(null);
		// Registers the included binding as a child, so its property changes arrive here through
		// onFieldChange with local field id 0.
		setContainedBinding(emptyState);
		setRootTag(view);
		// Each callback's id selects a branch in _internalCallbackOnClick, and ids 4 and 5 share
		// one branch.
		mCallback5 = new OnClickListener(this, 5);
		mCallback1 = new OnClickListener(this, 1);
		mCallback2 = new OnClickListener(this, 2);
		mCallback3 = new OnClickListener(this, 3);
		mCallback4 = new OnClickListener(this, 4);
		// Sets only the 0x10 bit. Every mask in executeBindings contains it, so the first pass
		// refreshes every block.
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// Id 1 is the content layout and opens settings. Ids 2 and 3 are the ON and OFF tabs,
		// passing TRUE or FALSE to changeListType. Ids 4 and 5 are the two add buttons. A null
		// view model makes the click do nothing.
		switch (sourceId) {
			case 1: {
				MiniViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.invokeCallback("open_workAlarmSetting");
				}
				break;
			}
			case 2: {
				MiniViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.invokeCallback("changeListType", Boolean.TRUE);
				}
				break;
			}
			case 3: {
				MiniViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.invokeCallback("changeListType", Boolean.FALSE);
				}
				break;
			}
			case 4:
			case 5: {
				MiniViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.invokeCallback("open_workAlarmAdd");
				}
				break;
			}
		}
	}

	@Override
	public final void setViewModel(@Nullable MiniViewModel viewModel) {
		this.viewModel = viewModel;
		// Bit 0x4 marks the view-model values stale. 72 is the same property id that setVariable
		// uses for the view model.
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(72);
		super.requestRebind();
	}

	@Override
	public final void setSelectedItem(@Nullable WorkAlarmFragment selectedItem) {
		this.selectedItem = selectedItem;
		// Bit 0x8 marks the fragment-derived tab styling stale. 44 matches the id setVariable uses
		// for it.
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(44);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Flags are read and cleared under the lock, so a setter that runs during binding sets new
		// bits for the next pass instead of losing them.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Values are gathered first and applied below. A block whose source is null leaves the
		// defaults: null text, and 0 for color, visibility and alpha.
		MiniViewModel viewModel = this.viewModel;
		String onTimeTextStr = null;
		int addBtnVisibility = 0;
		int addBtnEmptyVisibility = 0;
		WorkAlarmFragment selectedItem = this.selectedItem;
		int alarmText_color = 0;
		int onTimeText_color = 0;
		int offText_color = 0;
		float offImage_alpha = 0;
		String offTimeTextStr = null;
		int alaramLayout_visible = 0;
		String alarmText = null;
		float onImage_alpha = 0;
		int onText_color = 0;
		int offTimeText_color = 0;
		Drawable selectedItemListTypeOffTabButtonAndroidDrawableBsTabSelectedTabCDrawableBsTabNormal = null;
		int tab_cTextColor = 0;
		Drawable selectedItemListTypeOnTabDrawableBsTabSelectedTabCDrawableBsTabNormal = null;
		int tab_aTextColor = 0;

		// Mask 0x14 is the view-model bit plus the full-refresh bit. Example: construction (0x10)
		// then setViewModel (0x4) gives 0x14, so this block runs. A later setSelectedItem alone
		// gives 0x08, and 0x08 & 0x14 is 0, so the block is skipped.
		if ((dirtyFlags & 0x14L) != 0) {
			if (viewModel != null) {
				// Strings and the two alpha floats come straight from the values map, while the
				// colors and visibilities go through getInt.
				onTimeTextStr = (String) viewModel.values.get("onTimeText");
				offTimeTextStr = (String) viewModel.values.get("offTimeText");
				addBtnVisibility = viewModel.getInt("addBtn_visibility");
				alarmText_color = viewModel.getInt("alarmText_color");
				onTimeText_color = viewModel.getInt("onTimeText_color");
				alarmText = (String) viewModel.values.get("alarmText");
				addBtnEmptyVisibility = viewModel.getInt("addBtn_empty_visibility");
				offText_color = viewModel.getInt("offText_color");
				onText_color = viewModel.getInt("onText_color");
				offTimeText_color = viewModel.getInt("offTimeText_color");
				onImage_alpha = (Float) viewModel.values.get("onImage_alpha");
				offImage_alpha = (Float) viewModel.values.get("offImage_alpha");
				alaramLayout_visible = viewModel.getInt("alaramLayout_visible");
			}
		}
		// Mask 0x18 is the selected-item bit plus the full-refresh bit. The tab whose ListType
		// matches gets the selected drawable and black text, and the other tab gets the normal
		// drawable and gray text.
		if ((dirtyFlags & 0x18L) != 0) {
			if (selectedItem != null) {
				// requireContext throws IllegalStateException when the fragment has no context, so
				// the selected fragment must be attached whenever this block runs.
				selectedItemListTypeOffTabButtonAndroidDrawableBsTabSelectedTabCDrawableBsTabNormal = ContextCompat.getDrawable(selectedItem.requireContext(), selectedItem.getListType() == WorkAlarmAdapter.ListType.OFF ? R.drawable.bs_tab_selected : R.drawable.bs_tab_normal);
				selectedItemListTypeOnTabDrawableBsTabSelectedTabCDrawableBsTabNormal = ContextCompat.getDrawable(selectedItem.requireContext(), selectedItem.getListType() == WorkAlarmAdapter.ListType.ON ? R.drawable.bs_tab_selected : R.drawable.bs_tab_normal);
				tab_aTextColor = ContextCompat.getColor(selectedItem.requireContext(), selectedItem.getListType() == WorkAlarmAdapter.ListType.ON ? R.color.bs_black : R.color.bs_gray9);
				tab_cTextColor = ContextCompat.getColor(selectedItem.requireContext(), selectedItem.getListType() == WorkAlarmAdapter.ListType.OFF ? R.color.bs_black : R.color.bs_gray9);
			}
		}
		// The callbacks are final fields, so listeners are attached only on a full refresh (0x10)
		// and not on every variable change.
		if ((dirtyFlags & 0x10L) != 0) {
			this.onListTabButton.setOnClickListener(mCallback2);
			this.offListTabButton.setOnClickListener(mCallback3);
			this.addButton.setOnClickListener(mCallback4);
			this.addEmptyButton.setOnClickListener(mCallback5);
			this.contentLayout.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// The inherited views carry this screen's data: titleText takes the off color,
			// subtitleText the off time, priceText the on color and timeText the on time.
			this.titleText.setTextColor(offText_color);
			TextViewBindingAdapter.setText(this.subtitleText, offTimeTextStr);
			this.subtitleText.setTextColor(offTimeText_color);
			this.priceText.setTextColor(onText_color);
			TextViewBindingAdapter.setText(this.timeText, onTimeTextStr);
			this.timeText.setTextColor(onTimeText_color);
			this.addButton.setVisibility(addBtnVisibility);
			this.addEmptyButton.setVisibility(addBtnEmptyVisibility);
			TextViewBindingAdapter.setText(this.alarmText, alarmText);
			this.alarmText.setTextColor(alarmText_color);
			this.alarmLayout.setVisibility(alaramLayout_visible);
			// View.setAlpha exists from API 11, which is why the alpha values are applied only at
			// that level or above.
			if (getBuildSdkInt() >= 11) {
				this.onImage.setAlpha(onImage_alpha);
				this.offImage.setAlpha(offImage_alpha);
			}
		}
		if ((dirtyFlags & 0x18L) != 0) {
			ViewBindingAdapter.setBackground(this.onListTabButton, selectedItemListTypeOnTabDrawableBsTabSelectedTabCDrawableBsTabNormal);
			this.onListTabButton.setTextColor(tab_aTextColor);
			ViewBindingAdapter.setBackground(this.offListTabButton, selectedItemListTypeOffTabButtonAndroidDrawableBsTabSelectedTabCDrawableBsTabNormal);
			this.offListTabButton.setTextColor(tab_cTextColor);
		}
		// Runs whatever the flags, so the included layout's own pending changes are applied. This
		// is the only place bit 0x1 takes effect.
		executeBindingsOn(emptyState);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The binding also counts as pending when the included binding has unapplied changes, even
		// if this binding's own flags are clear.
		if (emptyState.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, so earlier bits are replaced. Nothing is lost, because
			// 0x10 alone already selects every block. The child is invalidated as well.
			mDirtyFlags = 0x10L;
		}
		emptyState.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the included binding registered by setContainedBinding. Changes to any
		// other field return false and trigger nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeEmptyState((ButtonTextBinding2) object, fieldId);
		}
		return false;
	}

	private boolean onChangeEmptyState(ButtonTextBinding2 EmptyState, int fieldId) {
		// fieldId 0 is data binding's id for any property change. Only that case sets bit 0x1 and
		// reports the change as handled.
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner on, so the included binding observes with the same lifecycle as this
		// one.
		emptyState.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids 72 and 44 go through the setters, so dirty bits and notifications happen. Id 16 is
		// cast and reported as set, and any other id returns false.
		if (16 == variableId) {
			Data dataset = (Data) variable;
		}
		else if (72 == variableId) {
			setViewModel((MiniViewModel) variable);
		}
		else if (44 == variableId) {
			setSelectedItem((WorkAlarmFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
