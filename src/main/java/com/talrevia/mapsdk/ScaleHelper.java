/*
 * Integer scale-and-offset helper, plus an fc callback that casts its argument to ug.a and calls
 * b.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.fc;
import com.naver.ads.internal.video.ug;

public final class ScaleHelper implements fc{

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset){
        return value * multiplier / divisor + offset;
    }

    @Override
    public void a(Object object){
        ((ug.a)object).b();
    }
}
