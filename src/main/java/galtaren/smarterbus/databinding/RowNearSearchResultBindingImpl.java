/*
 * Binds one nearby search result row. A place's name, category, address and phone number go into
 * text views, and a distance goes into a text view plus a second view that shares its visibility.
 * Two click listeners send row taps and phone taps to the view model. Each setter stores its
 * value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed, while the click handler reads the
 * latest poi and vm at the moment of the tap.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so both OnClickListener instances below lead into
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class RowNearSearchResultBindingImpl extends RowNearSearchResultBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views bound only by id, so
     * mapBindings finds all seven views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * A plain View, not text; only its visibility is driven, by the same distance > 0 test as
     * mboundView3.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback10 (source id 1) goes on the row root and mCallback11 (source id 2) on the phone
     * text view mboundView6; both are attached once, on a pass where flag 0x8 is set.
     */
    private final android.view.View.OnClickListener mCallback11;

    public RowNearSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the count of tagged views, indices 0 to 6, that mapBindings collects into the
        // array the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowNearSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each binding tag is cleared once its view is found, and setRootTag then tags the root so
        // the binding can be looked up from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback11 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Runs last, once views and listeners exist, so the first executeBindings pass sees flag
        // 0x8, attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: both content masks in
                // executeBindings (0x9 and 0xa) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the vm bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged, and an
        // unknown id returns false so the caller knows this layout has no such variable. For id 20
        // the Double is unboxed into setDistance's double parameter, so a null value throws
        // NullPointerException.
        if (58 == variableId) {
            setPoi((galtaren.smarterbus.data.toast.Poi) variable);
        }
        else if (20 == variableId) {
            setDistance((Double) variable);
        }
        else if (86 == variableId) {
            setVm((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoi(@Nullable galtaren.smarterbus.data.toast.Poi Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            // The bit is set under the lock so an executeBindings call that is clearing the flags
            // at the same moment cannot lose it; requestRebind then asks for a pass instead of
            // binding on the spot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setDistance(double Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.talsalio.mini.MiniViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting vm marks 0x4, but no block in executeBindings tests that bit, so changing vm
            // alone updates no view; the click handler reads mVm directly when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Always returns false, since the switch has no cases and with zero local fields there are no
     * observed objects to report on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiName = null;
        java.lang.String poiTelPhoneNumber = null;
        java.lang.String distanceKm = null;
        boolean poiTelLengthInt0 = false;
        boolean distance0DistanceGt0 = false;
        galtaren.smarterbus.data.toast.Poi poi = mPoi;
        java.lang.String poiTel = null;
        java.lang.String poiCategoryName = null;
        double distance = mDistance;
        int poiTelLength = 0;
        java.lang.String poiFullAddress = null;

        // Mask 0x9 means poi (0x1) or full invalidation (0x8). A null poi turns every read into
        // null and leaves the phone length at 0.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read poi.name
                    poiName = (poi == null) ? null : poi.getName();
                    // read poi.categoryName
                    poiCategoryName = (poi == null) ? null : poi.getCategoryName();
                    // read poi.fullAddress
                    poiFullAddress = (poi == null) ? null : poi.getFullAddress();
                    // read poi.tel
                    poiTel = (poi == null) ? null : poi.getTel();

                    // Length is read only for a non-null number. For example, tel null or "" both
                    // give length 0, so poiTelLengthInt0 is false and mboundView6 gets false for
                    // visibility, while toPhoneNumberFormat is still called with that value.
                    if(poiTel != null) {
                        // read poi.tel.length()
                        poiTelLength = poiTel.length();
                    }
                    // read CommonUtilKt.toPhoneNumberFormat(poi.tel)
                    poiTelPhoneNumber = galtaren.smarterbus.utils.CommonUtilKt.toPhoneNumberFormat(poiTel);
                    // read (poi.tel.length() > 0)
                    poiTelLengthInt0 = (poiTelLength) > (0);
        }

        // Mask 0xa means distance (0x2) or full invalidation. For example, distance 0.0 or any
        // negative value gives false, so mboundView3 and mboundView4 both get false from
        // setVisibility, while 1500.0 gives true.
        if ((dirtyFlags & 0xaL) != 0) {

                // read distance
                distanceKm = galtaren.smarterbus.utils.CommonUtilKt.meterToKilometer(distance);
                // read distance > 0
                distance0DistanceGt0 = (distance) > (0.0);
        }

        // Only a full invalidation attaches the listeners, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, poiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poiCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, poiFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, poiTelPhoneNumber);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView6, poiTelLengthInt0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, distanceKm);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView3, distance0DistanceGt0);
            galtaren.smarterbus.ui.adapter.ViewAdapter.setVisibility(this.mboundView4, distance0DistanceGt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talsalio.mini.MiniViewModel vm = mVm;
        // poi
        galtaren.smarterbus.data.toast.Poi poi = mPoi;
        // poi != null
        boolean poiJavaLangObjectNull = false;



        // sourceId is the number each OnClickListener was built with: 1 for the row root, 2 for
        // the phone view.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);

                // Only vm is checked, so the "list" action may receive a null poi.
                if (vmJavaLangObjectNull) {

                    vm.act("list", poi);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // poi != null
                poiJavaLangObjectNull = (poi) != (null);

                // poi must also be non-null here because poi.getTel() is dereferenced; the tel it
                // passes on is not checked.
                if (vmJavaLangObjectNull && poiJavaLangObjectNull) {

                    vm.act("dial", poi.getTel());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poi
        flag 1 (0x2L): distance
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
