/*
 * Builds and drives a popup for editing a favorite's memo text and color choice. The constructor
 * inflates the layout and replaces any open dialog under the same key. It wires six color rows as
 * click targets, filters typed characters, and makes the confirm button run the callback set by
 * editEndSet before dismissing. Callers fill the fields with busTextSet, busNumSet, typeSet and
 * colorSet, then open it with show or addShow. They read the results with busTextGet and colorGet
 * inside that callback, while the views still hold the entered values.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public class UIFavoriteDialog implements View.OnClickListener {
    private Context context;

    /**
     * Marker view of the currently selected color; onClick resets it to the normal background
     * before moving the selection elsewhere.
     */
    private ImageView radio;
    /**
     * Selected color as a digit string from "1" to "6", set by colorSet or a row click and
     * returned by colorGet.
     */
    private String colorIdx;

    private View editPopup;
    private View mCustomLayout;
    private UIDialog editPopupDialog;
    private TextView typename, busNum_title, busNum;
    private TextView busText;
    private ImageButton busTextDel;

    private ImageView radio1, radio2, radio3, radio4, radio5, radio6;
    private LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6;
    /**
     * Callback run by the confirm button when the memo is not empty; while null, confirming only
     * dismisses.
     */
    private Runnable editEnd = null;

    UIFavoriteDialog(Context context) {
        this.context = context;
        editPopup = LayoutInflater.from(context).inflate(R.layout.favorite_edit, null, false);
        // Closes any dialog already registered under this key before a new one is requested with
        // the same key.
        UIDialog.close("UIFavoriteDialog");

        mCustomLayout = editPopup.findViewById(R.id.cutom_fdialog_parent);
        if (Build.VERSION.SDK_INT <= 19) {
            mCustomLayout.setPadding(0, 0, 0, 0);
        }

        editPopupDialog = UIDialog.get(context, "UIFavoriteDialog");
        editPopupDialog.setTitleLayout("즐겨찾기 편집");
        editPopupDialog.setViewLayout(editPopup);
        editPopupDialog.getNegativeButton("취소");
        editPopupDialog.setCancelable(true);

        busText = editPopup.findViewById(R.id.busText);
        busNum_title = editPopup.findViewById(R.id.busNum_title);
        busNum = editPopup.findViewById(R.id.busNum);
        typename = editPopup.findViewById(R.id.typename);
        busTextDel = editPopup.findViewById(R.id.busTextDel);

        linearLayout1 = editPopup.findViewById(R.id.radioGroup1);
        linearLayout1.setOnClickListener(this);
        linearLayout2 = editPopup.findViewById(R.id.radioGroup2);
        linearLayout2.setOnClickListener(this);
        linearLayout3 = editPopup.findViewById(R.id.radioGroup3);
        linearLayout3.setOnClickListener(this);
        linearLayout4 = editPopup.findViewById(R.id.radioGroup4);
        linearLayout4.setOnClickListener(this);
        linearLayout5 = editPopup.findViewById(R.id.radioGroup5);
        linearLayout5.setOnClickListener(this);
        linearLayout6 = editPopup.findViewById(R.id.radioGroup6);
        linearLayout6.setOnClickListener(this);

        radio1 = editPopup.findViewById(R.id.radio1);
        radio2 = editPopup.findViewById(R.id.radio2);
        radio3 = editPopup.findViewById(R.id.radio3);
        radio4 = editPopup.findViewById(R.id.radio4);
        radio5 = editPopup.findViewById(R.id.radio5);
        radio6 = editPopup.findViewById(R.id.radio6);

        busText.setFilters(new InputFilter[]{
                new InputFilter() {
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Allowed input is Latin letters, digits, Hangul syllables and jamo,
                        // whitespace and a set of punctuation and symbols; the whole inserted
                        // chunk must match.
                        Pattern ps = Pattern.compile("^[a-zA-Z0-9가-힣ㄱ-ㅎㅏ-ㅣ\\s\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55\u00d7\u00f7+=₩/~`!?@#$%^&*()<>,.'\";:{}\\[\\]_\\-]+$");
                        // A non-empty insert with any other character is dropped entirely by
                        // returning an empty replacement, and a toast explains why; deletions
                        // arrive with an empty source and pass unchanged.
                        if (!source.equals("") && ps.matcher(source).matches() == false) {
                            Toast.makeText(context, "한글, 영문, 숫자와 일부 특수문자만 입력가능합니다.", Toast.LENGTH_SHORT).show();
                            return "";
                        }
                        return source;
                    }
                }
        });

        busText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while there is text to clear.
                busTextDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        busTextDel.setOnClickListener(v -> busText.setText(""));

        editPopupDialog.getPositiveButton("확인").setOnClickListener(dv -> {
            // An empty memo keeps the dialog open with a prompt; otherwise the callback runs
            // before dismiss, so it can still read the fields.
            if (busText.getText().toString().equals("")) {
                Toast.makeText(context, "메모를 입력해주세요", Toast.LENGTH_SHORT).show();
            } else {
                if (editEnd != null) {
                    editEnd.run();
                }

                editPopupDialog.dismiss();
            }
        });
    }

    public void addShow(Data data) {
        // Refuses to open when the favorites list is already full, and shows the limit message
        // instead.
        if (data.favorite().isMaxCount()) {
            Toast.makeText(context, context.getResources().getString(R.string.max_favorite), Toast.LENGTH_SHORT).show();
        } else {
            editPopupDialog.show();
        }
    }

    public void show() {
        editPopupDialog.show();
    }

    public void editEndSet(Runnable run) {
        editEnd = run;
    }

    public void busTextSet(String busText) {
        this.busText.setText(busText);
    }

    public String busTextGet() {
        return this.busText.getText().toString();
    }

    public void busNumSet(String busNum_title, String busNum) {
        this.busNum_title.setText(busNum_title);
        this.busNum.setText(busNum);
    }

    public void typeSet(String text, Drawable img, int visibility) {
        typename.setText(text);
        // A null drawable keeps the current background, while text and visibility are always
        // applied.
        if (img != null)
            typename.setBackgroundDrawable(img);
        typename.setVisibility(visibility);
    }

    /**
     * Moves the selection marker: the previous radio gets the normal background, the clicked row
     * sets colorIdx and radio, and the new radio gets the selected background. Expects colorSet to
     * have run first so that radio is set; any exception here is swallowed.
     */
    public void onClick(View item) {
        try {
            radio.setBackgroundDrawable(getRowRadioBackground(1));

            switch (item.getId()) {
                case R.id.radioGroup1:
                    colorIdx = "1";
                    radio = radio1;
                    break;
                case R.id.radioGroup2:
                    colorIdx = "2";
                    radio = radio2;
                    break;
                case R.id.radioGroup3:
                    colorIdx = "3";
                    radio = radio3;
                    break;
                case R.id.radioGroup4:
                    colorIdx = "4";
                    radio = radio4;
                    break;
                case R.id.radioGroup5:
                    colorIdx = "5";
                    radio = radio5;
                    break;
                case R.id.radioGroup6:
                    colorIdx = "6";
                    radio = radio6;
                    break;
            }

            radio.setBackgroundDrawable(getRowRadioBackground(0));
        } catch (Exception e) {
        }
    }

    /**
     * Mode 0 resolves the selected radio drawable by its name, and any other mode resolves the
     * normal one.
     */
    public Drawable getRowRadioBackground(int mode) {
        String ret = "@drawable/bs_btn_radio_normal";

        if (mode == 0) ret = "@drawable/bs_btn_radio_select";

        int resourceId = context.getResources().getIdentifier(ret, "drawable", context.getPackageName());
        return context.getResources().getDrawable(resourceId);
    }

    public String colorGet() {
        return this.colorIdx;
    }

    public void colorSet(String idx) {
        // Null or empty input falls back to the first color.
        if (idx == null || idx.length() == 0) idx = "1";

        this.colorIdx = idx;

        try {
            // Finds the marker by its resource name, so "3" resolves to the view with id radio3.
            int res_id = context.getResources().getIdentifier("radio" + colorIdx, "id", context.getPackageName());
            radio = editPopup.findViewById(res_id);
        } catch (Exception e) {
            radio = radio1;
        }

        // If marking the looked-up view fails, radio1 is marked instead; a failure there as well
        // is ignored.
        try {
            radio.setBackgroundResource(R.drawable.bs_btn_radio_select);
        } catch (Exception e) {
            try {
                radio1.setBackgroundResource(R.drawable.bs_btn_radio_select);
            } catch (Exception e2) {
            }
        }
    }
}
