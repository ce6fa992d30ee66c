/*
 * Builds and runs a dialog for editing a bus favorite. The constructor inflates the layout, closes
 * an earlier dialog with the same tag, and wires six radio rows, a filtered text field with a
 * clear button, and cancel and confirm buttons. Callers fill the dialog through setBusNumbers,
 * setBusText, setTypeLabel and selectRadio, then call showOrWarnIfFull. The group choice lives in
 * two shared fields, selectedGroup and checkRadio. selectRadio sets them first and onClick moves
 * them later, so selectRadio has to run before the first radio click takes effect.
 */
package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public final class FavoriteEditDialog implements View.OnClickListener {

    public final FragmentActivity activity;
    public final View contentLayout;
    public final View dialogParent;
    public final CustomAlertDialog dialog;
    public final TextView busNumText;
    public final TextView busNumTitleText;
    public final ImageButton busTextDelete;
    public final TextView busTextInput;
    public final TextView busTypeText;
    public final ImageView radio1Image;
    public final ImageView radio2Image;
    public final ImageView radio3Image;
    public final ImageView radio4Image;
    public final ImageView radio5Image;
    public final ImageView radio6Image;
    /**
     * The image currently drawn as selected. It is null until selectRadio runs, and while it is
     * null onClick changes nothing.
     */
    public ImageView checkRadio = null;
    /**
     * The group key of the current choice. onClick only stores "1" to "6", but selectRadio can
     * store any non-empty string it is given.
     */
    public String selectedGroup;

    public Runnable pendingAction = null;

    public FavoriteEditDialog(FragmentActivity activity) {
        this.activity = activity;
        this.contentLayout = LayoutInflater.from(activity).inflate(R.layout.favorite_edit, null, false);

        // Runs before create and uses the same tag, so only a dialog made earlier can be matched
        // here.
        CustomAlertDialog.dismissMatching("UIFavoriteDialog");

        this.dialogParent = this.contentLayout.findViewById(R.id.cutom_fdialog_parent);
        this.dialog = CustomAlertDialog.create(activity, "UIFavoriteDialog");
        this.dialog.setTitle("즐겨찾기 편집");
        this.dialog.addContentView(this.contentLayout);
        this.dialog.showNegativeButton("취소");

        this.dialog.setCancelable(true);

        this.busTextInput = (TextView)this.contentLayout.findViewById(R.id.busText);
        this.busNumTitleText = (TextView)this.contentLayout.findViewById(R.id.busNum_title);
        this.busNumText = (TextView)this.contentLayout.findViewById(R.id.busNum);
        this.busTypeText = (TextView)this.contentLayout.findViewById(R.id.typename);
        this.busTextDelete = (ImageButton)this.contentLayout.findViewById(R.id.busTextDel);

        // Click listeners go on the six row layouts, not on the images, so onClick switches on the
        // ids radioGroup1 to radioGroup6.
        LinearLayout radioGroup = (LinearLayout)this.contentLayout.findViewById(R.id.radioGroup1);
        radioGroup.setOnClickListener(this);
        LinearLayout radioGroup2 = (LinearLayout)this.contentLayout.findViewById(R.id.radioGroup2);
        radioGroup2.setOnClickListener(this);
        LinearLayout radioGroup3 = (LinearLayout)this.contentLayout.findViewById(R.id.radioGroup3);
        radioGroup3.setOnClickListener(this);
        LinearLayout radioGroup4 = (LinearLayout)this.contentLayout.findViewById(R.id.radioGroup4);
        radioGroup4.setOnClickListener(this);
        LinearLayout radioGroup5 = (LinearLayout)this.contentLayout.findViewById(R.id.radioGroup5);
        radioGroup5.setOnClickListener(this);
        LinearLayout radioGroup6 = (LinearLayout)this.contentLayout.findViewById(R.id.radioGroup6);
        radioGroup6.setOnClickListener(this);

        this.radio1Image = (ImageView)this.contentLayout.findViewById(R.id.radio1);
        this.radio2Image = (ImageView)this.contentLayout.findViewById(R.id.radio2);
        this.radio3Image = (ImageView)this.contentLayout.findViewById(R.id.radio3);
        this.radio4Image = (ImageView)this.contentLayout.findViewById(R.id.radio4);
        this.radio5Image = (ImageView)this.contentLayout.findViewById(R.id.radio5);
        this.radio6Image = (ImageView)this.contentLayout.findViewById(R.id.radio6);
        this.busTextInput.setFilters(new InputFilter[]{new InputCharacterFilter(this)});

        this.busTextInput.addTextChangedListener(new ClearButtonVisibilityWatcher(this));

        this.busTextDelete.setOnClickListener(new ViewClickListener(this, 0));
        // showPositiveButton returns the button, and its click goes to an ActivityClickListener
        // built with code 1, this dialog and the activity.
        this.dialog.showPositiveButton("확인").setOnClickListener(new ActivityClickListener(1, this, activity));
    }

    public void setBusNumbers(String bus_num_title, String bus_num) {
        this.busNumTitleText.setText(bus_num_title);
        this.busNumText.setText(bus_num);
    }

    /**
     * Returns the field's current text, which can include the user's edits made after setBusText.
     */
    public String getBusText() {
        return this.busTextInput.getText().toString();
    }

    public void setBusText(String bus_text) {
        this.busTextInput.setText(bus_text);
    }

    /**
     * Null or empty input becomes "1", and "1" to "6" light radio1 to radio6. Any other string is
     * kept in selectedGroup as given while radio1 is lit; for example, "4" lights radio4, but "7"
     * stores "7" and lights radio1.
     */
    public void selectRadio(String bus_grp) {
        this.selectedGroup = "1";
        if (bus_grp != null && bus_grp.length() != 0) {
            this.selectedGroup = bus_grp;
        } else {
            this.selectedGroup = "1";
        }

        int groupId = R.id.radio1;
        if (!"1".equals(this.selectedGroup)) {
            if ("2".equals(this.selectedGroup)) {
                groupId = R.id.radio2;
            } else if ("3".equals(this.selectedGroup)) {
                groupId = R.id.radio3;
            } else if ("4".equals(this.selectedGroup)) {
                groupId = R.id.radio4;
            } else if ("5".equals(this.selectedGroup)) {
                groupId = R.id.radio5;
            } else if ("6".equals(this.selectedGroup)) {
                groupId = R.id.radio6;
            }
        }

        // If the lookup throws, radio1Image is used instead.
        try {
            this.checkRadio = (ImageView)this.contentLayout.findViewById(groupId);
        } catch (Exception e) {
            this.checkRadio = this.radio1Image;
        }

        // Only the new image is highlighted here, and the previous checkRadio is not reset the way
        // onClick resets it. Any failure is ignored.
        try {
            this.checkRadio.setBackgroundResource(R.drawable.bs_btn_radio_select);
        } catch (Exception e2) {
        }
    }

    public void showOrWarnIfFull(Data data) {
        // At the favorite limit only a short toast appears, and the dialog is not shown.
        if (data.favorite().isMaxCount()) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.toast_msg_max_favorite), Toast.LENGTH_SHORT).show();
        } else {
            this.dialog.show();
        }
    }

    /**
     * Text and visibility are set on every call, but a null drawable leaves the current background
     * in place.
     */
    public void setTypeLabel(String type_label, Drawable type_drawable, int type_visibility) {
        TextView typeText = this.busTypeText;
        typeText.setText(type_label);
        if (type_drawable != null) {
            typeText.setBackground(type_drawable);
        }
        typeText.setVisibility(type_visibility);
    }

    /**
     * First puts the normal drawable back on the current image, then picks the new group from the
     * row id and lights its image. A view id outside the six rows lights the same image again. Any
     * exception, such as a null checkRadio, is swallowed, and if it is thrown by the first call no
     * state changes.
     */
    @Override
    public void onClick(View view) {
        try {
            this.checkRadio.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bs_btn_radio_normal));

            switch (view.getId()) {
                case R.id.radioGroup1:
                    this.selectedGroup = "1";
                    this.checkRadio = this.radio1Image;
                    break;
                case R.id.radioGroup2:
                    this.selectedGroup = "2";
                    this.checkRadio = this.radio2Image;
                    break;
                case R.id.radioGroup3:
                    this.selectedGroup = "3";
                    this.checkRadio = this.radio3Image;
                    break;
                case R.id.radioGroup4:
                    this.selectedGroup = "4";
                    this.checkRadio = this.radio4Image;
                    break;
                case R.id.radioGroup5:
                    this.selectedGroup = "5";
                    this.checkRadio = this.radio5Image;
                    break;
                case R.id.radioGroup6:
                    this.selectedGroup = "6";
                    this.checkRadio = this.radio6Image;
                    break;
                default:
                    break;
            }
            this.checkRadio.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bs_btn_radio_select));
        } catch (Exception e) {
        }
    }
}
