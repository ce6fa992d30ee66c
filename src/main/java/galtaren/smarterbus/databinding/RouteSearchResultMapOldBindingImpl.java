/*
 * Connects the route_search_result_map_old layout to a MiniViewModel in the same way as the
 * route_search_result_map binding, but with only two clickable views: the back button and the
 * current-location button. Departure and arrival strings from V fill two text views, and
 * isCurrentLocation picks one of two drawables for the location button. Setters mark bits in
 * mDirtyFlags (0x1 for V, 0x2 for isCurrentLocation) and request a rebind. executeBindings
 * consumes those bits, and bit 0x4 from invalidateAll forces every block, including the one that
 * attaches the listeners.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import galtaren.smarterbus.R;

public class RouteSearchResultMapOldBindingImpl extends RouteSearchResultMapOldBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 5 to 7; slots 1 to 4 are the bound views and slot 0 the root,
        // which gives the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.admixer_layout, 5);
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.mapLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback129;

    public RouteSearchResultMapOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RouteSearchResultMapOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is actionbarBack and slot 4 is currentRouteLocation; slots 2 and 3 are the
        // departure and arrival text views kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.actionbarBack.setTag(null);
        this.currentRouteLocation.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback129 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is just 0x4, which every mask checked in executeBindings (0x5,
                // 0x6, 0x4) contains.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value under 32 must be a non-null Boolean, because the cast unboxes it.
        if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (32 == variableId) {
            setIsCurrentLocation((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        // Stores the model before marking 0x1 under the lock, so the pass that consumes the bit
        // reads the new model.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setIsCurrentLocation(boolean IsCurrentLocation) {
        // Same order as setV, with bit 0x2 and property 32.
        this.mIsCurrentLocation = IsCurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means changes made during this pass request
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vDepartureName = null;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String vArrivalName = null;
        boolean isCurrentLocation = mIsCurrentLocation;
        android.graphics.drawable.Drawable isCurrentLocationBtnMyLocationPBtnMyLocationN = null;

        // For example, setV(model) on its own leaves the flags at 0x1: 0x1 & 0x5 is nonzero, so
        // both texts are reread, while 0x1 & 0x6 is zero, so the button image is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (v != null) {
                    // read v.propS("departure")
                    vDepartureName = v.propS("departure");
                    // read v.propS("arrival")
                    vArrivalName = v.propS("arrival");
                }
        }
        // The chosen drawable is loaded again from the button's own context each time this block
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isCurrentLocation) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isCurrentLocation ? @drawable/btn_my_location_p : @drawable/btn_my_location_n
                isCurrentLocationBtnMyLocationPBtnMyLocationN = ((isCurrentLocation) ? (AppCompatResources.getDrawable(currentRouteLocation.getContext(), R.drawable.btn_my_location_p)) : (AppCompatResources.getDrawable(currentRouteLocation.getContext(), R.drawable.btn_my_location_n)));
        }
        // Listeners are attached only on a full rebind, not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionbarBack.setOnClickListener(mCallback128);
            this.currentRouteLocation.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.currentRouteLocation, isCurrentLocationBtnMyLocationPBtnMyLocationN);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null V leaves both strings null, and null is what the text views receive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vDepartureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vArrivalName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mV at click time; with no model set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // v != null
                boolean vNotNull = (mV) != (null);
                com.talsalio.mini.MiniViewModel v = mV;

                if (vNotNull) {
                        v.act("back");
                }
                break;
            }
            case 2: {
                // v != null
                boolean vNotNull = (mV) != (null);
                com.talsalio.mini.MiniViewModel v = mV;

                if (vNotNull) {
                        v.act("current_location");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): isCurrentLocation
        flag 2 (0x4L): null
        flag 3 (0x8L): isCurrentLocation == false
        flag 4 (0x10L): isCurrentLocation == true
    flag mapping end*/
}
