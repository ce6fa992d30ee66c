/*
 * Button handlers for the delete confirmation. cancel only dismisses, while delete reports true to
 * the listener, if there is one, and then dismisses.
 */
package galtaren.smarterbus.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import galtaren.smarterbus.interfaces.OnDeleteConfirmListener;
import galtaren.smarterbus.ui.vms.DialogVM;

public class DeleteConfirmDialogVM extends DialogVM {
    private OnDeleteConfirmListener listener;

    public DeleteConfirmDialogVM(Context context, Dialog dialog, OnDeleteConfirmListener listener) {
        super(context, dialog);
        this.listener = listener;
    }

    public void cancel(View v) {
        getDialog().dismiss();
    }

    public void delete(View v) {
        // A null listener is allowed, because most of the dialog's constructors pass none.
        if (listener != null) {
            listener.onDelete(true);
        }
        getDialog().dismiss();
    }
}
