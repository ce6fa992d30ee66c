/*
 * Implements the stop header binding. Setters record changed values as bits in a dirty mask, and
 * executeBindings pushes only the affected values into the header views and into a nested subway
 * list binding. That nested binding comes from an included layout and is registered as contained.
 * Invalidation, pending checks, the lifecycle owner and each pass are all forwarded to it. Four
 * header rows get click listeners on a full pass; each click goes through _internalCallbackOnClick
 * by source id and calls act with a fixed action name on the value set through setV.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;

public class IncludeStopHeaderBindingImpl extends IncludeStopHeaderBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The view in slot 3, the subway container, includes
        // subway_list, and that binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"subway_list"},
            new int[] {9},
            new int[] {R.layout.subway_list});
        // There are no id-only views, so every slot holds either a view with expressions or the
        // included binding.
        sViewsWithIds = null;
    }
    /**
     * Rows 5 to 8 each receive a click listener on a full pass. Row 7 also has its visibility set
     * from the item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the next-stop name computed from item and data.
     */
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView2;
    /**
     * Binding of the included subway_list layout, taken from slot 9 and not from a view.
     */
    @NonNull
    private final galtaren.smarterbus.databinding.SubwayListBinding mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public IncludeStopHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeStopHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.busTypeImgLayoutHeader.setTag(null);
        this.info.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (galtaren.smarterbus.databinding.SubwayListBinding) bindings[9];
        // Registers the nested binding as part of this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.subway.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        // These source ids are the case labels in _internalCallbackOnClick: 1 on mboundView5, 2 on
        // mboundView6, 3 on mboundView7 and 4 on mboundView8. Changing one without the other
        // breaks that click.
        mCallback110 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback108 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback109 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the subway list.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending work for this one.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setItem, setV, setBusTypeList and setData pass to
        // notifyPropertyChanged. An unknown id returns false.
        if (41 == variableId) {
            setItem((BusStopItem) variable);
        }
        else if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else if (12 == variableId) {
            setBusTypeList((ArrayList) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BusStopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setBusTypeList(@Nullable ArrayList BusTypeList) {
        this.mBusTypeList = BusTypeList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.BusStopItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        java.util.ArrayList busTypeList = mBusTypeList;
        galtaren.smarterbus.data.Data data = mData;
        java.lang.String itemArsId = null;
        int itemGetSubwayVisible = 0;
        java.lang.String itemGetNextStopNameData = null;

        // 0x19 covers item (0x1), data (0x8) and full invalidation. The inner 0x11 test reads
        // values that depend only on the item.
        if ((dirtyFlags & 0x19L) != 0) {
                if ((dirtyFlags & 0x11L) != 0) {
                    // With a null item, itemArsId stays null and itemGetSubwayVisible stays 0,
                    // which is View.VISIBLE, so the subway row is shown.
                    if (item != null) {
                        // read item.getSubwayVisible()
                        itemGetSubwayVisible = item.getSubwayVisible();
                        // read item.arsId
                        itemArsId = item.arsId;
                    }
                }
            // For example, setData(d) alone sets 0x8. The 0x19 test matches, so the next-stop name
            // is recomputed from the current item and d. The arsId text and the row visibility are
            // left alone because 0x11 does not match.
            if((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.getNextStopName(data)
                        itemGetNextStopNameData = item.getNextStopName(data);
                    }
            }
        }
        // 0x12 means v changed or a full invalidation is pending. The nested binding receives the
        // same value.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setV(v);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c covers busTypeList, data and full invalidation, because the header image row
            // depends on both values.
            galtaren.smarterbus.ui.adapter.ViewAdapter.setBusTypeImgListHeader(this.busTypeImgLayoutHeader, data, busTypeList);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemArsId);
            this.mboundView3.setItem(item);
            // The result of getSubwayVisible is used directly as a View visibility constant.
            this.mboundView7.setVisibility(itemGetSubwayVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetNextStopNameData);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setData(data);
        }
        // Only a full invalidation sets 0x10. Listeners are therefore attached, and item2 on the
        // nested binding is cleared, on the first pass and after invalidateAll, not after ordinary
        // setter calls.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback108);
            this.mboundView6.setOnClickListener(mCallback109);
            this.mboundView7.setOnClickListener(mCallback110);
            this.mboundView8.setOnClickListener(mCallback111);
            // The cast only picks the setItem2 parameter type for the null argument.
            this.mboundView3.setItem2((galtaren.smarterbus.data.item.FavoriteAndHistoryItem) null);
        }
        // Runs the nested binding's pending work in this same pass, after the setter calls above
        // have marked it.
        executeBindingsOn(mboundView3);
    }
    /**
     * Each click goes to one case by source id: 1 sends home_add, 2 open_map, 3 open_subway and 4
     * share.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                // When the value set through setV is null, this click does nothing. Every case
                // uses the same check.
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("home_add");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // v != null
                boolean vJavaLangObjectNull = false;
                // v
                com.talsalio.mini.MiniViewModel v = mV;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("open_map");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("open_subway");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // v != null
                boolean vJavaLangObjectNull = false;



                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("share");
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): v
        flag 2 (0x4L): busTypeList
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
