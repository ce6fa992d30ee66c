/*
 * Fills one menu row from a MenuItem. The title goes to a TextView, and an icon picked by
 * item.getIcon(data) goes to an ImageView. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then refreshes only the views that depend on
 * those bits. A tap on the row's root layout reports the current item to the view model as
 * menu_click.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuRowBindingImpl extends MenuRowBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings gets null tables and three
        // slots: the root row, the icon and the title.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1L: item, 0x2L: data, 0x4L: v, 0x8L: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback137;

    public MenuRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets the flags to the full-rebind bit alone. That bit is in every mask executeBindings
     * tests, so all views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (41 == variableId) {
            setItem((galtaren.smarterbus.data.item.MenuItem) variable);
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

    @Override
    public void setItem(@Nullable galtaren.smarterbus.data.item.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * The v bit is in neither mask executeBindings tests, so a new view model updates no view; the
     * click handler reads mV when the row is tapped.
     */
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Mask 0xb means item, data or full rebind, because the icon depends on both item and data.
     * Mask 0x9 means item or full rebind, because the title reads only the item. Example: setData
     * alone gives 0x2, and 0x2 & 0xb is 2, so the icon is recomputed; 0x2 & 0x9 is 0, so the text
     * is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        galtaren.smarterbus.data.item.MenuItem item = mItem;
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable itemGetIconData = null;

        if ((dirtyFlags & 0xbL) != 0) {
                // With a null item, both the title and the icon stay null and are still passed to
                // the views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.getIcon(data)
                    itemGetIconData = item.getIcon(data);
                }
        }
        // The listener is attached only on a full rebind. Later item changes reuse it because the
        // click handler reads mItem when the row is tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemGetIconData);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the item and the view model at click time. With no view model nothing happens; a
        // null item is passed to act as it is.
        galtaren.smarterbus.data.item.MenuItem item = mItem;
        com.talsalio.mini.MiniViewModel v = mV;
        boolean vJavaLangObjectNull = false;

        vJavaLangObjectNull = (v) != (null);
        if (vJavaLangObjectNull) {
            v.act("menu_click", item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
