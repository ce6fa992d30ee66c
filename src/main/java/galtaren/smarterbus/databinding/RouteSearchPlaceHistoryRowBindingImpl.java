/*
 * Binds one history row: the keyword set through setKeyword is shown in title, and a click on the
 * row or on its mboundView2 image sends select_history or delete_history, with that keyword, to
 * the MiniViewModel. Setters mark bits in mDirtyFlags (0x1 for the keyword, 0x4 for the view
 * model, 0x8 for everything) and request a rebind. executeBindings consumes the bits, updating the
 * text on 0x1 or 0x8 and attaching both listeners on 0x8 only.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouteSearchPlaceHistoryRowBindingImpl extends RouteSearchPlaceHistoryRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id lookup; all three slots are filled by tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RouteSearchPlaceHistoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the row root, slot 1 the title and slot 2 the image; the private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RouteSearchPlaceHistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback150 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 includes no other bit, but every mask in executeBindings tests it, so this
                // one value rebinds all views.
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
        // Ids other than 47, 16 and 83 return false, so the caller knows this row does not declare
        // them.
        if (47 == variableId) {
            setKeyword((String) variable);
        }
        else if (16 == variableId) {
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

    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        // No binding reads mData, so setting it marks no flag and requests no rebind.
        this.mData = Data;
    }
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so a new view model changes no view. It takes
            // effect through the callbacks, which read mV when a click happens.
            mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags under the lock keeps any bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        com.talsalio.mini.MiniViewModel v = mV;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: setKeyword("x") sets 0x1, and 0x1 & 0x9 is non-zero, so title receives "x".
            // A null keyword is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, keyword);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback150);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.String keyword = mKeyword;
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("select_history", keyword);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.String keyword = mKeyword;
                com.talsalio.mini.MiniViewModel v = mV;
                boolean vJavaLangObjectNull = false;
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    v.act("delete_history", keyword);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback150;
    // dirty flag
    private long mDirtyFlags = -1L;
}
