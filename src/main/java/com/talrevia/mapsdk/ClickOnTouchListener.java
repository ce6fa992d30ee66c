package com.talrevia.mapsdk;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Fires on every ACTION_UP, even when the finger has left the view's bounds.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // 사용자가 화면을 떼었을 때의 동작을 처리
            // 여기서는 클릭 이벤트로 간주됩니다.
            view.performClick(); // 클릭 이벤트를 발생시킵니다.
        }
        // true를 반환하여 터치 이벤트가 다른 리스너로 전달되지 않도록 합니다.
        return true;
    }
}
