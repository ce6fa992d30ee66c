/*
 * Fills the route header layout with getCityKoName text in a label and start and end names in
 * subname1 and subname2, all read from the route item together with Data. Five clickable areas
 * call the view model's act method with an action name. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, recomputes the three strings
 * only when item, data or a full invalidate is pending, and attaches the listeners only on a full
 * invalidate.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for five OnClickListener instances, each built with a source id from 1 to 5
 * that _internalCallbackOnClick switches on.
 */
public class IncludeRouteHeaderBindingImpl extends IncludeRouteHeaderBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views are mapped, so both lookup tables are null.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label that shows getCityKoName; mboundView4 to mboundView8 are the five tap targets.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Maps the inflated tree into nine slots. Slots 2 and 3 go to the superclass as subname1 and
     * subname2, and the rest are kept in this class.
     */
    public IncludeRouteHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeRouteHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[2]
            , (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.subname1.setTag(null);
        this.subname2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback138 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback142 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback140 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback141 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        // This must run after the callbacks are built, since the first pass attaches them.
        invalidateAll();
    }

    /**
     * Only bit 0x10 is set, but both masks in executeBindings include it, so a full invalidate
     * still refreshes the texts and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (41 == variableId) {
                setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
            }
            else if (83 == variableId) {
                setV((com.talsalio.mini.MiniViewModel) variable);
            }
            else if (18 == variableId) {
                setDetail((galtaren.smarterbus.data.item.BusRouteDetailItem) variable);
            }
            else if (16 == variableId) {
                setData((galtaren.smarterbus.data.Data) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is outside both masks, so a new view model schedules a pass that updates no view;
     * clicks read mV directly.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setDetail(@Nullable galtaren.smarterbus.data.item.BusRouteDetailItem Detail) {
        this.mDetail = Detail;
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Mask 0x19 means item, data or a full invalidate. getStart, getCityKoName and getEnd all take
     * Data, so a change to either input recomputes all three. With a null item, the three texts
     * stay null and are still written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.Data data = mData;

        java.lang.String itemGetStartData = null;
        java.lang.String itemGetEndData = null;
        java.lang.String itemGetCityKoNameData = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.getStart(Data)
                    itemGetStartData = item.getStart(data);
                    // read item.getCityKoName(Data)
                    itemGetCityKoNameData = item.getCityKoName(data);
                    // read item.getEnd(Data)
                    itemGetEndData = item.getEnd(data);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetCityKoNameData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subname1, itemGetStartData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subname2, itemGetEndData);
        }
        // Tap targets map to actions through the callback ids: mboundView4 to home_add, 5 to
        // open_info, 6 to open_map, 7 to open_around and 8 to share.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback138);
            this.mboundView5.setOnClickListener(mCallback139);
            this.mboundView6.setOnClickListener(mCallback140);
            this.mboundView7.setOnClickListener(mCallback141);
            this.mboundView8.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback141;
    /**
     * Reads mV when the click happens, so a null view model makes the tap do nothing. An id
     * outside 1 to 5 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("open_info");
                }
                break;
            }
            case 1: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("home_add");
                }
                break;
            }
            case 5: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("share");
                }
                break;
            }
            case 3: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("open_map");
                }
                break;
            }
            case 4: {
                // mV != null
                boolean mVJavaLangObjectNull = false;
                // mV
                com.talsalio.mini.MiniViewModel mV = this.mV;

                mVJavaLangObjectNull = (mV) != (null);
                if (mVJavaLangObjectNull) {



                    mV.act("open_around");
                }
                break;
            }
        }
    }

    /**
     * The local field count is 0, so there are no observed fields and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): v
        flag 2 (0x4L): detail
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
