/*
 * Pushes a selection flag and a label into a list row: the flag picks the radio-button drawable
 * for the image, and the label goes into the text view. Setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings later clears the flags and updates only the views whose inputs
 * changed.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import galtaren.smarterbus.R;

public class RowSingleSelectListBindingImpl extends RowSingleSelectListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout is plain, with no included layouts and no id-only views, so mapBindings fills
        // three tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowSingleSelectListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowSingleSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the row layout, slot 1 the radio image and slot 2 the label.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 39 maps to isSelected and id 78 to text. Any other id returns false, and a value of
        // the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (39 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Bits: isSelected 0x1, text 0x2, full refresh 0x4. Each setter ORs its bit in under the
        // lock and then requests a rebind.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a setter called during binding still
        // triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedSafe = false;
        java.lang.String text = mText;
        android.graphics.drawable.Drawable isSelectedBtnRadioDrawable = null;

        // The mask 0x5 covers full refresh or isSelected, and a null flag unboxes to false. For
        // example, null gives btn_radio_normal and true gives btn_radio_select, both loaded
        // through AppCompatResources with the image's context.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isSelected
                isSelectedSafe = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedSafe) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read isSelected ? @drawable/btn_radio_select : @drawable/btn_radio_normal
            isSelectedBtnRadioDrawable = ((isSelectedSafe) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_radio_select)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_radio_normal)));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isSelectedBtnRadioDrawable);
        }
        // The mask 0x6 covers full refresh or text, so changing only the selection leaves the
        // label untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
