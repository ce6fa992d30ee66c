/*
 * Builds app-styled alert dialogs from one inflated layout and tracks each dialog made through
 * create in a shared static list. create registers a dialog, the overridden dismiss unregisters
 * it, and dismissMatching and dismissAll walk the list to close showing dialogs, all while holding
 * the list's monitor. The constructor hides every section, so each setter reveals only the title,
 * text, list, custom view or buttons it fills. createDialog first closes a showing dialog with the
 * same title, then builds a cancelable one with a negative button.
 */
package com.talrevia.mapsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

@SuppressLint({"NewApi"})
public final class CustomAlertDialog extends AlertDialog {
    // Holds the dialogs made through create and serves as the lock for every access to itself;
    // dialogs built with the constructor directly are never added.
    public static final ArrayList openDialogs = new ArrayList();
    public final Context context;
    // Matching key for dismissMatching; createDialog passes the title here, so a new dialog
    // replaces a showing one with an equal title.
    public final String message;
    public final View rootView;
    public final LinearLayout titleLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout buttonLayout;
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView titleText;
    public final TextView contentText;
    public final RecyclerView listView;

    public CustomAlertDialog(Context context, String message) {
        super(context, galtaren.smarterbus.R.style.NewDialog);
        this.context = context;
        this.message = message;
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View view = ((LayoutInflater) context.getSystemService("layout_inflater"))
                .inflate(galtaren.smarterbus.R.layout.custom_dialog, null, false);
        this.rootView = view.findViewById(galtaren.smarterbus.R.id.cutom_dialog_parent);
        this.titleLayout = (LinearLayout) view.findViewById(galtaren.smarterbus.R.id.custom_dialog_title);
        // Every section and control starts hidden; the show and set methods below turn on only
        // what a caller uses.
        this.titleLayout.setVisibility(View.GONE);
        this.contentLayout = (LinearLayout) view.findViewById(galtaren.smarterbus.R.id.custom_dialog_view);
        this.contentLayout.setVisibility(View.GONE);
        this.buttonLayout = (LinearLayout) view.findViewById(galtaren.smarterbus.R.id.custom_dialog_btn_parent);
        this.buttonLayout.setVisibility(View.GONE);
        this.positiveButton = (Button) view.findViewById(galtaren.smarterbus.R.id.custom_dialog_btn_positive);
        this.positiveButton.setVisibility(View.GONE);
        this.negativeButton = (Button) view.findViewById(galtaren.smarterbus.R.id.custom_dialog_btn_negative);
        this.negativeButton.setVisibility(View.GONE);
        this.negativeButton.setOnClickListener(new DialogClickListener(this, 0));
        this.titleText = (TextView) view.findViewById(galtaren.smarterbus.R.id.custom_dialog_title_txt);
        this.titleText.setVisibility(View.GONE);
        this.contentText = (TextView) view.findViewById(galtaren.smarterbus.R.id.custom_dialog_view_txt);
        this.contentText.setVisibility(View.GONE);
        this.listView = (RecyclerView) view.findViewById(galtaren.smarterbus.R.id.list);
        this.listView.setVisibility(View.GONE);
        this.setCancelable(false);
        this.setView(this.rootView);
        // Copies the window's current attributes and changes only the size, so the dialog spans
        // the full width and takes only the height its content needs.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(this.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
    }

    // Closes the first showing dialog whose message equals the argument, with null matching only
    // null; hidden dialogs are skipped, and nothing happens when none matches. Example: for
    // [A("x", hidden), B("x", showing)] and "x", A is passed over and B is dismissed at index 1.
    public static synchronized void dismissMatching(String message) {
        synchronized (openDialogs) {
            int i = 0;
            CustomAlertDialog dismissed = null;
            while (true) {
                if (i >= openDialogs.size()) {
                    i = -1;
                    break;
                }
                CustomAlertDialog dialog = (CustomAlertDialog) openDialogs.get(i);
                if ((message == null ? dialog.message == null : message.equals(dialog.message)) && dialog.isShowing()) {
                    dialog.dismiss();
                    dismissed = dialog;
                    break;
                }
                i++;
            }
            try {
                // dismiss() already drops the dialog from the list, so indexes may have shifted
                if (openDialogs.size() != 0 && i != -1) {
                    // remove(Object) on an element that is no longer present just returns false.
                    openDialogs.remove(dismissed);
                }
            } catch (Exception e) {
            }
        }
    }

    // Dismisses every showing dialog, then empties the list, which also drops dialogs that were
    // never shown. Example: [A hidden, B showing, C showing]: A moves i to 1, B is dismissed and C
    // shifts to index 1, C is dismissed, leaving [A], which clear removes.
    public static synchronized void dismissAll() {
        synchronized (openDialogs) {
            int i = 0;
            while (i < openDialogs.size()) {
                CustomAlertDialog dialog = (CustomAlertDialog) openDialogs.get(i);
                if (dialog.isShowing()) {
                    // dismiss() removes the dialog from the list, so the next one moves to index i
                    dialog.dismiss();
                } else {
                    // Only hidden dialogs advance the index, so the loop ends once every remaining
                    // entry is hidden.
                    i++;
                }
            }
            openDialogs.clear();
        }
    }

    // Construction and registration happen under the list's lock, so a concurrent dismissAll or
    // dismissMatching sees either no new dialog or a registered one.
    public static CustomAlertDialog create(@NonNull Context context, String message) {
        synchronized (openDialogs) {
            CustomAlertDialog dialog = new CustomAlertDialog(context, message);
            openDialogs.add(dialog);
            return dialog;
        }
    }

    // Both strings must be non-null because equals is called on them; an empty string leaves that
    // section hidden.
    public static CustomAlertDialog createDialog(ContextWrapper wrapper, String title, String content) {
        dismissMatching(title);
        CustomAlertDialog dialog = create(wrapper, title);
        if (!title.equals("")) {
            dialog.setTitle(title);
        }

        if (!content.equals("")) {
            dialog.setContentMessage(content);
        }

        dialog.setCancelable(true);
        dialog.showNegativeButton("취소");
        return dialog;
    }

    // Removes this exact instance, compared by identity, before closing the window. Java monitors
    // are reentrant, so this works when called from dismissAll and dismissMatching, which already
    // hold the list's lock.
    @Override
    public final void dismiss() {
        synchronized (openDialogs) {
            int i = 0;
            while (i < openDialogs.size()) {
                if (openDialogs.get(i) == this) {
                    openDialogs.remove(i);
                    break;
                }
                i++;
            }
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
        }
    }

    public final Button showNegativeButton(String text) {
        Button button = this.negativeButton;
        button.setVisibility(View.VISIBLE);
        this.buttonLayout.setVisibility(View.VISIBLE);
        button.setText(text);
        return button;
    }

    public final Button showPositiveButton(String text) {
        Button button = this.positiveButton;
        button.setVisibility(View.VISIBLE);
        this.buttonLayout.setVisibility(View.VISIBLE);
        button.setText(text);
        return button;
    }

    public final RecyclerView showListView() {
        this.contentLayout.setVisibility(View.VISIBLE);
        RecyclerView list = this.listView;
        list.setVisibility(View.VISIBLE);
        this.contentText.setVisibility(View.GONE);
        return list;
    }

    public final void setTitle(String title) {
        this.titleLayout.setVisibility(View.VISIBLE);
        TextView text = this.titleText;
        text.setVisibility(View.VISIBLE);
        text.setText(title);
        text.setTextColor(-8947849);
    }

    // Each call appends another view without removing earlier ones, and hides both the text and
    // the list.
    public final void addContentView(View view) {
        LinearLayout layout = this.contentLayout;
        layout.setVisibility(View.VISIBLE);
        this.contentText.setVisibility(View.GONE);
        this.listView.setVisibility(View.GONE);
        layout.addView(view);
    }

    // The text and the list are shown one at a time: this hides the list, as showListView hides
    // the text.
    public final void setContentMessage(String content) {
        this.contentLayout.setVisibility(View.VISIBLE);
        TextView text = this.contentText;
        text.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.GONE);
        text.setText(content);
    }

    // Skips showing when the context is an Activity that is finishing; any other context always
    // shows.
    @Override
    public final void show() {
        Context context = this.context;
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                super.show();
            }
            return;
        }
        super.show();
    }
}
