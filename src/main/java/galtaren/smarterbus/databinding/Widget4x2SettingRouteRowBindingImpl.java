/*
 * Binds one route row view: the route item fills the name, sub-name and direction texts and two
 * visibilities, the item together with data picks the bus-type badge, its text and the check
 * drawable, and a click on the check button hands the item to the view model. Each setter records
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and refreshes only the views whose mask matches. Bit 0x10 marks a full pass, so
 * invalidateAll, called from the constructor, makes every block run once, including attaching the
 * click listener.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.generated.callback.OnClickListener;

public class Widget4x2SettingRouteRowBindingImpl extends Widget4x2SettingRouteRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds every view of the row through its binding
     * tag rather than through an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback130;

    public Widget4x2SettingRouteRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: 0 to 6 become the private view fields below, and slot 7 is the
        // Button handed to the base class as check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Widget4x2SettingRouteRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            );
        // The tags were needed only to locate the views during mapBindings, so they are cleared
        // once the fields hold the views.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-pass bit alone, so the first
        // executeBindings attaches the listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x11 and 0x19 masks, so this one bit refreshes every
                // view and re-attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending until executeBindings clears it, including the
            // 0x2 from setV that no block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed returns false so the caller learns this binding has no such variable; a
        // value of the wrong type for a known id fails the cast.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.BusRouteItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIWidget4x2SettingStop) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in both the text mask 0x11 and the drawable mask 0x19, because the badge and
     * check image also depend on the item.
     */
    public void setItem(@Nullable galtaren.smarterbus.data.item.BusRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no block in executeBindings, so a new v changes no view; it only
     * matters when a click reads mV.
     */
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and nothing in this
     * class reads mParent.
     */
    public void setParent(@Nullable galtaren.smarterbus.ui.UIWidget4x2SettingStop Parent) {
        this.mParent = Parent;
    }
    /**
     * Bit 0x8 falls only in mask 0x19, so a new data refreshes the badge, its text and the check
     * drawable but leaves the item-only texts alone.
     */
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running meanwhile sets bits
        // for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.Data data = mData;
        java.lang.String androidStringFormatMboundView5MBusRouteSubNameMboundView5StringF = null;
        java.lang.String itemBusRouteName = null;
        int itemSection0Visibility = 0;
        int itemSection1Visibility = 0;
        java.lang.String itemBusTypeJavaLangString = null;
        java.lang.String itemBusRouteSubName = null;
        java.lang.String itemNextDirctionName = null;
        android.graphics.drawable.Drawable itemCheckedImgDataDrawable = null;
        android.graphics.drawable.Drawable itemBusTypeRoundImgDataDrawable = null;

        // Mask 0x11 means the item changed or a full pass. With a null item the values keep their
        // defaults: null texts and visibility 0, which is View.VISIBLE. The sub-name is wrapped in
        // parentheses, so "12" becomes "(12)". When the item or its sub-name is null, Java string
        // concatenation yields "(null)".
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.nextDirctionName
                    itemNextDirctionName = item.getNextDirctionName();
                    // read item.busRouteSubName
                    itemBusRouteSubName = item.busRouteSubName;
                    // read item.getSection0Visibility()
                    itemSection0Visibility = item.getSection0Visibility();
                    // read item.getSection1Visibility()
                    itemSection1Visibility = item.getSection1Visibility();
                    // read item.busRouteName
                    itemBusRouteName = item.busRouteName;
                }


                // read ("(") + (item.busRouteSubName)
                androidStringFormatMboundView5MBusRouteSubNameMboundView5StringF = ("(") + (itemBusRouteSubName);


                // read ("(") + (item.busRouteSubName) + (")")
                androidStringFormatMboundView5MBusRouteSubNameMboundView5StringF = androidStringFormatMboundView5MBusRouteSubNameMboundView5StringF + (")");
        }
        // Mask 0x19 covers item, data and a full pass. Data goes to the item getters as it is and
        // may be null.
        if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.getBusTypeRoundImg(data)
                    itemBusTypeRoundImgDataDrawable = item.getBusTypeRoundImg(data);
                    // read item.getCheckedImg(data)
                    itemCheckedImgDataDrawable = item.getCheckedImg(data);
                    // read item.getBusType(data)
                    itemBusTypeJavaLangString = item.getBusType(data);
                }
        }
        // The check button and the badge text view get their backgrounds here; the badge view also
        // gets the bus-type text. A null drawable from a null item is passed on unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.check, itemCheckedImgDataDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, itemBusTypeRoundImgDataDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBusTypeJavaLangString);
        }
        // Runs only on a pass that includes the full-pass bit, that is, after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.check.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The route name goes into two text views. Section 1 visibility applies to the first
            // of them and section 0 visibility to the layout group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBusRouteName);
            this.mboundView1.setVisibility(itemSection1Visibility);
            this.mboundView2.setVisibility(itemSection0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBusRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringFormatMboundView5MBusRouteSubNameMboundView5StringF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemNextDirctionName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.BusRouteItem item = mItem;
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // v and item were read once into locals. Without a view model the click is ignored, while
        // a null item is still passed to act.
        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {




            v.act("route_select", item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to watch and no field
        // change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): v
        flag 2 (0x4L): parent
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
