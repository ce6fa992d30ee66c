/*
 * Connects the route_search_result_map layout to a MiniViewModel. It shows the model's departure
 * and arrival strings in two text views, swaps the current-location button image according to the
 * isCurrentLocation flag, and turns five clicks into named actions on the model. Setters set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 tracks V, 0x2 tracks
 * isCurrentLocation, and 0x4, set by invalidateAll, forces every block, including the one that
 * attaches the click listeners.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import galtaren.smarterbus.R;

public class RouteSearchResultMapBindingImpl extends RouteSearchResultMapBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 9 to 13; slots 1 to 8 are the tagged views this
        // class binds, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 9);
        sViewsWithIds.put(R.id.bar, 10);
        sViewsWithIds.put(R.id.mapLayout, 11);
        sViewsWithIds.put(R.id.bottom_sheet, 12);
        sViewsWithIds.put(R.id.route_detail, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;

    public RouteSearchResultMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, eight bound views (1 to 8) and five id-only views (9 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RouteSearchResultMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // From the casts: actionbarBack is slot 2, collapse 5, expand 6 and currentRouteLocation
        // 7; admixerLayout, bar, mapLayout, bottomSheet and routeDetail are the id-only slots 9,
        // 10, 11, 12 and 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Only views this class writes to or listens on carry binding tags, so only these are
        // cleared.
        this.actionbarBack.setTag(null);
        this.collapse.setTag(null);
        this.currentRouteLocation.setTag(null);
        this.expand.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback88 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback92 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback90 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback91 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        // Comes after the listener fields are set, so the pass that 0x4 triggers never attaches a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x4 alone still runs every block,
                // because each mask tested in executeBindings (0x5, 0x6, 0x4) includes it.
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
        // 83 and 32 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false. A null under 32 throws NullPointerException when it is unboxed to boolean.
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
        // Stores the model, marks bit 0x1, notifies observers of property 83, then schedules a
        // rebind; the views change only when executeBindings runs, not here.
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setIsCurrentLocation(boolean IsCurrentLocation) {
        // Same pattern as setV, with bit 0x2 and property 32.
        this.mIsCurrentLocation = IsCurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vDepartureName = null;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String vArrivalName = null;
        boolean isCurrentLocation = mIsCurrentLocation;
        android.graphics.drawable.Drawable isCurrentLocationBtnMyLocationPBtnMyLocationN = null;

        // Runs when V changed or on a full rebind. With a null V both strings stay null, and the
        // two text views receive null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (v != null) {
                    // read v.propS("departure")
                    vDepartureName = v.propS("departure");
                    // read v.propS("arrival")
                    vArrivalName = v.propS("arrival");
                }
        }
        // Runs when isCurrentLocation changed or on a full rebind. For example,
        // setIsCurrentLocation(true) on its own leaves the flags at 0x2, so this block and the
        // image block run with btn_my_location_p while both text blocks are skipped.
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
        // Only 0x4 attaches listeners, so they are set on the first pass and after each
        // invalidateAll, not on every setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionbarBack.setOnClickListener(mCallback88);
            this.collapse.setOnClickListener(mCallback89);
            this.currentRouteLocation.setOnClickListener(mCallback91);
            this.expand.setOnClickListener(mCallback90);
            this.mboundView8.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the drawable chosen above; the drawable is loaded from the button's own
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.currentRouteLocation, isCurrentLocationBtnMyLocationPBtnMyLocationN);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Slots 3 and 4 show departure and arrival respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vDepartureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vArrivalName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the wrappers in the constructor; an id without a case
        // does nothing.
        switch(sourceId) {
            case 2: {
                // v != null
                boolean vNotNull = (mV) != (null);
                // mV is read at click time, so the action goes to whatever model is set now; with
                // no model, the click is ignored.
                com.talsalio.mini.MiniViewModel v = mV;

                if (vNotNull) {
                        v.act("collapse");
                }
                break;
            }
            case 1: {
                // v != null
                boolean vNotNull = (mV) != (null);
                com.talsalio.mini.MiniViewModel v = mV;

                if (vNotNull) {
                        v.act("back");
                }
                break;
            }
            // Source 5 is the FrameLayout in slot 8.
            case 5: {
                // v != null
                boolean vNotNull = (mV) != (null);
                com.talsalio.mini.MiniViewModel v = mV;

                if (vNotNull) {
                        v.act("bottomsheet_handle");
                }
                break;
            }
            case 3: {
                // v != null
                boolean vNotNull = (mV) != (null);
                com.talsalio.mini.MiniViewModel v = mV;

                if (vNotNull) {
                        v.act("expand");
                }
                break;
            }
            case 4: {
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
