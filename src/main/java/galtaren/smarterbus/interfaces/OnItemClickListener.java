package galtaren.smarterbus.interfaces;

import android.view.View;

/**
 * A row tap at position, with a code and the row's data (UIRegionSetting scrolls to the row). The
 * other implementers do not take row taps through it, so the default does nothing.
 */
public interface OnItemClickListener {
    default void onItemClick(View view, int position, int code, Object data) {
    }
}
