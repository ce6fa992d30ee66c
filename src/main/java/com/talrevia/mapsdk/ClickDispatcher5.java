/*
 * Handles clicks for a target chosen by a type code. Type 0 dials the telephone number of the
 * target CompanyItem, and every other type ignores the click.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.data.item.BusRouteDetailItem;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                IntentUtilsKt.dialPhone(view.getContext(), ((BusRouteDetailItem.CompanyItem) this.target).getTel());
                return;
        }
    }
}
