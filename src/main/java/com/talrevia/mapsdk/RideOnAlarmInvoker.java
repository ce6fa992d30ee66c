/*
 * Kotlin Function0 that captures a RideOnAlarmFragment, an ArriveItem, a text and a
 * CustomAlertDialog. On each invoke it passes the same four values to
 * RideOnAlarmFragment.applyItemAndShowDialog and then returns Unit.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment;

public final class RideOnAlarmInvoker implements Function0 {
    public final RideOnAlarmFragment fragment;
    public final ArriveItem arriveItem;
    public final String text;
    public final CustomAlertDialog callback;

    public RideOnAlarmInvoker(RideOnAlarmFragment fragment, ArriveItem arriveItem, String text,
            CustomAlertDialog callback) {
        this.fragment = fragment;
        this.arriveItem = arriveItem;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        RideOnAlarmFragment.applyItemAndShowDialog(fragment, arriveItem, text, callback);
        return Unit.INSTANCE;
    }
}
