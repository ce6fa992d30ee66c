/*
 * A custom AlertDialog whose title, content, list and button sections all start hidden; each
 * setter or getter reveals the section it fills. Every dialog is created through get(), which
 * records it with a key in a shared static list. close(key) dismisses one showing dialog with that
 * key, closeAll() dismisses every showing one, and dismiss() removes the instance from the list.
 * Access to the list is synchronized on the list itself. show() does nothing when the owning
 * Activity is finishing.
 */
package galtaren.smarterbus.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.R;

/**
 * 커스텀 다이얼로그
 */

public class UIDialog extends AlertDialog {

    /**
     * Kept so show() can check whether its Activity is finishing.
     */
    private Context mContext;

    private View mCustomLayout;
    private LinearLayout mTitleLayout;
    private LinearLayout mViewLayout;
    private LinearLayout mBtnLayout;
    private Button mPositiveBtn;
    private Button mNegativeBtn;

    private TextView mDefaultTitle;
    private TextView mDefaultView;
    private RecyclerView mRecyclerView;
    /**
     * Registry of dialogs created by get(). Entries leave it through dismiss(), close or closeAll.
     */
    private static final List<UIDialog> dialogList = new ArrayList<>();
    /**
     * Compared by close(key) with TextUtils.equals, so a null key matches only a null key.
     */
    private String key = "";

    /**
     * Private, so every instance is made and registered through get().
     */
    private UIDialog(final Context context, String key) {
        super(context, R.style.NewDialog);

        mContext = context;
        this.key = key;

        if (getWindow() != null) {
            // A transparent window background lets the custom layout's own background and shape
            // show through.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.custom_dialog, null, false);

        mCustomLayout = view.findViewById(R.id.cutom_dialog_parent);
        // On API 19 and lower the parent's padding is removed.
        if (Build.VERSION.SDK_INT <= 19) {
            mCustomLayout.setPadding(0, 0, 0, 0);
        }

        mTitleLayout = view.findViewById(R.id.custom_dialog_title);
        // Every section starts hidden; the matching setter or getter makes it visible.
        mTitleLayout.setVisibility(View.GONE);

        mViewLayout = view.findViewById(R.id.custom_dialog_view);
        mViewLayout.setVisibility(View.GONE);

        mBtnLayout = view.findViewById(R.id.custom_dialog_btn_parent);
        mBtnLayout.setVisibility(View.GONE);

        mPositiveBtn = view.findViewById(R.id.custom_dialog_btn_positive);
        mPositiveBtn.setVisibility(View.GONE);

        mNegativeBtn = view.findViewById(R.id.custom_dialog_btn_negative);
        mNegativeBtn.setVisibility(View.GONE);
        // By default the negative button just dismisses. A caller can replace this through the
        // button returned by getNegativeButton.
        mNegativeBtn.setOnClickListener(v -> dismiss());

        mDefaultTitle = view.findViewById(R.id.custom_dialog_title_txt);
        mDefaultTitle.setVisibility(View.GONE);
        mDefaultView = view.findViewById(R.id.custom_dialog_view_txt);
        mDefaultView.setVisibility(View.GONE);

        mRecyclerView = view.findViewById(R.id.list);
        mRecyclerView.setVisibility(View.GONE);

        // Back presses and outside touches do not close the dialog, so it must be closed by a
        // button or in code.
        setCancelable(false);
        setView(mCustomLayout);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // Stretches the window to full width while the height follows the content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }


    /**
     * 다이얼로그 생성
     * 타이틀/컨텐츠 부분 추가
     */
    public static UIDialog get(final Context context, String key) {

        // Creation and registration happen under the same lock, so closeAll never sees a dialog
        // that is only half registered.
        synchronized (dialogList) {
            UIDialog dialog = new UIDialog(context, key);
            dialogList.add(dialog);

            return dialog;
        }
    }

    /**
     * Dialogs that are not showing are not dismissed, but clear() still drops them from the
     * registry.
     */
    public static synchronized void closeAll()  {
        synchronized (dialogList) {
            // dismiss() removes the dialog from dialogList, so iterate over a copy
            for (UIDialog dialog : new ArrayList<>(dialogList)) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialogList.clear();
        }
    }

    public static synchronized void close(String key) {
        synchronized (dialogList) {
            int findIdx = -1;
            UIDialog found = null;
            // Only the first showing dialog with a matching key is dismissed. Hidden dialogs with
            // that key stay registered.
            for (int i = 0; i < dialogList.size(); ++i) {
                UIDialog dialog = dialogList.get(i);
                if (TextUtils.equals(dialog.key, key) && dialog.isShowing()) {
                    dialog.dismiss();
                    findIdx = i;
                    found = dialog;
                    break;
                }
            }

            try {
                if (dialogList.size() != 0) {
                    if (findIdx != -1) {
                        dialogList.remove(found);
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void dismiss() {

        // Matches by identity, so only this instance is removed. Removal happens before
        // super.dismiss, so the entry is gone even if that call throws.
        synchronized (dialogList) {
            for (int i = 0; i < dialogList.size(); ++i) {
                if (dialogList.get(i) == this) {
                    dialogList.remove(i);
                    break;
                }
            }
        }
        // An IllegalArgumentException from the window manager is swallowed, so dismissing a dialog
        // whose window is already detached does not crash.
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * 타이틀 영역
     */
    public void setTitleLayout(final String title) {
        // Uses an opaque grey ARGB colour when no colour is given.
        setTitleLayout(title, 0xff777777);
    }

    public void setTitleLayout(final String title, final int color) {
        mTitleLayout.setVisibility(View.VISIBLE);
        mDefaultTitle.setVisibility(View.VISIBLE);
        mDefaultTitle.setText(title);
        mDefaultTitle.setTextColor(color);
    }

    public void setTitleLayout(final View view) {
        mTitleLayout.setVisibility(View.VISIBLE);
        // addView appends, so calling this twice adds two views; the default title text keeps its
        // own visibility.
        mTitleLayout.addView(view);
    }

    /**
     * 컨텐츠 영역
     */
    public void setViewLayout(final String msg) {
        // Showing text hides the list, so whichever content setter runs last decides what is
        // displayed.
        mViewLayout.setVisibility(View.VISIBLE);
        mDefaultView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mDefaultView.setText(msg);
    }

    public void setViewLayoutLeft(final Spanned msg,  final Context context) {
        mViewLayout.setVisibility(View.VISIBLE);
        mDefaultView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mDefaultView.setText(msg);

        // The dimension resource is applied on all four sides, and the text is left-aligned
        // instead of using the layout's own gravity.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dialog_padding);

        mDefaultView.setPadding(padding, padding, padding, padding);
        mDefaultView.setGravity(Gravity.LEFT);
    }

    public void setViewLayout(final String msg, final int height) {
        // The fixed height is applied before the text is set and revealed.
        mDefaultView.setHeight(height);
        setViewLayout(msg);
    }

    public void setViewLayout(final View view) {
        mViewLayout.setVisibility(View.VISIBLE);
        mDefaultView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        // Hides the default text and the list, then appends the view after any earlier children.
        mViewLayout.addView(view);
    }

    public RecyclerView getRecyclerView() {
        // Reveals the list and hides the default text; the caller supplies the adapter and layout
        // manager.
        mViewLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mDefaultView.setVisibility(View.GONE);
        return mRecyclerView;
    }

    /**
     * 확인 버튼 영역
     */
    public Button getPositiveButton(final String text) {

        mPositiveBtn.setVisibility(View.VISIBLE);
        mBtnLayout.setVisibility(View.VISIBLE);
        // A null text keeps the label defined in the layout.
        if (text!=null) {
            mPositiveBtn.setText(text);
        }

        return mPositiveBtn;
    }

    /**
     * 취소 버튼 영역
     */
    public Button getNegativeButton(String text) {

        mNegativeBtn.setVisibility(View.VISIBLE);
        mBtnLayout.setVisibility(View.VISIBLE);
        if (text!=null) {
            mNegativeBtn.setText(text);
        }

        return mNegativeBtn;
    }

    @Override
    public void show() {
        // Skips showing a window for an Activity that is finishing. Non-Activity contexts always
        // show.
        if (mContext instanceof Activity) {
            if (!((Activity) mContext).isFinishing()) {
                super.show();
            }
        } else {
            super.show();
        }
    }
}
