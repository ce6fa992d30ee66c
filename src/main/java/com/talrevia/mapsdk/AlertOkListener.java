/*
 * Dialog click handler that confirms the held JavaScript alert result whatever button or id was
 * pressed, so the page script continues.
 */
package com.talrevia.mapsdk;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class AlertOkListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public AlertOkListener(final JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        result.confirm();
    }
}
