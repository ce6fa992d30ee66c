/*
 * View model for the add-contents dialog. Its click handlers read the site and URL fields directly
 * from the binding and reject a blank field with a toast; otherwise they pass both strings to the
 * listener and dismiss the dialog. A bindable focusable flag is set by the dialog's URL focus
 * listener and by focusURL, and every change notifies the binding.
 */
package galtaren.smarterbus.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import galtaren.smarterbus.databinding.DialogAddContentsBinding;
import galtaren.smarterbus.interfaces.OnAddContentsListener;
import galtaren.smarterbus.ui.vms.DialogVM;

public class AddContentsDialogVM extends DialogVM {
    private DialogAddContentsBinding binding;
    private OnAddContentsListener listener;

    public AddContentsDialogVM(Context context, Dialog dialog, DialogAddContentsBinding binding,OnAddContentsListener listener) {
        super(context, dialog);
        this.listener = listener;
        this.binding = binding;
    }

    public void cancel(View v) {
        getDialog().dismiss();
    }

    /**
     * The site is checked before the URL, so when both are empty only the site toast appears. Text
     * made only of spaces is not equal to "" and passes. When the binding is null, nothing
     * happens.
     */
    public void add(View v) {
        if (binding != null) {
            String site = binding.addContentsSite.getText().toString();
            String url = binding.addContentsURL.getText().toString();
            if (site.equals("")) {
                Toast.makeText(getContext(), "사이트를 입력해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            if (url.equals("")) {
                Toast.makeText(getContext(),"URL을 입력해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }

            listener.onComplete(site,url);
            getDialog().dismiss();
        }
    }

    private boolean isFocusable = false;

    @Bindable
    public boolean isFocusable() {
        return isFocusable;
    }

    public void setFocusable(boolean focusable) {
        isFocusable = focusable;
        // 27: generated binding id of the focusable property
        notifyPropertyChanged(27);
    }

    public void focusURL(View v) {
        setFocusable(true);
        if (binding != null) {
            binding.addContentsURL.requestFocus();
        }
    }
}
