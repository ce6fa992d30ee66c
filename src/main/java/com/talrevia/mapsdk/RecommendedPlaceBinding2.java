/*
 * Binds the recommended-place screen. It maps 13 views and three included layouts from the root,
 * tracks changes in a dirty bit mask, and in executeBindings pushes the view model and item into
 * the included bindings and the place name from the view model's StateFlow into the title. Setters
 * and field-change callbacks only set bits and request a rebind; executeBindings takes and clears
 * the mask, runs the branches whose masks match, then executes each included binding.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talsalio.mini.MiniViewModel;

import kotlinx.coroutines.flow.StateFlow;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel;
import galtaren.smarterbus.ui.view.LocationButton;

/**
 * Binding for the recommended-place layout. Dirty bits: 0x1 infoLayout, 0x2 placeInfoStateFlow,
 * 0x4 infoLoadingLayout, 0x8 detailInfoLayout, 0x20 item, 0x40 viewModel, 0x80 full invalidate.
 */
public final class RecommendedPlaceBinding2 extends RecommendedPlaceFragmentBinding {

    /**
     * Slot 2, the LinearLayoutCompat, hosts the three included layouts, which mapBindings places
     * at slots 3, 4 and 5 of the 13.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 6 through 12 of the bindings array so mapBindings can place those
     * views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x80.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"recommended_place_info", "recommended_place_info_loading", "recommended_place_detail_info"},
            new int[]{3,4,5}, new int[]{R.layout.recommended_place_info, R.layout.recommended_place_info_loading, R.layout.recommended_place_detail_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.toolbarBottomLine, 8);
        sViewsWithIds.put(R.id.mapLayout, 9);
        sViewsWithIds.put(R.id.locationButton, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.bottomSheetLayout, 12);
    }
    public RecommendedPlaceBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecommendedPlaceBinding2(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // Slots passed up: 12 NestedScrollView, 5 detail info binding, 3 info binding, 4 loading
        // binding, 7 ImageView, 10 LocationButton, 9 FrameLayout, 11 ProgressBar, 8 View.
        super(bindingComponent, root, ((NestedScrollView) bindings[12]), ((RecommendedPlaceBinding) bindings[5]), ((RecommendedPlaceBinding3) bindings[3]), ((ShimmerBinding) bindings[4]), ((ImageView) bindings[7]), ((LocationButton) bindings[10]), ((FrameLayout) bindings[9]), ((ProgressBar) bindings[11]), ((View) bindings[8])
            );
        this.titleView = (TextView) bindings[1];
        // The tags on slots 1, 2 and 0 are cleared once those views have been mapped.
        this.titleView.setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setContainedBinding(this.infoLayout);
        setContainedBinding(this.detailInfoLayout);
        setContainedBinding(this.infoLoadingLayout);
        setRootTag(root);
        // Schedules the first full bind, so every branch runs once before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x80, which lies inside masks
                // 0xc2, 0xc0 and 0xa0, so the next pass runs every branch.
                dirtyFlags = 0x80L;
        }
        detailInfoLayout.invalidateAll();
        infoLoadingLayout.invalidateAll();
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own bits first under the lock, then each included binding in the order
        // detail, loading, info; the first pending one returns true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (detailInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLoadingLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Ids 5, 75 and 76 are accepted and return true; any other id returns false and sets
        // nothing.
        if (76 == variableId) {
            // accepted but not used by any binding expression of this layout
            final MiniViewModel miniViewModel = (MiniViewModel) variable;
        }
        else if (5 == variableId) {
            setItem((BottomSheetController) variable);
        }
        else if (75 == variableId) {
            setViewModel((RecommendedPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailInfoLayout.setLifecycleOwner(lifecycleOwner);
        infoLoadingLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(@Nullable final BottomSheetController Item) {
        this.item = Item;
        synchronized(this) {
            // 0x20 drives only the info layout's item update (mask 0xa0).
            dirtyFlags |= 0x20L;
        }
        // Property id 5 matches the id setVariable routes to setItem, as 75 does for setViewModel
        // below.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable final RecommendedPlaceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 drives the title and the viewModel pushed to the info and detail info layouts.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids are 0 infoLayout, 1 the place flow, 2 infoLoadingLayout and 3 detailInfoLayout. Only
        // fieldId 0 marks a bit dirty, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 : {
                final RecommendedPlaceBinding3 changedInfoLayout = (RecommendedPlaceBinding3) object;
                return onChangeField0(fieldId);
            }
            case 1 : {
                final StateFlow changedStateFlow = (StateFlow) object;
                return onChangeField1(fieldId);
            }
            case 2 : {
                final ShimmerBinding changedInfoLoadingLayout = (ShimmerBinding) object;
                return onChangeField2(fieldId);
            }
            case 3 :
                return onChangeField3((RecommendedPlaceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x4 and 0x8, set here and below, fall in none of executeBindings' masks; they only
     * keep hasPendingBindings true until the next pass, which still executes each included
     * binding.
     */
    public final boolean onChangeField0(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the place StateFlow emits: bit 0x2 is in mask 0xc2, so the next pass rereads
     * the flow's value and resets the title.
     */
    public final boolean onChangeField1(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(final RecommendedPlaceBinding detailInfoLayout, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BottomSheetController item = this.item;
        final RecommendedPlaceViewModel viewModel = this.viewModel;
        StateFlow<CmsPlace> viewModelPlaceInfoStateFlow = null;
        String placeInfoName = null;
        CmsPlace viewModelPlaceInfoStateFlowGetValue = null;

        // 0xc2 covers full invalidate, a viewModel change or a flow change; for example, dirty
        // 0x20 from setItem skips this branch and the 0xc0 branch and only runs
        // infoLayout.setItem.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelPlaceInfoStateFlow = viewModel.getPlaceInfoStateFlow();
                }
            // Registers the flow under local id 1, which routes its emissions to onChangeField1;
            // when viewModel is null, a null flow is passed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPlaceInfoStateFlow);


            if (viewModelPlaceInfoStateFlow != null) {
                    // read viewModel.placeInfoStateFlow value
                    viewModelPlaceInfoStateFlowGetValue = viewModelPlaceInfoStateFlow.getValue();
            }


                // placeInfoName stays null when viewModel, its flow or the flow's value is null,
                // so the title is then set to null text.
                if (viewModelPlaceInfoStateFlowGetValue != null) {
                    // read viewModel.placeInfoStateFlow value's name
                    placeInfoName = viewModelPlaceInfoStateFlowGetValue.getName();
                }
        }
        // 0xc0 covers full invalidate or a viewModel change; the info and detail info layouts both
        // get the same view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.infoLayout.setViewModel(viewModel);
            this.detailInfoLayout.setViewModel(viewModel);
        }
        // 0xa0 covers full invalidate or an item change; only infoLayout takes the item.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.infoLayout.setItem(item);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, placeInfoName);
        }
        // Included bindings run after their variables were set above, in the order detail,
        // loading, info.
        executeBindingsOn(detailInfoLayout);
        executeBindingsOn(infoLoadingLayout);
        executeBindingsOn(infoLayout);
    }
}
