/*
 * Shows a title-less, dimmed dialog for entering a site name and a URL, built with data binding
 * and run by AddContentsDialogVM. The constructor stores the listener before init runs, because
 * init passes it to the view model. The view model checks the fields and reports them to the
 * listener. Focus changes on the URL field are passed into the view model's focusable flag.
 */
package galtaren.smarterbus.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import galtaren.smarterbus.R;
import galtaren.smarterbus.databinding.DialogAddContentsBinding;
import galtaren.smarterbus.interfaces.OnAddContentsListener;

public class AddContentsDialog extends Dialog {
    private AddContentsDialogVM vm;
    private OnAddContentsListener listener;

    public AddContentsDialog(@NonNull Context context,OnAddContentsListener listener) {
        super(context);
        this.listener = listener;
        init();
    }

    private void init() {
        WindowManager.LayoutParams lpMain = new WindowManager.LayoutParams();

        // This call must come before setContentView below, because requesting a window feature
        // after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        lpMain.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        setCanceledOnTouchOutside(false);
        lpMain.dimAmount = .8f;
        if (getWindow() != null) {
            getWindow().setAttributes(lpMain);
        }
        DialogAddContentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_contents, null, false);
        setContentView(binding.getRoot());
        vm = new AddContentsDialogVM(getContext(),this,binding,listener);
        // 86: generated binding id of the view model variable
        binding.setVariable(86, vm);
        binding.executePendingBindings();

        binding.addContentsURL.setOnFocusChangeListener((view, b) -> vm.setFocusable(b));
    }

}
