/*
 * Binds a permission dialog whose title and message are fixed string resources. The public
 * constructor maps three tagged views, passes the title to TitleBinding, keeps the message view
 * and invalidates. The only dirty bit, 1, makes executeBindings load both strings from the views'
 * resources and set them. Nothing else sets a bit, so the texts are written only on a pass that
 * follows invalidateAll.
 */
package com.talrevia.mapsdk;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.R;

public final class PermissionDialogBinding2 extends TitleBinding {

    @NonNull
    public final TextView permissionMsgView;
    /**
     * The -1 from the initializer is replaced with 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PermissionDialogBinding2(
            @NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent
    ) {
        // No includes and no id map: all three slots come from layout tags, with 0 the
        // LinearLayout, 1 the message and 2 the title.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once from the root layout.
    private PermissionDialogBinding2(
            @NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[2]
        );

        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.permissionMsgView = (TextView) bindings[1];
        this.permissionMsgView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // Reading and zeroing together means an invalidateAll that arrives during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final boolean initialValueDirty = (dirtyFlags & 0x1L) != 0L;

        if (initialValueDirty) {
            TextViewBindingAdapter.setText(
                    this.titleView,
                    this.titleView.getResources().getString(R.string.dialog_permission_link)
            );
            TextViewBindingAdapter.setText(
                    this.permissionMsgView,
                    this.permissionMsgView.getResources().getString(R.string.dialog_notification_permission_msg)
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        // No observed fields exist, so every change is refused.
        return false;
    }

    @Override
    public final boolean setVariable(
            final int variableId,
            @Nullable final Object variable
    ) {
        // Reports any id as set while ignoring the value.
        return true;
    }
}
