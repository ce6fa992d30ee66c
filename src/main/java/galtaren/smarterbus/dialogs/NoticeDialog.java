/*
 * Wraps a UIDialog registered under the key "NoticeDialog", with a bound notice view inside it.
 * The view's title and message are filled in each time show is called.
 */
package galtaren.smarterbus.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import galtaren.smarterbus.R;
import galtaren.smarterbus.databinding.ViewDialogNoticeBinding;
import galtaren.smarterbus.ui.UIDialog;

public class NoticeDialog {
    private ViewDialogNoticeBinding bind;
    private UIDialog dialog;

    public NoticeDialog(Context context) {
        UIDialog.close("NoticeDialog");
        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dialog_notice, null, false);

        dialog = UIDialog.get(context, "NoticeDialog");

        dialog.setTitleLayout("공지");
        dialog.setViewLayout(bind.getRoot());
        dialog.getNegativeButton("확인");
        dialog.setCancelable(true);
    }

    public void show(String title, String message) {

        if (bind != null) {
            // These set the inner view's title and message. The dialog's own header keeps the
            // fixed title set in the constructor.
            bind.setTitle(title);
            bind.setMessage(message);
        }


        dialog.show();
    }
}
