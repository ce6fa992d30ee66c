/*
 * Shows a dimmed, title-less confirmation dialog whose buttons are wired through
 * DeleteConfirmDialogVM, which notifies the delete listener and closes the dialog. Each
 * constructor ends in init. init sets up the window, inflates the layout and binds a new view
 * model.
 */
package galtaren.smarterbus.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import galtaren.smarterbus.R;
import galtaren.smarterbus.databinding.DialogDeleteConfirmBinding;
import galtaren.smarterbus.interfaces.OnDeleteConfirmListener;

public class DeleteConfirmDialog extends Dialog {
    private OnDeleteConfirmListener listener;

    public DeleteConfirmDialog(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor sets a listener. With any other constructor the listener stays null,
     * so the delete button only dismisses the dialog.
     */
    public DeleteConfirmDialog(@NonNull Context context,OnDeleteConfirmListener listener) {
        super(context);
        // The listener is assigned before init because init passes it to the view model when it
        // builds it.
        this.listener = listener;
        init();
    }

    public DeleteConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected DeleteConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        WindowManager.LayoutParams lpMain = new WindowManager.LayoutParams();

        // This must come before setContentView below, because requesting a window feature after
        // the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        lpMain.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        setCanceledOnTouchOutside(false);
        lpMain.dimAmount = .8f;
        if (getWindow() != null) {
            getWindow().setAttributes(lpMain);
        }
        DialogDeleteConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        DeleteConfirmDialogVM vm = new DeleteConfirmDialogVM(getContext(),this,listener);
        // 86: generated binding id of the view model variable
        binding.setVariable(86, vm);
        binding.executePendingBindings();
    }

}
