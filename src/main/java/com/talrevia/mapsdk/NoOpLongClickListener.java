package com.talrevia.mapsdk;

import android.view.View;

/**
 * 아무것도 하지 않는 OnLongClickListener (항상 이벤트 소비).
 *
 * <p>OnLongClick 이벤트를 후방으로 전파시키지 않음으로써 OnClick 이벤트 발생을 가로막는다.
 */
public final class NoOpLongClickListener implements View.OnLongClickListener {
    /**
     * Keeps no state, so one instance can serve many views.
     */
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
