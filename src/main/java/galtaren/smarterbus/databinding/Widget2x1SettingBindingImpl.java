/*
 * Binds a MiniViewModel to the widget2x1_setting layout. The view model's string-keyed properties
 * supply the title, the OK button's enabled state and the visibility of an empty-list panel. Two
 * click listeners forward taps to the same view model as named actions. setV marks a dirty bit and
 * requests a rebind; executeBindings then reads the properties and pushes them to the views.
 * Clicks on the ImageButton and the Button reach _internalCallbackOnClick with source ids 1 and 2.
 */
package galtaren.smarterbus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public class Widget2x1SettingBindingImpl extends Widget2x1SettingBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // listView carries no expression, so it is found by id into slot 5 and passed to the
        // superclass.
        sViewsWithIds.put(R.id.listView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback228;

    public Widget2x1SettingBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Widget2x1SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        // Both listeners call back into this object; id 1 belongs to the ImageButton and id 2 to
        // the Button, matching how executeBindings attaches them.
        mCallback228 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit no variable owns; it falls inside both the 0x4 and 0x6 masks, so
                // the first pass attaches the listeners and reads the view model.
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
        // Id 16 goes to setData and id 83 goes to setV; any other id returns false.
        if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Data Data) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mData, so a new Data leaves the views unchanged.
        this.mData = Data;
    }
    @Override
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsalio.mini.MiniViewModel v = mV;
        boolean boolVOkBtnEnabled = false;
        java.lang.String vPropSTitle = null;
        int vNodataVisibility = 0;

        // 0x6 means setV ran or invalidateAll ran. With v null the defaults remain: the button is
        // disabled, the title is null and the panel visibility is 0, which is View.VISIBLE, so the
        // panel shows.
        if ((dirtyFlags & 0x6L) != 0) {



                if (v != null) {
                    // read v.propB("okBtn_enabled")
                    boolVOkBtnEnabled = v.propB("okBtn_enabled");
                    // read v.propS("title")
                    vPropSTitle = v.propS("title");
                    // read v.propI("nolist_visibility")
                    vNodataVisibility = v.propI("nolist_visibility");
                }
        }
        // Listeners are attached only on the invalidateAll pass; they read mV when clicked, so a
        // later setV needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback227);
            this.mboundView3.setOnClickListener(mCallback228);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vPropSTitle);
            this.mboundView3.setEnabled(boolVOkBtnEnabled);
            this.mboundView4.setVisibility(vNodataVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsalio.mini.MiniViewModel v = mV;
        // v != null
        boolean vJavaLangObjectNull = false;



        // Id 1 sends "close" and id 2 sends "setting" to the view model; a null view model or any
        // other id does nothing. mV is read into a local once, so the null check and the call see
        // the same object.
        switch(sourceId) {
            case 1: {
                // v.act("close")
                vJavaLangObjectNull = (v)!=(null);
                if (vJavaLangObjectNull) {
                    v.act("close");
                }
                break;
            }
            case 2: {
                // v.act("setting")
                vJavaLangObjectNull = (v)!=(null);
                if (vJavaLangObjectNull) {
                    v.act("setting");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
