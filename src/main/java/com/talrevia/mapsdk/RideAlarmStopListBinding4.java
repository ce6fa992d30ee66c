/*
 * Binds a ride alarm stop list layout to a RideAlarmStopListViewModel and recolors two stop texts
 * by the model's loading flow. Setting the model, or an emission of its loading flow, sets bits in
 * dirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * the flags, re-registers the flow observer and applies the colors. The mapper constructor finds
 * views by id through viewIdIndexMap and starts a full rebind.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListViewModel;

/** @noinspection all*/
//CHECKSTYLE:OFF
public final class RideAlarmStopListBinding4 extends RideAlarmStopListBinding3 {

    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Views with these ids land in slots 3 to 6 of the bindings array that the private
        // constructor reads.
        viewIdIndexMap.put(galtaren.smarterbus.R.id.downLineLayout, 3);
        viewIdIndexMap.put(galtaren.smarterbus.R.id.downLineBusStopNameTv, 4);
        viewIdIndexMap.put(galtaren.smarterbus.R.id.upLineLayout, 5);
        viewIdIndexMap.put(galtaren.smarterbus.R.id.upLineBusStopNameTv, 6);
    }

    // bit 0: loading state changed, bit 1: view model set, bit 2: rebind everything
    public long dirtyFlags;

    public RideAlarmStopListBinding4(DataBindingComponent bindingComponent,
             View root, LinearLayout firstSigLineActiveLayout,
             TextView firstStopText, LinearLayout secondSigLineActiveLayout,
             TextView secondStopText, TextView thirdStopText,
             LinearLayout fourthSigLineActiveLayout, TextView fourthStopText) {
        super(bindingComponent, root, firstSigLineActiveLayout, firstStopText,
            secondSigLineActiveLayout, secondStopText, thirdStopText, fourthSigLineActiveLayout,
            fourthStopText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind value from invalidateAll, means bindings are
            // pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id returns false, so the caller knows the
        // variable doesn't belong to this binding.
        if (75 == variableId) {
            setViewModel((RideAlarmStopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final RideAlarmStopListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(final StateFlow ViewModelLoadingState, final int fieldId) {
        // Only field id 0 sets bit 0. Returning true lets the base class schedule a rebind, while
        // false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RideAlarmStopListViewModel viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 0x7L;
        int secondStopTextColor = 0;
        int fourthStopTextColor;
        if (changedFlags != 0L) {
            StateFlow<Boolean> loadingState;
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            } else {
                loadingState = null;
            }
            // Registering under local field 0 routes later emissions to onFieldChange, and a null
            // flow, when there is no model, clears the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingState);
            // A missing model or a null value unboxes to false, so the texts take their
            // not-loading colors.
            boolean isLoading = ViewDataBinding.safeUnbox(
                    loadingState != null ? loadingState.getValue() : null);
            if (changedFlags != 0L) {
                dirtyFlags |= isLoading ? 80L : 40L;
            }
            TextView fourthStopText = this.fourthStopText;
            // While loading, the fourth text gets bs_gray3 and the second gets bs_gray_aaa; when
            // not loading, the two colors swap.
            fourthStopTextColor = isLoading
                    ? ViewDataBinding.getColorFromResource(fourthStopText, galtaren.smarterbus.R.color.bs_gray3)
                    : ViewDataBinding.getColorFromResource(fourthStopText, galtaren.smarterbus.R.color.bs_gray_aaa);
            secondStopTextColor = isLoading
                    ? ViewDataBinding.getColorFromResource(this.secondStopText, galtaren.smarterbus.R.color.bs_gray_aaa)
                    : ViewDataBinding.getColorFromResource(this.secondStopText, galtaren.smarterbus.R.color.bs_gray3);
        } else {
            fourthStopTextColor = 0;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.secondStopText.setTextColor(secondStopTextColor);
            this.fourthStopText.setTextColor(fourthStopTextColor);
        }
    }

    /** The ride_alarm_route_direction binding as the data-binding mapper makes it. */
    public RideAlarmStopListBinding4(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, com.talrevia.mapsdk.RideAlarmStopListBinding4.viewIdIndexMap));
    }

    private RideAlarmStopListBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order here must match the layout's binding slots; for example, the root
        // LinearLayout is slot 0 and the text in slot 1 becomes secondStopText.
        this(component, view, (LinearLayout) bindings[0], (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clearing these tags removes the layout's binding markers from the views. invalidateAll
        // then replaces the all-ones flags with the full-rebind bit and schedules the first bind.
        this.firstStopText.setTag(null);
        this.layoutRoot.setTag(null);
        this.thirdStopText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
