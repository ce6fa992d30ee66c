/*
 * A FrameLayout that takes over a touch gesture whenever the hit tester finds something under the
 * touch point. If hit testing throws, the stack trace is logged at error level to each log sink in
 * the map context's list, and the touch goes on to the children.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class TouchInterceptLayout extends FrameLayout {
    public final TouchHitTester mapHitTester;

    public TouchInterceptLayout(TouchHitTester hitTester, Context context) {
        super(context);
        this.mapHitTester = hitTester;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        TouchHitTester hitTester = this.mapHitTester;
        try {
            // Any non-null hit intercepts; for example, a hit at (120, 40) in this layout's
            // coordinates takes the gesture from the children.
            return hitTester.hitTest(event.getX(), event.getY()) != null;
        } catch (Exception e) {
            String stackTraceString = Log.getStackTraceString(e);
            // Logs to the list returned by snapshot(), one println per sink, with that sink's tag
            // and target.
            ArrayList list = hitTester.mapContext.logSinks.snapshot();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                LogSink sink = (LogSink) o;
                LogPrinter.println(Log.ERROR, sink.tag, stackTraceString, sink.target);
            }
            // Returning false after a failure lets the children keep receiving the event.
            return false;
        }
    }
}
