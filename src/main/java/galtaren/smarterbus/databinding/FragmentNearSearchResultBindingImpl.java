/*
 * Binds the near-search result screen's views to a MiniViewModel, a NearSearchResultViewModel and
 * plain values for place, user location and search mode, and sends six click listeners to one
 * dispatch method. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The view model's view-type LiveData is watched as local field 0, so its
 * changes set bit 0x1 through onFieldChange. Clicks reach _internalCallbackOnClick with a source
 * id from 1 to 6, and that method reads the current fields at click time.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

/**
 * Implementing Listener lets every OnClickListener built with this binding and a source id call
 * back into _internalCallbackOnClick.
 */
public class FragmentNearSearchResultBindingImpl extends FragmentNearSearchResultBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to indices in the bindings array that mapBindings fills; for example
        // R.id.recyclerView lands at index 14, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapLayout, 11);
        sViewsWithIds.put(R.id.locationButton, 12);
        sViewsWithIds.put(R.id.sortTypeSpinner, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentNearSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root for 16 views, indices 0 to 15, matching the highest index
        // 15 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNearSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one, id 0, is the view-type
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.ui.view.SelectableLayout) bindings[10]
            , (galtaren.smarterbus.ui.view.SelectableLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (galtaren.smarterbus.ui.view.LocationButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.aroundMap.setTag(null);
        this.aroundMyLocation.setTag(null);
        this.listIcon.setTag(null);
        this.listLayout.setTag(null);
        this.mapIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.search.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback114 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback112 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback117 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 6);
        mCallback115 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback113 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Runs last so the first binding pass sees every view and listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, and every mask tested in executeBindings includes 0x80, so
                // this one bit recomputes all views and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any dirty bit remains; executeBindings zeroes the mask
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id selects the setter; an unknown id returns false so the caller learns
        // this layout has no such variable, while a wrong object type for a known id fails at the
        // cast.
        if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (67 == variableId) {
            setSearchAroundMyLocation((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setUserLocation((galtaren.smarterbus.data.Location) variable);
        }
        else if (57 == variableId) {
            setPlace((galtaren.smarterbus.data.nearsearch.Place) variable);
        }
        else if (45 == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setViewModel((galtaren.smarterbus.viewmodel.NearSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        // Bit 0x2 is part of mask 0x9e, so a new vm refreshes only the place info view on the next
        // pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSearchAroundMyLocation(@Nullable java.lang.Boolean SearchAroundMyLocation) {
        // Bit 0x4 is in mask 0x84, which sets the selection of the two search-mode layouts, and in
        // 0x9e, which refreshes the place info.
        this.mSearchAroundMyLocation = SearchAroundMyLocation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setUserLocation(@Nullable galtaren.smarterbus.data.Location UserLocation) {
        this.mUserLocation = UserLocation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable galtaren.smarterbus.data.nearsearch.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItemCount(@Nullable java.lang.Integer ItemCount) {
        this.mItemCount = ItemCount;
    }
    @Override
    public void setViewModel(@Nullable galtaren.smarterbus.viewmodel.NearSearchResultViewModel ViewModel) {
        // Bit 0x40 is in mask 0xc1, so the next pass reads getViewType again and moves the
        // LiveData registration to the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view-type LiveData, exists; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViewType, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes the whole pass use one snapshot even if setters run
        // meanwhile.
        com.talsalio.mini.MiniViewModel vm = mVm;
        java.lang.Boolean searchAroundMyLocation = mSearchAroundMyLocation;
        galtaren.smarterbus.data.Location userLocation = mUserLocation;
        galtaren.smarterbus.data.nearsearch.Place place = mPlace;
        galtaren.smarterbus.viewmodel.NearSearchResultViewModel viewModel = mViewModel;
        boolean searchAroundMyLocationBool = false;
        boolean searchAroundMyLocationNotBool = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelViewType = null;
        java.lang.Integer viewModelViewTypeGetValue = null;
        int viewModelViewTypeValue = 0;
        boolean viewModelViewTypeInt0 = false;
        boolean viewModelViewTypeInt1 = false;

        // 0x9e is 0x80|0x10|0x8|0x4|0x2: full rebind, place, userLocation, searchAroundMyLocation
        // or vm; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x9eL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchAroundMyLocation)
                searchAroundMyLocationBool = androidx.databinding.ViewDataBinding.safeUnbox(searchAroundMyLocation);

                // The negated value feeds only the aroundMap selection, so it is computed only
                // when bit 0x4 or 0x80 is set.
                if ((dirtyFlags & 0x84L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(searchAroundMyLocation)
                    searchAroundMyLocationNotBool = !searchAroundMyLocationBool;
                }
        }
        // 0xc1 is 0x80|0x40|0x1: full rebind, a new viewModel, or a change inside the view-type
        // LiveData.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getViewType()
                    viewModelViewType = viewModel.getViewType();
                }
                // Called even when viewModelViewType is null, so a removed view model stops the
                // old LiveData from triggering onFieldChange; a new LiveData is observed under
                // local field 0.
                updateLiveDataRegistration(0, viewModelViewType);

                if (viewModelViewType != null) {
                    // read viewModel.getViewType().getValue()
                    viewModelViewTypeGetValue = viewModelViewType.getValue();
                }
                // A null view model, LiveData or value unboxes to 0, which passes true for
                // listLayout and mapIcon; a value of 1 passes true only for listIcon, and a value
                // of 2 passes false for all three.
                viewModelViewTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewTypeGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getViewType().getValue())) == (0)
                viewModelViewTypeInt0 = (viewModelViewTypeValue) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getViewType().getValue())) == (1)
                viewModelViewTypeInt1 = (viewModelViewTypeValue) == (1);
        }
        // Listeners never change, so they are attached only on the full rebind from invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.aroundMap.setOnClickListener(mCallback117);
            this.aroundMyLocation.setOnClickListener(mCallback116);
            this.mboundView1.setOnClickListener(mCallback112);
            this.mboundView4.setOnClickListener(mCallback115);
            this.search.setOnClickListener(mCallback114);
            this.title.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Exactly one of the two layouts gets true; a null searchAroundMyLocation counts as
            // false, so aroundMap is the selected one.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setSelectableLayoutSelected(this.aroundMap, searchAroundMyLocationNotBool);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setSelectableLayoutSelected(this.aroundMyLocation, searchAroundMyLocationBool);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.listIcon, viewModelViewTypeInt1);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.listLayout, viewModelViewTypeInt0);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mapIcon, viewModelViewTypeInt0);
        }
        if ((dirtyFlags & 0x9eL) != 0) {

            // The bus stop item argument is always null here; the search-mode flag is the unboxed
            // value, so null counts as false.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setPlaceInfoView(this.mboundView7, vm, place, userLocation, (galtaren.smarterbus.data.item.BusStopItem) null, searchAroundMyLocationBool);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners attached in executeBindings: 1 mboundView1, 2 title, 3
        // search, 4 mboundView4, 5 aroundMyLocation, 6 aroundMap.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;



                // Each case reads mVm when clicked, so a vm set after the listeners were attached
                // still gets the click, and a null vm makes the click do nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.act("back");
                }
                break;
            }
            case 5: {
                // searchAroundMyLocation
                boolean searchAroundMyLocation = mSearchAroundMyLocation;
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // searchAroundMyLocation != true
                boolean searchAroundMyLocationTrue = false;
                // vm != null
                boolean vmJavaLangObjectNull44 = false;


                // Sends "searchByMyLocation" only when around-my-location mode is not already
                // active; otherwise the view is handed to vm.nothing.
                searchAroundMyLocationTrue = (searchAroundMyLocation) != (true);
                if (searchAroundMyLocationTrue) {



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vm.act("searchByMyLocation");
                    }
                }
                else {



                    vmJavaLangObjectNull44 = (vm) != (null);
                    if (vmJavaLangObjectNull44) {



                        vm.nothing(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.act("title");
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.act("title");
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getViewType() != null
                boolean viewModelJavaLangObjectNull100 = false;
                // viewModel.getViewType()
                androidx.lifecycle.LiveData<java.lang.Integer> androidXLifecycleLiveDataGetValueViewModelViewType = null;
                // viewModel
                galtaren.smarterbus.viewmodel.NearSearchResultViewModel viewModel = mViewModel;



                // Toggles the view type only when both viewModel and its LiveData exist; otherwise
                // the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    androidXLifecycleLiveDataGetValueViewModelViewType = viewModel.getViewType();
                    // viewModel.getViewType() != null
                    viewModelJavaLangObjectNull100 = (androidXLifecycleLiveDataGetValueViewModelViewType) != (null);
                    if (viewModelJavaLangObjectNull100) {




                        // A current value of 0 switches to 1, and any other value switches to 0;
                        // for example 1 becomes 0 and 2 also becomes 0.
                        if (androidXLifecycleLiveDataGetValueViewModelViewType.getValue().intValue() == 0) {
                            // viewModel.setViewType(1)
                            viewModel.setViewType(1);
                        } else {
                            // viewModel.setViewType(0)
                            viewModel.setViewType(0);
                        }
                    }
                }
                break;
            }
            case 6: {
                // searchAroundMyLocation
                boolean searchAroundMyLocation = mSearchAroundMyLocation;
                // vm
                com.talsalio.mini.MiniViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // searchAroundMyLocation == true
                boolean searchAroundMyLocationTrue = false;
                // vm != null
                boolean vmJavaLangObjectNull44 = false;


                // Mirror of case 5: sends "searchByMapLocation" only while around-my-location mode
                // is active, so a repeated tap on the already selected map option goes to
                // vm.nothing.
                searchAroundMyLocationTrue = (searchAroundMyLocation) == (true);
                if (searchAroundMyLocationTrue) {



                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vm.act("searchByMapLocation");
                    }
                }
                else {



                    vmJavaLangObjectNull44 = (vm) != (null);
                    if (vmJavaLangObjectNull44) {



                        vm.nothing(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // Listeners
    // callback
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private final android.view.View.OnClickListener mCallback116;
    // callback
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private final android.view.View.OnClickListener mCallback114;
    // callback
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private final android.view.View.OnClickListener mCallback112;
    // callback
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private final android.view.View.OnClickListener mCallback117;
    // callback
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private final android.view.View.OnClickListener mCallback115;
    // callback
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.KITKAT)
    private final android.view.View.OnClickListener mCallback113;
}
