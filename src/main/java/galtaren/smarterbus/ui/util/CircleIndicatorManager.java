/*
 * Builds a row of dot images inside a LinearLayout and switches one of them on, as an indicator
 * for which item is current. createDotPanel must run before selectDot, because selectDot walks the
 * array that createDotPanel fills.
 */
package galtaren.smarterbus.ui.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import galtaren.smarterbus.R;

public class CircleIndicatorManager {
    private ImageView[] imgCircle;
    private Context context;

    public CircleIndicatorManager(Context context) {
        this.context = context;
    }

    /**
     * Drops every child of dotPanel and adds count new dots, all off; a count of 0 leaves the
     * panel empty and selectDot then does nothing.
     */
    public void createDotPanel(LinearLayout dotPanel, int count) {
        imgCircle = new ImageView[count];

        dotPanel.removeAllViews();
        for (int i = 0; i < imgCircle.length; i++) {
            imgCircle[i] = new ImageView(context);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            params.leftMargin = 3;
            params.rightMargin = 3;
            params.gravity = Gravity.CENTER;

            imgCircle[i].setLayoutParams(params);
            imgCircle[i].setImageResource(R.drawable.bs_dot_off);
            dotPanel.addView(imgCircle[i]);
        }
    }

    /**
     * Lights the dot at idx and turns every other dot off; an idx outside 0..count-1 leaves all
     * dots off.
     */
    public void selectDot(int idx) {
        for (int i = 0; i < imgCircle.length; i++) {
            if (i == idx) {
                imgCircle[i].setImageResource(R.drawable.bs_dot_on);
            } else {
                imgCircle[i].setImageResource(R.drawable.bs_dot_off);
            }
        }
    }
}
