/*
 * Binds the web screen layout: it maps the root RelativeLayout, an ad container view, a WebView
 * and an included action bar binding, and passes the view model on to that included binding. setV
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and pushes the view model down. The included binding is observed as
 * local field 0, so its changes also mark this binding dirty. bind() rejects any view whose tag is
 * not the web layout's tag.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public class WebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped in total: slot 0, the root, hosts the include named
        // include_actionbar, and that include's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {2},
            new int[] {R.layout.include_actionbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids map to binding slots, admixer_layout to 1 and webView to 3; the
        // constructor reads these same indices back from the mapped array.
        sViewsWithIds.put(R.id.admixer_layout, 1);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @Nullable
    public final IncludeActionbarBinding actionbarLayout;
    @Nullable
    public final View admixerLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private Data mData;
    @Nullable
    private MiniViewModel mV;

    public WebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which is used for the included action bar
        // binding (local field id 0 in onFieldChange).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionbarLayout = (IncludeActionbarBinding) bindings[2];
        setContainedBinding(this.actionbarLayout);
        this.admixerLayout = (View) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tag that bind() checked is removed from the root, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flag value with 0x8, so the first
        // executeBindings pushes the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests the mask 0xc (0x4 | 0x8), so
                // a full refresh also pushes the view model.
                mDirtyFlags = 0x8L;
        }
        actionbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, because executeBindings runs that
        // binding from here.
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setData and id 10 to setV; any other id returns false so the
        // caller knows this layout does not declare it.
        if (1 == variableId) {
            setData((Data) variable);
        }
        else if (10 == variableId) {
            setV((MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Data Data) {
        // Only the field is stored: no dirty bit is set, and executeBindings never reads mData, so
        // changing it schedules no rebind.
        this.mData = Data;
    }

    @Nullable
    public Data getData() {
        return mData;
    }

    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed; property id 10 is the same id setVariable
            // accepts for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public MiniViewModel getV() {
        return mV;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarLayout((IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarLayout(IncludeActionbarBinding actionbarLayout, int fieldId) {
        // A change reported with field id 0 by the included binding sets bit 0x1, and returning
        // true tells the framework the change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during the rest of
        // this method leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniViewModel v = mV;
        // For example, 0x8 after construction or 0x4 after setV passes this test, but 0x1 alone
        // does not, and then only the included binding is executed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionbarLayout.setV(v);
        }
        // The included binding is executed on every pass, after it has received any new view
        // model.
        executeBindingsOn(actionbarLayout);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind() performs the tag check on the new root.
        return bind(inflater.inflate(R.layout.web, null, false), bindingComponent);
    }

    @NonNull
    public static WebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views inflated from another layout before the constructor casts
        // the mapped views.
        if (!"layout/web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
