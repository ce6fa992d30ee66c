/*
 * Keeps the nearby search result screen in step with its variables and turns clicks into view
 * model actions. Each setter ORs its bit and requests a rebind. executeBindings takes the bits,
 * observes the view type LiveData and wires the clicks on a full rebind. It then sets which
 * location button is selected, the list or map visibility, and hands the place info to
 * BindingAdapters.showPlaceInfo. Clicks either call a vmMini callback or flip the view type
 * LiveData. Once that LiveData is observed, the flip comes back through onFieldChange as bit 0x1
 * and updates only the visibility.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.map.entity.DoppelLatLng;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.nearbysearch.Place;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultViewModel;
import galtaren.smarterbus.ui.util.BindingAdapters;
import galtaren.smarterbus.ui.view.LocationButton;
import galtaren.smarterbus.ui.view.SelectableLayout;

/**
 * Binding of layout nearby_search_result_fragment (the place search results of
 * {@link NearbySearchResultFragment}), written from its callers and the older binding of the same
 * screen (FragmentNearSearchResultBindingImpl). Slots: 0 root, 1 back icon, 2 title, 3 search icon,
 * 4 list/map toggle, 5 map icon, 6 list icon, 7 place info container, 8 list layout, 9 around my
 * location, 10 around the map; 11 to 15 are found by id. Dirty bits: 0x1 the view type LiveData
 * (viewModel.badgeCountLive: 0 list, 1 map), 0x2 vmMini, 0x4 gpsOk (search around my location),
 * 0x8 result (user location), 0x10 place, 0x20 viewLifecycleOwner, 0x40 viewModel, 0x80 full rebind.
 */
public class NearbySearchResultBindingImpl extends NearbySearchResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapLayout, 11);
        sViewsWithIds.put(R.id.locationButton, 12);
        sViewsWithIds.put(R.id.sortTypeSpinner, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView7;
    // listeners
    private final View.OnClickListener backCallback;
    private final View.OnClickListener titleCallback;
    private final View.OnClickListener searchCallback;
    private final View.OnClickListener viewTypeCallback;
    private final View.OnClickListener aroundMyLocationCallback;
    private final View.OnClickListener aroundMapCallback;
    // variables
    private long mDirtyFlags = -1L;

    public NearbySearchResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 is the slot count, 0 to 15, so mapBindings returns an array holding both the tagged
        // views and the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private NearbySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes twelve views in its own order, not slot order: slot 10 comes first,
        // and slot 12, the location button, is fifth.
        super(bindingComponent, root,
                (SelectableLayout) bindings[10],
                (SelectableLayout) bindings[9],
                (ImageView) bindings[6],
                (LinearLayout) bindings[8],
                (LocationButton) bindings[12],
                (ImageView) bindings[5],
                (FrameLayout) bindings[11],
                (RecyclerView) bindings[14],
                (FrameLayout) bindings[15],
                (ImageView) bindings[3],
                (Spinner) bindings[13],
                (TextView) bindings[2]);
        // Slots 11 to 15 are not handled here, and executeBindings never writes to them.
        this.selectableLayoutStart.setTag(null);
        this.selectableLayoutEnd.setTag(null);
        this.imageViewBack.setTag(null);
        this.linearLayoutContent.setTag(null);
        this.imageViewMap.setTag(null);
        this.imageViewIcon.setTag(null);
        this.textViewTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Each listener carries its source id, which _internalCallbackOnClick switches on, so
        // these ids must match that switch.
        backCallback = new OnClickListener(this, 1);
        titleCallback = new OnClickListener(this, 2);
        searchCallback = new OnClickListener(this, 3);
        viewTypeCallback = new OnClickListener(this, 4);
        aroundMyLocationCallback = new OnClickListener(this, 5);
        aroundMapCallback = new OnClickListener(this, 6);
        // 0x80 matches every mask in executeBindings, so the first pass wires all clicks and
        // applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the -1 set at construction.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 76, 71, 45, 74 and 75 select the five variables set this way; gpsOk has no id here,
        // so only a direct setGpsOk call changes it.
        boolean variableSet = true;
        if (76 == variableId) {
            setVmMini((MiniViewModel) variable);
        } else if (71 == variableId) {
            setResult((DoppelLatLng) variable);
        } else if (45 == variableId) {
            setPlace((Place) variable);
        } else if (74 == variableId) {
            setViewLifecycleOwner((LifecycleOwner) variable);
        } else if (75 == variableId) {
            setViewModel((NearbySearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmMini(@Nullable MiniViewModel vmMini) {
        this.mVmMini = vmMini;
        markDirty(0x2L);
    }

    @Override
    public void setGpsOk(@Nullable Boolean gpsOk) {
        this.mGpsOk = gpsOk;
        markDirty(0x4L);
    }

    @Override
    public void setResult(@Nullable DoppelLatLng result) {
        this.mResult = result;
        markDirty(0x8L);
    }

    @Override
    public void setPlace(@Nullable Place place) {
        this.mPlace = place;
        markDirty(0x10L);
    }

    @Override
    public void setViewLifecycleOwner(@Nullable LifecycleOwner viewLifecycleOwner) {
        this.mViewLifecycleOwner = viewLifecycleOwner;
        markDirty(0x20L);
    }

    @Override
    public void setViewModel(@Nullable NearbySearchResultViewModel viewModel) {
        this.mViewModel = viewModel;
        markDirty(0x40L);
    }

    /**
     * Shared by the setters: the bit is ORed under the lock, then requestRebind schedules one
     * executeBindings pass for all setters that ran before it.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view type LiveData; a LiveData change arrives as field id 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this change needs a rebind; any other field or
            // property id is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniViewModel vmMini = mVmMini;
        // safeUnbox turns a null gpsOk into false, so an unset value counts as searching around
        // the map.
        boolean gpsOk = ViewDataBinding.safeUnbox(mGpsOk);
        DoppelLatLng result = mResult;
        Place place = mPlace;
        LifecycleOwner viewLifecycleOwner = mViewLifecycleOwner;
        NearbySearchResultViewModel viewModel = mViewModel;
        int viewType = 0;

        // 0xc1 is a full rebind, a view model change or a LiveData change; any of these may mean a
        // different LiveData or value.
        if ((dirtyFlags & 0xc1L) != 0) {
            MutableLiveData<Integer> viewTypeLive = viewModel != null ? viewModel.getBadgeCountLive() : null;
            // Registering slot 0 moves the observation to the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, viewTypeLive);
            // A missing LiveData or value unboxes to 0, the list view type.
            viewType = ViewDataBinding.safeUnbox(viewTypeLive != null ? viewTypeLive.getValue() : null);
        }
        // The listeners are final fields, so they are set only on the full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(backCallback);
            this.textViewTitle.setOnClickListener(titleCallback);
            this.imageViewIcon.setOnClickListener(searchCallback);
            this.mboundView4.setOnClickListener(viewTypeCallback);
            this.selectableLayoutEnd.setOnClickListener(aroundMyLocationCallback);
            this.selectableLayoutStart.setOnClickListener(aroundMapCallback);
        }
        // For example, gpsOk true selects the end layout (around my location) and deselects the
        // start one, while false or null does the opposite.
        if ((dirtyFlags & 0x84L) != 0) {
            // Exactly one of the two buttons is selected.
            this.selectableLayoutStart.setSelected(!gpsOk);
            this.selectableLayoutEnd.setSelected(gpsOk);
        }
        // For example, viewType 1 shows imageViewBack and hides linearLayoutContent and
        // imageViewMap, 0 does the reverse, and any other value hides all three.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setViewVisible(this.imageViewBack, viewType == 1);
            BindingAdapters.setViewVisible(this.linearLayoutContent, viewType == 0);
            BindingAdapters.setViewVisible(this.imageViewMap, viewType == 0);
        }
        // 0xfe covers every bit except the LiveData one, so a view type flip on its own never
        // redraws the place info.
        if ((dirtyFlags & 0xfeL) != 0) {
            // This screen passes no bus stop item.
            BindingAdapters.showPlaceInfo(this.mboundView7, vmMini, place, result, (BusStopItem) null, gpsOk,
                    viewModel, viewLifecycleOwner);
        }
    }

    /**
     * Source ids: 1 back, 2 title, 3 search icon (both send "title"), 4 list/map toggle, 5 around
     * my location (only while the search is around the map), 6 around the map (only while it is
     * around my location).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // vmMini is read at click time, so its callbacks are skipped while it is null; the toggle
        // needs only viewModel.
        MiniViewModel vm = mVmMini;
        switch (sourceId) {
            case 1:
                if (vm != null) {
                    vm.invokeCallback("back");
                }
                break;
            case 2:
            case 3:
                if (vm != null) {
                    vm.invokeCallback("title");
                }
                break;
            case 4: {
                NearbySearchResultViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Integer> viewTypeLive = viewModel.getBadgeCountLive();
                    if (viewTypeLive != null) {
                        Integer current = viewTypeLive.getValue();
                        // 0 becomes 1, and 1, null or any other value becomes 0; the map views
                        // follow at the next rebind.
                        viewTypeLive.setValue(current != null && current == 0 ? 1 : 0);
                    }
                }
                break;
            }
            case 5:
                // "Not TRUE" includes null, so with gpsOk unset a tap on around-my-location still
                // fires.
                if (!Boolean.TRUE.equals(mGpsOk) && vm != null) {
                    vm.invokeCallback("searchByMyLocation");
                }
                break;
            case 6:
                // Requires gpsOk to be exactly TRUE, so a tap on the already selected
                // around-the-map layout does nothing.
                if (Boolean.TRUE.equals(mGpsOk) && vm != null) {
                    vm.invokeCallback("searchByMapLocation");
                }
                break;
        }
    }
}
