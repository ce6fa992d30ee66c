/*
 * Extends VM with the Dialog it serves, returned unchanged through getDialog.
 */
package galtaren.smarterbus.ui.vms;

import android.app.Dialog;
import android.content.Context;

public class DialogVM extends VM {
    private Dialog dialog;

    public DialogVM(Context context, Dialog dialog)
    {
        super(context);
        this.dialog = dialog;
    }

    public Dialog getDialog()
    {
        return dialog;
    }

}
