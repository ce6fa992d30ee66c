/*
 * Shows a bus route's type as a compact label. Every constructor runs the same styling step, and
 * setBusType then fills the label's background and text from a BusRouteItem resolved against Data.
 */
package galtaren.smarterbus.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;

public class BusTypeView extends AppCompatTextView {
    public BusTypeView(Context context) {
        super(context);
        init(context);
    }

    public BusTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BusTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sets a fixed height from bus_type_height with wrap-content width, and uses centered white
     * 11sp text. Font padding is dropped so the short text stays centered in that height.
     */
    private void init(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.bus_type_height)));
        setGravity(Gravity.CENTER);
        setTextSize(11);
        setTextColor(Color.WHITE);
        setIncludeFontPadding(false);
    }

    /**
     * The background changes only when a drawable comes back; on null the current background
     * stays, while the text is always set.
     */
    public void setBusType(Data data, BusRouteItem bus) {
        Drawable getTypeView = bus.getBusTypeRoundImg(data);

        if (getTypeView != null) {
            setBackground(getTypeView);
        }
        setText(bus.getBusType(data));
    }
}
