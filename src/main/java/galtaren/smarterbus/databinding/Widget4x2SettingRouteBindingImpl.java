/*
 * Drives the 4x2 widget's route-settings screen from two bound variables. From v it fills the
 * title text and the enabled state of one button, from the parent it sets the allCheck background,
 * and it wires three buttons to v.act commands. The setters for v and parent set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the views they feed. data is stored but triggers no rebind, and listView is located
 * by resource id and otherwise left alone.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

public class Widget4x2SettingRouteBindingImpl extends Widget4x2SettingRouteBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // listView is matched by its resource id, not by a tag, and lands at index 5 of the
        // bindings array; index 4 is allCheck.
        sViewsWithIds.put(R.id.listView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Three click listeners, each built with the source id that _internalCallbackOnClick switches
     * on: mCallback125 uses 1 (back), mCallback126 uses 2 (setting), mCallback127 uses 3 (select
     * all).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    // dirty flag
    private long mDirtyFlags = -1L;

    public Widget4x2SettingRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Widget4x2SettingRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.allCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback127 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback125 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // A full refresh at the end of construction makes the first pass attach all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x8 is in every mask of executeBindings, so a full refresh
                // covers every view.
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
        // Ids match the setters' notifyPropertyChanged calls; 16 goes to setData, which schedules
        // nothing, and any other id returns false.
        if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UIWidget4x2SettingRoute) variable);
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
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x1 refreshes only the title text and the enabled state of mboundView3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable galtaren.smarterbus.ui.UIWidget4x2SettingRoute Parent) {
        this.mParent = Parent;
        synchronized(this) {
            // Bit 0x2 refreshes only the allCheck background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // Sets no dirty bit, sends no notification and requests no rebind; neither executeBindings
        // nor the click handler reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // parent
        galtaren.smarterbus.ui.UIWidget4x2SettingRoute parent = mParent;
        // v.prop('title')
        java.lang.String vPropTitle = null;
        // v.propB('okBtn_enabled')
        boolean vPropBOkBtnEnabled = false;
        // parent.checkedImg
        android.graphics.drawable.Drawable parentCheckedImg = null;


        // Example: after setV alone the flags are 0x1. 0x1 & 0x9 is nonzero, so the title and
        // enabled state are reread; 0x1 & 0xa is zero, so the background is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null v the defaults apply: the title is set to null and mboundView3 is
                // disabled.
                if (v != null) {
                    // read v.propB('okBtn_enabled')
                    vPropBOkBtnEnabled = v.propB("okBtn_enabled");
                    // read v.prop('title')
                    vPropTitle = v.propS("title");
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null parent sets the allCheck background to null.
                if (parent != null) {
                    // read parent.checkedImg
                    parentCheckedImg = parent.getCheckedImg();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allCheck, parentCheckedImg);
        }
        // The listener objects never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.allCheck.setOnClickListener(mCallback127);
            this.mboundView2.setOnClickListener(mCallback125);
            this.mboundView3.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vPropTitle);
            this.mboundView3.setEnabled(vPropBOkBtnEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;
        // v != null
        boolean vJavaLangObjectNull1 = false;
        // v != null
        boolean vJavaLangObjectNull2 = false;



        // Each case checks v separately, and a null v makes the click do nothing; a sourceId other
        // than 1, 2 or 3 matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {




                    v.act("setting");
                }
                break;
            }
            case 3: {
                vJavaLangObjectNull1 = (v) != (null);
                if (vJavaLangObjectNull1) {




                    v.act("route_all_select");
                }
                break;
            }
            case 1: {
                vJavaLangObjectNull2 = (v) != (null);
                if (vJavaLangObjectNull2) {




                    v.act("back");
                }
                break;
            }
        }
    }
}
