/*
 * Binds one route row. It maps eight layout views, tracks pending work in a dirty-flag bit mask,
 * and pushes a WorkFavoriteItem, a view model and data into the views. Each setter stores its
 * value, sets its bit, reports the property change and requests a rebind. executeBindings then
 * clears the mask and updates only the views whose bits are set. Two click callbacks forward taps
 * to the view model as named callbacks with the current item.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class RouteItemBinding4 extends BaseRouteBinding implements OnClickListener.Listener {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseArray;
        // Maps the view with id iconImg to slot 7 of the bindings array. The constructor passes
        // that slot to the base class as a FrameLayout.
        sparseArray.put(galtaren.smarterbus.R.id.iconImg, 7);
    }

    /**
     * Bit mask of pending work: 1 is the item, 2 the view model, 4 the data, 8 a full rebind. The
     * initial -1 marks everything until the constructor's invalidateAll sets the mask to 8.
     */
    public long dirtyFlags = -1L;
    public final OnClickListener deleteClickListener;
    public final Button addAlarmButton;
    public final ImageView alarmImage;
    public final OnClickListener addClickListener;
    public final TextView busRouteNameText;
    public final TextView busStopNameText;
    public final ImageView busStopImage;
    public final ImageView iconImage;

    public RouteItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects 8 views into an array that the constructor reads by position, slots 0 to 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // The bound views are mapped once and handed over, since they cannot be mapped before super()
    private RouteItemBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.busStopImage = (ImageView) bindings[2];
        this.busStopImage.setTag(null);
        this.busRouteNameText = (TextView) bindings[3];
        this.busRouteNameText.setTag(null);
        this.busStopNameText = (TextView) bindings[4];
        this.busStopNameText.setTag(null);
        this.alarmImage = (ImageView) bindings[5];
        this.alarmImage.setTag(null);
        this.addAlarmButton = (Button) bindings[6];
        this.addAlarmButton.setTag(null);
        this.setRootTag(root);
        // Ids 1 and 2 come back in _internalCallbackOnClick and tell the delete action apart from
        // the add action.
        this.deleteClickListener = new OnClickListener(this, 1);
        this.addClickListener = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings fills every view and installs the
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 8 alone. Every group mask in executeBindings (13, 9, 10)
            // includes bit 8, so this still refreshes all views.
            this.dirtyFlags = 8;

        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by variable id, matching the ids the setters report: 32 for the item, 72 for the
        // view model, 16 for the data. Any other id returns false and leaves state unchanged.
        boolean result = true;
        if (32 == variableId) {
            this.setWorkFavoriteItem((WorkFavoriteItem) variable);
        } else if (72 == variableId) {
            this.setViewModel((MiniViewModel) variable);
        } else if (16 == variableId) {
            this.setData((Data) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setWorkFavoriteItem(@Nullable WorkFavoriteItem item) {
        this.workFavoriteItem = item;
        synchronized (this) {
            // Bit 1 makes executeBindings redo the icon, the stop image visibility and both name
            // texts.
            this.dirtyFlags |= 1;

        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MiniViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 2 makes executeBindings re-read both button visibilities from the view model.
            this.dirtyFlags |= 2;

        }
        this.notifyPropertyChanged(72);
        this.requestRebind();
    }

    @Override
    public void setData(@Nullable Data data) {
        this.data = data;
        synchronized (this) {
            // Bit 4 affects only the icon, because getBusIconImg is the one place the data is
            // used.
            this.dirtyFlags |= 4;

        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            // Reads and clears the mask in one locked step. A setter that runs during binding sets
            // a fresh bit and gets its own rebind instead of being lost.
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        WorkFavoriteItem workFavoriteItem = this.workFavoriteItem;
        MiniViewModel viewModel = this.viewModel;
        Data data = this.data;
        // Defaults for null inputs: no icon, null texts and visibility 0, which is View.VISIBLE.
        Drawable busIconImage = null;
        String busRouteName = null;
        String busStopName = null;
        int delBtnVisibility = 0;
        int busStopImgVisibility = 0;
        int addBtnVisibility = 0;

        // item, data or a full rebind
        long busIconImageDirty = currentDirtyFlags & 13L;
        // Mask 13 is bits 1, 4 and 8. For example, setData alone gives 4 & 13 = 4, so the icon is
        // redone while the texts (mask 9) are skipped.
        if (busIconImageDirty != 0) {
            if ((currentDirtyFlags & 9L) != 0) {
                BusRouteItem busRouteItem = null;
                if (workFavoriteItem != null) {
                    busRouteItem = workFavoriteItem.busRouteItem;
                    busStopImgVisibility = workFavoriteItem.getBusStopImageVisibility();
                }
                if (busRouteItem != null) {
                    busRouteName = busRouteItem.busRouteName;
                    busStopName = busRouteItem.busStopName;
                }
            }
            if (workFavoriteItem != null) {
                busIconImage = workFavoriteItem.getBusIconImg(data);
            }
        }
        // view model or a full rebind
        long deleteViewVisibility = currentDirtyFlags & 10L;
        // Mask 10 is bits 2 and 8. With a null view model, both buttons fall back to 0 (visible).
        if (deleteViewVisibility != 0 && viewModel != null) {
            delBtnVisibility = viewModel.getInt("row_delBtn_visibility");
            addBtnVisibility = viewModel.getInt("row_addBtn_visibility");
        }

        if (busIconImageDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, busIconImage);
        }
        if ((currentDirtyFlags & 9L) != 0) {
            this.busStopImage.setVisibility(busStopImgVisibility);
            TextViewBindingAdapter.setText(this.busRouteNameText, busRouteName);
            TextViewBindingAdapter.setText(this.busStopNameText, busStopName);
        }
        // Listeners are set only on a full rebind, because the same two listener objects serve for
        // the binding's whole life.
        if ((currentDirtyFlags & 8L) != 0) {
            this.alarmImage.setOnClickListener(this.deleteClickListener);
            Button alarmImageButton = this.addAlarmButton;
            alarmImageButton.setOnClickListener(this.addClickListener);
        }
        if (deleteViewVisibility != 0) {
            ImageView alarmImageBtn = this.alarmImage;
            alarmImageBtn.setVisibility(delBtnVisibility);
            Button addAlarmBtn = this.addAlarmButton;

            addAlarmBtn.setVisibility(addBtnVisibility);
        }

    }

    @Override
    public void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0) {
        // Id 1 (alarmImage) sends delAlarm and id 2 (addAlarmButton) sends addAlarm. A null view
        // model drops the click, while a null item is passed on as is.
        if (viewId != 1) {
            if (viewId == 2) {
                WorkFavoriteItem workItem = this.workFavoriteItem;
                MiniViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.invokeCallback("addAlarm", workItem);
                }
            }
        } else {
            // Call view model

            WorkFavoriteItem workItem = this.workFavoriteItem;

            MiniViewModel viewModel = this.viewModel;

            if (viewModel != null) {
                viewModel.invokeCallback("delAlarm", workItem);
            }
        }
    }

}
