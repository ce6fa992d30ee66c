/*
 * Click listener that holds a context and a URL and passes both to IntentUtilsKt.openMarketPage on
 * every click. Which view was clicked plays no part.
 */
package com.talrevia.mapsdk;

import android.content.ContextWrapper;
import android.view.View;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final ContextWrapper context;
    public final String url;

    public ExternalLinkClickListener(ContextWrapper context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        IntentUtilsKt.openMarketPage(context, url);
    }
}
