/*
 * Compares two ArriveItem objects by remainMin and returns the difference, so 3 against 7 gives -4
 * and a negative result marks the first as arriving sooner.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function2;

import galtaren.smarterbus.data.item.ArriveItem;

public final class ArriveItemComparator implements Function2 {

    @Override
    public final Object invoke(Object o1, Object o2) {
        ArriveItem arriveItem1 = (ArriveItem) o1;
        ArriveItem arriveItem2 = (ArriveItem) o2;
        return arriveItem1.remainMin - arriveItem2.remainMin;
    }
}
