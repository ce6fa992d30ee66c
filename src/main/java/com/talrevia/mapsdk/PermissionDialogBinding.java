/*
 * Data binding for a three-view layout, a LinearLayout root and two TextViews, whose texts come
 * from fixed string resources rather than variables. The constructor maps the views, clears their
 * binding tags and calls invalidateAll, which sets bit 1 and requests a rebind. executeBindings
 * then copies the link text and the notification-and-alarm permission message into the two
 * TextViews. Nothing else sets bit 1, so the texts are set again only after another invalidateAll.
 */
package com.talrevia.mapsdk;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import galtaren.smarterbus.R;

public final class PermissionDialogBinding extends DialogContentExactAlarmPermissionBinding {
    @NonNull
    public final TextView permissionMsgView;
    /**
     * Starts at -1 but is replaced by 1 when the constructor calls invalidateAll; only bit 1 is
     * ever tested.
     */
    public long dirtyFlags = -1;

    public PermissionDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PermissionDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.permissionMsgView = (TextView) bindings[1];
        this.permissionMsgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((localDirty & 1) != 0) {
            String clickablePart = textView.getResources().getString(R.string.dialog_permission_link);
            TextViewBindingAdapter.setText(textView, clickablePart);

            String displayText = permissionMsgView.getResources().getString(R.string.dialog_notification_and_alarm_permission_msg);
            TextViewBindingAdapter.setText(permissionMsgView, displayText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object value) {
        // Accepts every id and stores nothing, since the layout declares no variables here.
        return true;
    }
}
