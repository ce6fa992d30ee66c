/*
 * Binds one event entry to a list item, giving its title, badge and image as non-null strings and
 * opening its link on tap. A tap first queues a click record for the entry's id, then opens the
 * URL in an outside browser or in the app's own web view, chosen by the entry's outlink flag.
 */
package galtaren.smarterbus.ui.vms.items;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.managers.WebHelper;
import com.talrevia.mapsdk.EmptyCallback;
import galtaren.smarterbus.network.RestfulAdapter;
import galtaren.smarterbus.ui.web.SimpleWebViewActivity;
import galtaren.smarterbus.ui.vms.ActivityVM;

public class EventItemVM extends ActivityVM {

    private Contents contents;

    public EventItemVM(Activity activity, Bundle savedInstanceState, Contents contents) {
        super(activity, savedInstanceState);
        this.contents = contents;
    }

    /**
     * A null entry or null field yields an empty string, so bindings never receive null.
     */
    @Bindable
    public String getTitle() {
        return (contents != null && contents.getName() != null) ? contents.getName() : "";
    }

    @Bindable
    public String getBadgeType() {
        return (contents != null && contents.getBadge() != null) ? contents.getBadge() : "";
    }

    @Bindable
    public String getImage() {
        return (contents != null && contents.getImage() != null) ? contents.getImage() : "";
    }

    public void showEvent(View view) {

        // Without a URL the tap does nothing, not even the click record.
        if (contents != null && contents.getUrl() != null) {

            // Queued rather than awaited, so navigation below does not wait for the request.
            RestfulAdapter.INSTANCE.getBelmeToServiceApi().recordClick(String.valueOf(contents.getId())).enqueue(new EmptyCallback<>());

            if (contents.isOutlink()) {
                (new WebHelper()).openWebBrowser(getContext(), contents.getUrl());
            } else {
                getContext().startActivity(SimpleWebViewActivity.createIntent(getContext(), contents.getUrl()));
            }
        }
    }
}
