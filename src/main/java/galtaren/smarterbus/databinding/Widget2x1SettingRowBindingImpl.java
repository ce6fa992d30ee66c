/*
 * Keeps one settings row of the 2x1 widget in step with four bound variables. From a
 * WorkFavoriteItem it shows a bus icon, a stop-image visibility, a name and a sub-name, takes the
 * radio button's background from the parent, and passes radio clicks to v. Each setter sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. v feeds no view and is read only when the
 * radio is clicked.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Widget2x1SettingRowBindingImpl extends Widget2x1SettingRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click listener for the radio button, built once with this binding as listener and source id
     * 1; executeBindings attaches it only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public Widget2x1SettingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's six views into an array; index 5 is the Button the base class stores
        // as radio, and 0 to 4 are the row's own views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Widget2x1SettingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.radio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full refresh, so the first pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x10 is in every mask of executeBindings, so
                // the other bits add nothing to a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 bit of v, which updates no view,
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.WorkFavoriteItem) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIWidget2x1Setting) variable);
        }
        else if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable galtaren.smarterbus.data.item.WorkFavoriteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask below, so a new item refreshes all views except the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so this rebind redraws nothing; the click
            // handler reads mV when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable galtaren.smarterbus.ui.UIWidget2x1Setting Parent) {
        this.mParent = Parent;
        synchronized(this) {
            // Example: setParent alone leaves flags 0x4, which passes the 0x1d and 0x15 tests but
            // fails 0x11 and 0x19, so only the radio background is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 reloads only the bus icon, because data is used only as the argument of
            // item.getBusIconImg.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so there is no tracked field whose change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.WorkFavoriteItem item = mItem;
        // parent
        galtaren.smarterbus.ui.UIWidget2x1Setting parent = mParent;
        // data
        galtaren.smarterbus.data.Data data = mData;
        // parent.getRowRadioBackground(item.id)
        android.graphics.drawable.Drawable parentGetRowRadioBackgroundItemId = null;
        // item.getBusIconImg(data)
        android.graphics.drawable.Drawable itemGetBusIconImgData = null;
        // item.busStopImageVisibility
        int itemBusStopImageVisibility = 0;
        // item.subName
        java.lang.String itemSubName = null;
        // item.id
        int itemId = 0;
        // item.name
        java.lang.String itemName = null;


        // 0x1d groups item, parent, data and full refresh; when only v changed, nothing is read.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                // With a null item the texts stay null and visibility stays 0, which is
                // View.VISIBLE.
                if (item != null) {
                    // read item.subName
                    itemSubName = item.getSubName();
                    // read item.name
                    itemName = item.getName();
                    // read item.getBusStopImageVisibility()
                    itemBusStopImageVisibility = item.getBusStopImageVisibility();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {


                // A null item leaves itemId at 0, and the parent is still asked below for the
                // background of id 0.
                if (item != null) {
                    // read item.id
                    itemId = item.id;
                }
            }
        }

        if (((dirtyFlags & 0x15L) != 0)) {

                if (parent != null) {
                    // read parent.getRowRadioBackground(item.id)
                    parentGetRowRadioBackgroundItemId = parent.getRowRadioBackground(itemId);
                }
        }
        if (((dirtyFlags & 0x19L) != 0)) {

                // data may be null and is passed to getBusIconImg as is; with a null item the icon
                // is set to null.
                if (item != null) {
                    // read item.getBusIconImg(data)
                    itemGetBusIconImgData = item.getBusIconImg(data);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemGetBusIconImgData);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setVisibility(itemBusStopImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radio, parentGetRowRadioBackgroundItemId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.radio.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        galtaren.smarterbus.data.item.WorkFavoriteItem item = mItem;
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        vJavaLangObjectNull = (v) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // A click with v or item unset is ignored; item.id is read at click time, so it reflects
        // the current item.
        if (vJavaLangObjectNull && itemJavaLangObjectNull) {




            v.act("setting_select", item.id);
        }
    }
}
