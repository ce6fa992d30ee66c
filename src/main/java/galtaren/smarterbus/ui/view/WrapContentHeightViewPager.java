/*
 * Lets a ViewPager take its height from one child's content when its parent only caps the height.
 * The child at childIndex is measured with unlimited height, and that height becomes an exact spec
 * for the normal ViewPager measurement.
 */
package galtaren.smarterbus.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    public int childIndex=0;

    public WrapContentHeightViewPager(Context localContext, AttributeSet attrs) {
        super(localContext, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // An out-of-range childIndex returns null here, which leaves the incoming spec
                // unchanged.
                View child = getChildAt(childIndex);
                if (child != null) {
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int height = child.getMeasuredHeight();
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
            }
        } catch (Exception e) {
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
