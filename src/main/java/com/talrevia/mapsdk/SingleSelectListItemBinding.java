/*
 * Concrete binding for a selectable list row that pushes two values into one TextView: the
 * selected state and the row text. Each setter stores its value, ORs in its dirty bit under the
 * lock and requests a rebind. executeBindings takes and clears the flags, then applies only what
 * changed. invalidateAll sets bit 0x4, which both checks include, so a full rebind reapplies both
 * values.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of single_select_list_item (a SingleSelectableListDialog row): the text variable fills
 * the row text and isSelected sets its selected state. Bit 1 marks isSelected, bit 2 text, bit 4
 * invalidateAll.
 */
public class SingleSelectListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemText;

    @Nullable
    public Boolean mIsSelected;
    @Nullable
    public String mText;

    /**
     * Starts at -1 so the row counts as pending before the constructor's invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public SingleSelectListItemBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 2, null, null));
    }

    private SingleSelectListItemBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root, 0);
        ((LinearLayout) views[0]).setTag(null);
        this.itemText = (TextView) views[1];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public void setIsSelected(@Nullable Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirty & 0x5L) != 0) {
            // A null mIsSelected counts as not selected instead of being unboxed; for example,
            // dirty 0x1 updates only the selection and leaves the text alone.
            itemText.setSelected(mIsSelected != null && mIsSelected);
        }
        if ((dirty & 0x6L) != 0) {
            // 0x6 matches a text change or a full invalidation; a null text is passed to setText
            // as it is.
            itemText.setText(mText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
