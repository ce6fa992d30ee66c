/*
 * Extends VM with the Activity given at construction, which subclasses get back through
 * getActivity.
 */
package galtaren.smarterbus.ui.vms;

import android.app.Activity;
import android.os.Bundle;

public class ActivityVM extends VM {
    private Activity activity;

    public ActivityVM(Activity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
