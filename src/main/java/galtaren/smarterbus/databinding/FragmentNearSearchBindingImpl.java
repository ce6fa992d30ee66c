/*
 * Connects the near-search screen's layout to its variables and its two LiveData sources, and
 * turns clicks into view-model actions. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. Changes in the view model's categoryResult and behaviorState arrive
 * through onFieldChange and set bits 0x1 and 0x2. executeBindings takes and clears the flags under
 * the lock on this binding, then reads and applies only the values whose bits are set. Clicks on
 * seven views reach _internalCallbackOnClick by source id, which sends an action string to vm or
 * flips the behavior state between 5 and 3.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class FragmentNearSearchBindingImpl extends FragmentNearSearchBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * A null value here means this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array for views that carry an id but no
        // expression; slots 14 to 19 follow slots 0 to 13, and mapBindings is sized 20 to hold
        // them all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapLayout, 14);
        sViewsWithIds.put(R.id.mapLoadingBackground, 15);
        sViewsWithIds.put(R.id.searchLayout, 16);
        sViewsWithIds.put(R.id.categoryContainer, 17);
        sViewsWithIds.put(R.id.categoryLayout, 18);
        sViewsWithIds.put(R.id.locationButton, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], an id-less view in the layout that an expression or
     * click listener targets.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    // listeners
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Each mCallbackNNN is built with this binding and a source id NNN minus 100, which
     * _internalCallbackOnClick switches on; for example, mCallback104 carries id 4.
     */
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryResult
        flag 1 (0x2L): viewModel.behaviorState
        flag 2 (0x4L): vm
        flag 4 (0x10L): selectedStop
        flag 5 (0x20L): radiusItem
        flag 6 (0x40L): fromBusStop
        flag 7 (0x80L): userLocation
        flag 8 (0x100L): place
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): all
    flag mapping end*/

    public FragmentNearSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-slot array, finding id'd views
        // through sViewsWithIds and the rest by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNearSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves the two observable slots used by updateLiveDataRegistration and
        // onFieldChange: slot 0 for categoryResult and slot 1 for behaviorState.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (galtaren.smarterbus.ui.view.CategoryLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (galtaren.smarterbus.ui.view.LocationButton) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.bikeOff.setTag(null);
        this.bikeOn.setTag(null);
        this.listIcon.setTag(null);
        this.mapIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.placeInfoContainer.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback106 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 6);
        mCallback104 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback102 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback107 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 7);
        mCallback105 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback103 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback101 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Called last, once the views and listeners exist, so that the first executeBindings does
        // a full bind, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the all bit, and every mask tested in executeBindings includes it
                // (0x420, 0x440, 0x603, 0x400, 0x594), so this single bit forces every section to
                // run.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for an id this layout lacks. A
        // value of the wrong type throws ClassCastException. For id 28, a null value throws
        // NullPointerException when the Boolean is unboxed for setFromBusStop.
        boolean variableSet = true;
        if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (68 == variableId) {
            setSelectedStop((galtaren.smarterbus.data.item.BusStopItem) variable);
        }
        else if (61 == variableId) {
            setRadiusItem((galtaren.smarterbus.data.item.ListItem<galtaren.smarterbus.data.nearsearch.Radius>) variable);
        }
        else if (28 == variableId) {
            setFromBusStop((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setUserLocation((galtaren.smarterbus.data.Location) variable);
        }
        else if (57 == variableId) {
            setPlace((galtaren.smarterbus.data.nearsearch.Place) variable);
        }
        else if (84 == variableId) {
            setViewModel((galtaren.smarterbus.viewmodel.NearSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        // The field is written before the bit is set, so the next executeBindings sees the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mData.
        this.mData = Data;
    }
    @Override
    public void setSelectedStop(@Nullable galtaren.smarterbus.data.item.BusStopItem SelectedStop) {
        this.mSelectedStop = SelectedStop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setRadiusItem(@Nullable galtaren.smarterbus.data.item.ListItem<galtaren.smarterbus.data.nearsearch.Radius> RadiusItem) {
        this.mRadiusItem = RadiusItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setFromBusStop(boolean FromBusStop) {
        // The parameter is a primitive, so there is no null state; the field starts as false.
        this.mFromBusStop = FromBusStop;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUserLocation(@Nullable galtaren.smarterbus.data.Location UserLocation) {
        this.mUserLocation = UserLocation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable galtaren.smarterbus.viewmodel.NearSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which is what makes the base class request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryResult((androidx.lifecycle.LiveData<kotlin.Pair<galtaren.smarterbus.data.nearsearch.CategorySearchParam, java.util.List<galtaren.smarterbus.data.nearsearch.Place>>>) object, fieldId);
            case 1 :
                return onChangeViewModelBehaviorState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryResult(androidx.lifecycle.LiveData<kotlin.Pair<galtaren.smarterbus.data.nearsearch.CategorySearchParam, java.util.List<galtaren.smarterbus.data.nearsearch.Place>>> ViewModelCategoryResult, int fieldId) {
        // LiveData changes are reported with field id 0; any other id sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBehaviorState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBehaviorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so the whole pass uses one set of values even if
        // a setter runs meanwhile.
        galtaren.smarterbus.data.item.ListItem<galtaren.smarterbus.data.nearsearch.Radius> radiusItem = mRadiusItem;
        int viewModelBehaviorStateUnboxed = 0;
        com.talsalio.mini.MiniViewModel vm = mVm;
        galtaren.smarterbus.data.item.BusStopItem selectedStop = mSelectedStop;
        boolean fromBusStop = mFromBusStop;
        boolean viewModelBehaviorStateInt3 = false;
        java.lang.String radiusItemText = null;
        java.util.List viewModelCategoryResultSecond = null;
        boolean fromBusStopNotBoolean = false;
        kotlin.Pair<galtaren.smarterbus.data.nearsearch.CategorySearchParam, java.util.List<galtaren.smarterbus.data.nearsearch.Place>> viewModelCategoryResultValue = null;
        galtaren.smarterbus.viewmodel.NearSearchViewModel viewModel = mViewModel;
        boolean viewModelBehaviorStateInt5 = false;
        galtaren.smarterbus.data.Location userLocation = mUserLocation;
        java.lang.Integer viewModelBehaviorStateValue = null;
        galtaren.smarterbus.data.nearsearch.Place place = mPlace;
        androidx.lifecycle.LiveData<kotlin.Pair<galtaren.smarterbus.data.nearsearch.CategorySearchParam, java.util.List<galtaren.smarterbus.data.nearsearch.Place>>> viewModelCategoryResult = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBehaviorState = null;

        // 0x420 is radiusItem or all; a null radiusItem leaves the text null.
        if ((dirtyFlags & 0x420L) != 0) {
                if (radiusItem != null) {
                    // read radiusItem.text
                    radiusItemText = radiusItem.getText();
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // read fromBusStop.not()
                fromBusStopNotBoolean = !fromBusStop;
        }
        // 0x603 covers categoryResult, behaviorState, viewModel and all, so a new viewModel
        // rereads both LiveData objects.
        if ((dirtyFlags & 0x603L) != 0) {


                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.categoryResult
                            viewModelCategoryResult = viewModel.getCategoryResult();
                        }
                        // Points slot 0 at the current LiveData, dropping the old observer; a null
                        // viewModel leaves slot 0 observing nothing.
                        updateLiveDataRegistration(0, viewModelCategoryResult);


                        if (viewModelCategoryResult != null) {
                            // read viewModel.categoryResult.getValue()
                            viewModelCategoryResultValue = viewModelCategoryResult.getValue();
                        }


                        // A missing pair or no value yet leaves the list null for
                        // setBikeIconVisible.
                        if (viewModelCategoryResultValue != null) {
                            // read viewModel.categoryResult.getValue().second
                            viewModelCategoryResultSecond = viewModelCategoryResultValue.getSecond();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.behaviorState
                            viewModelBehaviorState = viewModel.getBehaviorState();
                        }
                        updateLiveDataRegistration(1, viewModelBehaviorState);


                        if (viewModelBehaviorState != null) {
                            // read viewModel.behaviorState.getValue()
                            viewModelBehaviorStateValue = viewModelBehaviorState.getValue();
                        }

                        // safeUnbox maps a null value to 0, so with no state yet both checks below
                        // are false.
                        viewModelBehaviorStateUnboxed = safeUnbox(viewModelBehaviorStateValue);

                        // read viewModel.behaviorState.getValue() == 3
                        viewModelBehaviorStateInt3 = viewModelBehaviorStateUnboxed == 3;

                        // read viewModel.behaviorState.getValue() == 5
                        viewModelBehaviorStateInt5 = viewModelBehaviorStateUnboxed == 5;
                }
        }
        // Listeners are attached only on a full bind, since they never change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.bikeOff.setOnClickListener(mCallback105);
            this.bikeOn.setOnClickListener(mCallback106);
            this.mboundView1.setOnClickListener(mCallback101);
            this.mboundView12.setOnClickListener(mCallback107);
            this.mboundView2.setOnClickListener(mCallback102);
            this.mboundView3.setOnClickListener(mCallback103);
            this.mboundView5.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                // With a state of 5, listIcon gets true and mapIcon gets false; with 3, the
                // reverse; with 0, both get false.
                galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.listIcon, viewModelBehaviorStateInt5);
                galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mapIcon, viewModelBehaviorStateInt3);
                galtaren.smarterbus.ui.adapter.ViewAdapter.setBottomSheetBehaviorState(this.recyclerView, viewModelBehaviorStateUnboxed);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // This view gets a visibility of true only when fromBusStop is false.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView12, fromBusStopNotBoolean);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, radiusItemText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // 0x601 is categoryResult, viewModel or all; the list passed is the pair's second
            // element, or null.
            galtaren.smarterbus.ui.util.BindingAdapter.setBikeIconVisible(this.mboundView8, viewModelCategoryResultSecond);
        }
        // 0x594 is vm 0x4, selectedStop 0x10, userLocation 0x80, place 0x100, plus all; radiusItem
        // and fromBusStop do not trigger this call.
        if ((dirtyFlags & 0x594L) != 0) {
            galtaren.smarterbus.ui.adapter.ViewAdapter.setPlaceInfoView(this.placeInfoContainer, vm, place, userLocation, selectedStop, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm is read once before the switch. Actions are sent only when vm is non-null, otherwise
        // the click does nothing. Ids come from the listeners: 1 mboundView1, 2 mboundView2, 3
        // mboundView3, 4 mboundView5, 5 bikeOff, 6 bikeOn, 7 mboundView12.
        switch(sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.act("showBike");
                }
                break;
            }
            case 4: {
                // Uses mViewModel, not vm, so this toggle works even when vm is null.
                galtaren.smarterbus.viewmodel.NearSearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBehaviorState = viewModel.getBehaviorState();
                    if (viewModelBehaviorState != null) {
                        // toggle the behavior state between 5 and 3
                        if (safeUnbox(viewModelBehaviorState.getValue()) == 5) {
                            viewModel.setBehaviorState(3);
                        }
                        else {
                            viewModel.setBehaviorState(5);
                        }
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.act("search");
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.act("aroundBus");
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.act("hideBike");
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.act("distance");
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.act("back");
                }
                break;
            }
        }
    }
}
