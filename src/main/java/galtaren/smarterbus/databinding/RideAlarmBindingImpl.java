/*
 * Fills the ride-alarm screen from two sources and routes its two tab buttons to the current V. V
 * supplies the route and station texts and the route color, and it is also passed on to the
 * included action bar. Parent supplies each tab's background and text color, with the on tab
 * asking for the true variant and the off tab for the false variant. Setters set dirty bits, and
 * executeBindings applies only the groups whose bits are set before running the action bar's own
 * pending bindings. Invalidation, pending-binding checks and the lifecycle owner all reach the
 * included action bar as well.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import galtaren.smarterbus.R;

public class RideAlarmBindingImpl extends RideAlarmBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the 12 passed to mapBindings; the action bar include, found under
        // root slot 0, is placed in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"include_actionbar"}
            , new int[] {8}
            , new int[] {R.layout.include_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7, 9, 10 and 11 are found by resource id; slots 1 to 6 come from binding tags,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.admixer_layout, 7);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener tabOnListener;
    private final android.view.View.OnClickListener tabOffListener;
    private long mDirtyFlags;

    public RideAlarmBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RideAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is the included action bar, observed as field 0 so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.databinding.IncludeActionbarBinding) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mDirtyFlags = -1L;
        // Registers the action bar binding as a child so this binding can observe it and drive its
        // execution.
        setContainedBinding(this.actionbarLayout);
        this.busoff.setTag(null);
        this.buson.setTag(null);
        this.infoRoute.setTag(null);
        this.infoRouteTitle.setTag(null);
        this.infoStation.setTag(null);
        this.infoStationTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        tabOnListener = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        tabOffListener = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        // Replaces the -1 written above with the invalidate-all bit 0x10, so the first pass runs
        // every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of both masks used in executeBindings (0x14 and 0x18), so a full
            // invalidation refreshes the V texts, the tab styles and the listeners.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        actionbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding has no dirty bits but the action bar still does.
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false; the cast throws if the object's type does not match the variable.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIRideAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit, so a new Data alone schedules no update.
     */
    public void setData(@androidx.annotation.Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
    }
    public void setV(@androidx.annotation.Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 selects the 0x14 group, which reloads the texts and route color and passes V
            // to the action bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setParent(@androidx.annotation.Nullable galtaren.smarterbus.ui.UIRideAlarm Parent) {
        this.mParent = Parent;
        synchronized(this) {
            // Bit 0x8 selects the 0x18 group; for example, calling only setParent leaves flags
            // 0x8, so 0x8 & 0x14 is 0 and the texts are untouched, while 0x8 & 0x18 is non-zero
            // and both tabs are restyled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware bindings in the action bar follow the same owner.
        actionbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarLayout((galtaren.smarterbus.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarLayout(galtaren.smarterbus.databinding.IncludeActionbarBinding ActionbarLayout, int fieldId) {
        // Field id 0 means the whole included binding changed; returning true tells the base class
        // a rebind is needed, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null and 0 defaults when the matching source is null, so a null
        // V clears all four texts and sets the route-title color to 0 (fully transparent).
        java.lang.String vPropSInfoStation = null;
        java.lang.String vPropSInfoRoute = null;
        com.talsalio.mini.MiniViewModel v = mV;
        int propIInfoRouteColor = 0;
        java.lang.String infoStationTitleAndroidStringRideAlarmFrameStationTitle = null;
        java.lang.String vPropSInfoRouteTitle = null;
        galtaren.smarterbus.ui.UIRideAlarm parent = mParent;
        int parentAndroidColorRideAlarmTabTextOff = 0;
        int parentAndroidColorRideAlarmTabTextOn = 0;
        android.graphics.drawable.Drawable parentAndroidDrawableRideAlarmButtonAndroidDrawableRideAlarmButtonOn = null;
        android.graphics.drawable.Drawable parentAndroidDrawableRideAlarmButtonOnp = null;

        if ((dirtyFlags & 0x14L) != 0) {


                // Each text is read from V by string key through propS, and the route color is
                // read through propI.
                if (v != null) {
                    // read V.propS("info_route")
                    vPropSInfoRoute = v.propS("info_route");
                    // read V.propS("info_route_title")
                    vPropSInfoRouteTitle = v.propS("info_route_title");
                    // read V.propS("info_station_title")
                    infoStationTitleAndroidStringRideAlarmFrameStationTitle = v.propS("info_station_title");
                    // read V.propI("info_route_color")
                    propIInfoRouteColor = v.propI("info_route_color");
                    // read V.propS("info_station")
                    vPropSInfoStation = v.propS("info_station");
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (parent != null) {
                    // read Parent.getTabBackground(false)
                    parentAndroidDrawableRideAlarmButtonAndroidDrawableRideAlarmButtonOn = parent.getTabBackground(false);
                    // read Parent.getTabTextColor(true)
                    parentAndroidColorRideAlarmTabTextOn = parent.getTabTextColor(true);
                    // read Parent.getTabBackground(true)
                    parentAndroidDrawableRideAlarmButtonOnp = parent.getTabBackground(true);
                    // read Parent.getTabTextColor(false)
                    parentAndroidColorRideAlarmTabTextOff = parent.getTabTextColor(false);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionbarLayout.setV(v);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoRoute, vPropSInfoRoute);
            this.infoRouteTitle.setTextColor(propIInfoRouteColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoRouteTitle, vPropSInfoRouteTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoStation, vPropSInfoStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoStationTitle, infoStationTitleAndroidStringRideAlarmFrameStationTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are reinstalled only on a full invalidation, since they never change after
            // construction.
            this.busoff.setOnClickListener(tabOffListener);
            this.buson.setOnClickListener(tabOnListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.busoff.setTextColor(parentAndroidColorRideAlarmTabTextOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.busoff, parentAndroidDrawableRideAlarmButtonAndroidDrawableRideAlarmButtonOn);
            this.buson.setTextColor(parentAndroidColorRideAlarmTabTextOn);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buson, parentAndroidDrawableRideAlarmButtonOnp);
        }
        // Runs the action bar's pending bindings after its V was set above, so it shows the new V
        // in the same pass.
        executeBindingsOn(actionbarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the listener on buson (the on tab), and source 2 is the listener on busoff
        // (the off tab).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                // mV is read once into a local, and the click is dropped when V is null.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("tab_click_on");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // V != null
                boolean vJavaLangObjectNull = false;
                // V
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {


                    v.act("tab_click_off");
                }
                break;
            }
        }
    }

}
