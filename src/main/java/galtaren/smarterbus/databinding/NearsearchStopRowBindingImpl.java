/*
 * Concrete binding for the nearby-stop row. It maps the inflated views, records which inputs
 * changed in a bit set, and copies values from the BusStopItem and Data onto the text and image
 * views when a rebind runs. Each setter sets a dirty bit, notifies property listeners and
 * schedules a rebind. executeBindings then takes and clears the bits under the object's lock and
 * updates only the views that depend on the changed inputs. Clicks on the row and on its button
 * reach _internalCallbackOnClick through two numbered listeners and are forwarded to the
 * MiniViewModel.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;

public class NearsearchStopRowBindingImpl extends NearsearchStopRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only relatedRoutes is located by its resource id, into slot 9 of the ten-entry array
        // that mapBindings fills. Slots 0 to 8 come from the views marked in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relatedRoutes, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView2;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final galtaren.smarterbus.ui.view.DualFontSizeTextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;

    public NearsearchStopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NearsearchStopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout put on the view for mapping, which leaves
        // the tag free once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (galtaren.smarterbus.ui.view.DualFontSizeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback86 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Runs only after every view field and listener is assigned, because the first rebind
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, but every mask executeBindings tests includes it (0x9, 0xd
                // and 0x8). A full invalidation therefore rebinds all item and data views and
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // The numbers are the property ids for item (41), v (83) and data (16). Any other id
        // leaves the binding untouched and returns false. A value of the wrong type fails its cast
        // with ClassCastException.
        if (41 == variableId) {
            setItem((BusStopItem) variable);
        }
        else if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else if (16 == variableId) {
            setData((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BusStopItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies in both 0x9 and 0xd, so a new item redoes both the item-only views and
            // the views that also read data. The lock matches the one executeBindings uses to
            // clear the bits, so no bit set here is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new view model changes
            // no view. The click handlers read mV at the moment of the click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd. Setting data alone gives dirtyFlags 0x4, and 0x4 &
            // 0x9 = 0 while 0x4 & 0xd = 0x4. So only the city name text, the next-stop bar
            // visibility and the next-stop text are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are bound here and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemArsIdBarVisible = 0;
        java.lang.String itemDistanceText = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemHeaderVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataItemGetNextStopNameBarVisibleDataInt0 = 0;
        java.lang.String itemArsIdText = null;
        java.lang.String DataItemGetCityKoNameDataString = null;
        java.lang.String DataItemGetNextStopNameDataString = null;
        // The variables are copied once, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        galtaren.smarterbus.data.item.BusStopItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        galtaren.smarterbus.data.Data data = mData;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default. The text views receive null
                // text, and the visibility targets receive 0, which is View.VISIBLE.
                if (item != null) {
                    // read item.headerVisibility
                    androidxDatabindingViewDataBindingSafeUnboxItemHeaderVisibility = item.getHeaderVisibility();
                    // read item.arsIdBarVisible
                    androidxDatabindingViewDataBindingSafeUnboxItemArsIdBarVisible = item.getArsIdBarVisible();
                    // read item.arsIdText
                    itemArsIdText = item.getArsIdText();
                    // read item.name
                    itemName = item.name;
                    // read item.distanceText
                    itemDistanceText = item.getDistanceText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // These three reads take data as an argument, so they are redone when item (0x1)
                // or data (0x4) changed. A null data is passed through to the item methods as is.
                if (item != null) {
                    // read item.getNextStopNameBarVisible(data)
                    androidxDatabindingViewDataBindingSafeUnboxDataItemGetNextStopNameBarVisibleDataInt0 = item.getNextStopNameBarVisible(data);
                    // read item.getNextStopName(data)
                    DataItemGetNextStopNameDataString = item.getNextStopName(data);
                    // read item.getCityKoName(data)
                    DataItemGetCityKoNameDataString = item.getCityKoName(data);
                }
        }
        // The listeners need no reattaching on later passes, because they read mV and mItem when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback86);
            this.mboundView8.setOnClickListener(mCallback87);
        }
        // mboundView1 gets its text here but its visibility in the 0x9 block below. The text
        // depends on data, while the visibility depends on item alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataItemGetCityKoNameDataString);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataItemGetNextStopNameBarVisibleDataInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, DataItemGetNextStopNameDataString);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDistanceText);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemArsIdBarVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemArsIdText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources act the same way: a click on the row (1) or on the button (2) sends
        // "open_detail_stop" with the current item, which may be null. Copying the fields into
        // locals first keeps the null check and the call on the same reference.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // item
                galtaren.smarterbus.data.item.BusStopItem item = mItem;

                // Without a view model the click is dropped with no action.
                if (v != null) {
                    // api target 1

                    v.act("open_detail_stop", item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // v
                com.talsalio.mini.MiniViewModel v = mV;
                // item
                galtaren.smarterbus.data.item.BusStopItem item = mItem;

                if (v != null) {
                    // api target 1

                    v.act("open_detail_stop", item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): v
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
