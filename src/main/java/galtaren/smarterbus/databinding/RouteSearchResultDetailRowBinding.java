/*
 * Holds the views of a route search result detail row and three variables, but binds none of the
 * variables to the views. The setters only store item, data and v for the getters; they set no
 * dirty bit and request no rebind. executeBindings only clears the dirty bits, so a pass after
 * invalidateAll leaves every view as it was.
 */
package galtaren.smarterbus.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.SearchPathItem;

public class RouteSearchResultDetailRowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView endline;
    @NonNull
    public final RelativeLayout left;
    /**
     * Nonzero from construction or invalidateAll until the next executeBindings; it is guarded by
     * this object's monitor.
     */
    private long mDirtyFlags;
    @Nullable
    private Data mData;
    @Nullable
    private SearchPathItem.Path mItem;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MiniViewModel mV;
    @NonNull
    public final ImageView pathItem;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final ImageView startend;
    @NonNull
    public final TextView startline;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    static {
        sIncludes = null;
        // Nine views found by resource id take slots 1 to 9, and slot 0 is the root; there are no
        // included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.startline, 2);
        sViewsWithIds.put(R.id.endline, 3);
        sViewsWithIds.put(R.id.pathItem, 4);
        sViewsWithIds.put(R.id.startend, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.time, 9);
    }

    public RouteSearchResultDetailRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 8.
        this.mDirtyFlags = -1L;
        // Ten slots: the root plus the nine id entries. Each cast below depends on those indices.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.desc = (TextView) bindings[8];
        this.endline = (TextView) bindings[3];
        this.left = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root has its tag reset; the other views are found by id.
        this.mboundView0.setTag(null);
        this.pathItem = (ImageView) bindings[4];
        this.right = (LinearLayout) bindings[6];
        this.startend = (ImageView) bindings[5];
        this.startline = (TextView) bindings[2];
        this.time = (TextView) bindings[9];
        this.title = (TextView) bindings[7];
        this.setRootTag(root);
        // Leaves bit 8 set and requests a pass, so hasPendingBindings returns true until that pass
        // runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; no view is updated from the variables.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 8 only marks that a pass is owed; executeBindings never tests it.
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setItem((SearchPathItem.Path) variable);
        } else if (1 == variableId) {
            this.setData((Data) variable);
        } else if (10 == variableId) {
            this.setV((MiniViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The setters only store the value: they set no dirty bit, send no notification and request no
     * rebind, so a new item changes no view here.
     */
    public void setItem(@Nullable SearchPathItem.Path item) {
        this.mItem = item;
    }

    public void setData(@Nullable Data data) {
        this.mData = data;
    }

    public void setV(@Nullable MiniViewModel v) {
        this.mV = v;
    }

    @Nullable
    public SearchPathItem.Path getItem() {
        return this.mItem;
    }

    @Nullable
    public Data getData() {
        return this.mData;
    }

    @Nullable
    public MiniViewModel getV() {
        return this.mV;
    }

    @NonNull
    public static RouteSearchResultDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchResultDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.route_search_result_detail_row, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static RouteSearchResultDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchResultDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast expects it to map
        // this layout to this class.
        return (RouteSearchResultDetailRowBinding) DataBindingUtil.inflate(inflater, R.layout.route_search_result_detail_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RouteSearchResultDetailRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RouteSearchResultDetailRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts the view only if its tag equals this row layout's marker string. Otherwise it
        // throws RuntimeException naming the tag it found.
        if ("layout/route_search_result_detail_row_0".equals(view.getTag())) {
            return new RouteSearchResultDetailRowBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
    }
}
