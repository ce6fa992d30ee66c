package galtaren.smarterbus.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The refresh button that the main, stop, route and ride-alarm layouts place; their bindings only
 * show it, hide it and give it a click listener.
 */
public class RefreshView extends AppCompatImageView {

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
