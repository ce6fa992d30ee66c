/*
 * Vertical panel for the report dialog: one tappable text row per report reason, then a spacer,
 * then a cancel button. All sizes pass through the converter's dpToPx. Each reason row gets a
 * ClickDispatcher2 built from its pair, and the cancel button gets a ClickDispatcher3 built from
 * this view.
 */
package com.talrevia.mapsdk;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.five_corp.ad.AdReportDialogActivity;

import java.util.ArrayList;

public final class ReportReasonListView extends LinearLayout {

    // 各報告理由における選択ボタン
    //
    // @param activity レポート用ダイアログを表示しているActivity.
    // @param reportReasonList 報告理由の集合
    // @param sizeConverter logical pixelからphysical pixelへの変換器
    public ReportReasonListView(
            AdReportDialogActivity activity,
            ArrayList<Pair<String, String>> reportReasonList,
            PlayerStateDispatcher sizeConverter,
            LongDelegate reportListener) {
        super(activity);
        // Assigned straight after super, so the final field is set before any child view or click
        // listener is created.
        this.reportListener = reportListener;

        this.setOrientation(LinearLayout.VERTICAL);

        int paddingInPx = sizeConverter.dpToPx(8);
        this.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
        this.setBackgroundColor(Color.WHITE);

        // 各報告理由の選択ボタンを追加する
        for(Pair<String, String> reportReason : reportReasonList){
            // Only the first element is shown as text. The whole pair goes to the click listener,
            // so the second element travels with the click.
            final String label = reportReason.first;
            // The cancel button's dispatcher receives the same fixed argument 2.
            ClickDispatcher2 clickListener2 = new ClickDispatcher2(reportReason, 2);

            TextView textView = new TextView(activity);
            int paddingInPx2 = sizeConverter.dpToPx(8);
            int paddingInPx3 = sizeConverter.dpToPx(16);
            // Horizontal padding of 16 dp is twice the vertical 8 dp, which gives wide rows of
            // modest height.
            textView.setPadding(paddingInPx3, paddingInPx2, paddingInPx3, paddingInPx2);
            textView.setText(label);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(clickListener2);
            // Being clickable and focusable lets the ripple background react to presses and to
            // focus.
            textView.setClickable(true);
            textView.setFocusable(true);

            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.getPaint().setColor(Color.WHITE);
            // With a null mask, the ripple is bounded by the white rectangle used as its content.
            RippleDrawable rd = new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), shape, null);
            textView.setBackground(rd);

            this.addView(textView);
        }

        // 報告理由とキャンセルボタンの間隔用のダミーView
        View spacer = new View(activity);
        int spacerHeight = sizeConverter.dpToPx(5);
        // The width matches the parent, and the 5 dp height alone creates the gap.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                spacerHeight);
        spacer.setLayoutParams(params);

        this.addView(spacer);

        // キャンセルボタンを追加する
        String label = activity.getString(android.R.string.cancel);
        ClickDispatcher3 clickListener = new ClickDispatcher3(this, 2);

        Button button = new Button(activity);
        button.setText(label);
        button.setTextColor(Color.BLACK);
        button.setOnClickListener(clickListener);

        // ボタンの灰色の影を取り除く
        button.setStateListAnimator(null);
        button.setElevation(0);

        // 灰色の枠線付きの白い角丸ボタンの外観を作成する
        GradientDrawable background = new GradientDrawable();

        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.WHITE);
        // GradientDrawable takes pixel values, so the 8 dp radius and the 2 dp stroke are
        // converted before use.
        background.setCornerRadius(sizeConverter.dpToPx(8));
        background.setStroke(sizeConverter.dpToPx(2), Color.LTGRAY);

        RippleDrawable rd = new RippleDrawable(
                ColorStateList.valueOf(Color.LTGRAY),
                background,
                null);
        // A null mask again bounds the ripple to the rounded, bordered background.
        button.setBackground(rd);

        this.addView(button);
    }

    public final LongDelegate reportListener;
}
