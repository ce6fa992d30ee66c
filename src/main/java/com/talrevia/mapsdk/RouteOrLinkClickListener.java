/*
 * Click handler with two modes. Mode 0 forwards to the search route adapter's item click. Any
 * other mode opens an ad's click URL through a VIEW intent from the container's context, then
 * enqueues one request for each click tracker.
 */
package com.talrevia.mapsdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import galtaren.smarterbus.ui.adapter.SearchRouteAdapter;

public final class RouteOrLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object data;

    public RouteOrLinkClickListener(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.holder = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchRouteAdapter.RouteHolder.onItemClick((SearchRouteAdapter) this.holder, (SearchRouteAdapter.RouteHolder) this.data, view);
                return;
            default:
                AdClickInfo clickInfo = (AdClickInfo) this.data;
                View container = (AdContainerView) this.holder;
                try {
                    String str = clickInfo.clickUrl;
                    // A null or empty URL ends the click without an intent and without any tracker
                    // requests.
                    if (str == null || str.isEmpty()) {
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    container.getContext().startActivity(intent);
                } catch (Exception e) {
                    // If parsing or starting the activity throws, for example because no app
                    // handles the intent, the trackers are skipped as well.
                    return;
                }
                // Tracker requests go out only after the activity has started, with a new
                // HttpRequestTask2 for each URL.
                for (String str2 : (List<String>) clickInfo.clickTrackers) {
                    new HttpRequestTask2().enqueue(str2);
                }
                return;
        }
    }
}
