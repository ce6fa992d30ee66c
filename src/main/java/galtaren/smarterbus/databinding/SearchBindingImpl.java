/*
 * Binds the search screen. Three variables (data, v, parent) are stored by setters that flag dirty
 * bits, and executeBindings uses those bits to restyle the two tab buttons and set the search
 * hint. Tab styling comes from parent.getTabBackground and getTabTextColor, called with data and a
 * tab index: 0 for busBtn and 1 for stopBtn. The hint comes from v.propS("placeHolder"). Five
 * click listeners share one dispatch method that maps each source id to a fixed action string for
 * v.act and does nothing while v is null.
 */
package galtaren.smarterbus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.UISearch;

/**
 * Implements OnClickListener.Listener so each of the five listener stubs routes clicks back into
 * _internalCallbackOnClick with its own source id.
 */
public class SearchBindingImpl extends SearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 (searchSectionLayout, tab and listView) are located by id through this table;
     * the other slots are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchSectionLayout, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }
    /**
     * Bit 0x1 is data, 0x2 is v, 0x4 is parent and 0x8 is full rebind; -1 holds until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // OnClickListener
    private final View.OnClickListener mCallback194;
    private final View.OnClickListener mCallback192;
    private final View.OnClickListener mCallback195;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback191;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 0 to 6 come from tagged views and 7 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes are passed in the parent constructor's parameter order, so bindings[5]
        // becomes busBtn and bindings[2] becomes searchEdit.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (Button) bindings[5]
            , (RecyclerView) bindings[9]
            , (ImageButton) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[7]
            , (Button) bindings[6]
            , (LinearLayout) bindings[8]
            );
        // Tags are cleared only on views found by tag; searchSectionLayout, tab and listView,
        // located by id, are not touched.
        this.back.setTag(null);
        this.busBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.seachEditDel.setTag(null);
        this.searchEdit.setTag(null);
        this.stopBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new OnClickListener(this, 4);
        mCallback192 = new OnClickListener(this, 2);
        mCallback195 = new OnClickListener(this, 5);
        mCallback193 = new OnClickListener(this, 3);
        mCallback191 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so it alone forces every output to
                // refresh.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at its
        // cast.
        if (16 == variableId) {
            setData((Data) variable);
        }
        else if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((UISearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Data Data) {
        // The value is stored before its bit is set, so the next pass reads it; setV and setParent
        // follow the same order with 0x2 and 0x4.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
    public void setParent(@Nullable UISearch Parent) {
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Data data = mData;
        MiniViewModel v = mV;
        UISearch parent = mParent;
        String vPropSPlaceHolder = null;
        Drawable busTabBackground = null;
        int busTabTextColor = 0;
        Drawable stopTabBackground = null;
        int stopTabTextColor = 0;

        // 0xd is data, parent or full rebind, since tab styling depends on both; a change to v
        // alone does not restyle the tabs. Example: after only setData the flags are 0x1, and 0x1
        // & 0xd is nonzero, so all four tab values are read again.
        if ((dirtyFlags & 0xdL) != 0) {
                // With no parent, both backgrounds stay null and both text colors stay 0, and
                // these values are still applied below.
                if (parent != null) {
                    // read parent.getTabBackground(data, 0)
                    busTabBackground = parent.getTabBackground(data, 0);
                    // read parent.getTabTextColor(data, 0)
                    busTabTextColor = parent.getTabTextColor(data, 0);
                    // read parent.getTabTextColor(data, 1)
                    stopTabTextColor = parent.getTabTextColor(data, 1);
                    // read parent.getTabBackground(data, 1)
                    stopTabBackground = parent.getTabBackground(data, 1);
                }
        }
        // 0xa is v or full rebind; a null v leaves the hint null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (v != null) {
                    // read v.propS("placeHolder")
                    vPropSPlaceHolder = v.propS("placeHolder");
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are attached only on a full rebind.
            this.back.setOnClickListener(mCallback191);
            this.busBtn.setOnClickListener(mCallback194);
            this.mboundView4.setOnClickListener(mCallback193);
            this.seachEditDel.setOnClickListener(mCallback192);
            this.stopBtn.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.busBtn, busTabBackground);
            this.busBtn.setTextColor(busTabTextColor);
            ViewBindingAdapter.setBackground(this.stopBtn, stopTabBackground);
            this.stopBtn.setTextColor(stopTabTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.searchEdit.setHint(vPropSPlaceHolder);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // v
        MiniViewModel v = mV;

        // An id outside 1 to 5 matches no case, and the click is ignored.
        switch(sourceId) {
            case 4: {
                if (v != null) {
                    v.act("tab_bus_click");
                }
                break;
            }
            case 2: {
                if (v != null) {
                    v.act("edit_text_del");
                }
                break;
            }
            case 5: {
                if (v != null) {
                    v.act("tab_stop_click");
                }
                break;
            }
            case 3: {
                if (v != null) {
                    v.act("searchPlace");
                }
                break;
            }
            case 1: {
                if (v != null) {
                    v.act("back");
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the local field count passed up is 0, so
        // there is nothing to react to.
        return false;
    }
}
