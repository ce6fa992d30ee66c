package galtaren.smarterbus.ui.vms;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;

/**
 * Base of the view models bound into layouts: keeps the context and the saved state it was made
 * with, and tells bindings about changed properties.
 */
public class VM extends BaseObservable {
    private final Context context;
    private final Bundle savedInstanceState;

    public VM(Context context) {
        this(context, null);
    }

    public VM(Context context, Bundle savedInstanceState) {
        this.context = context;
        this.savedInstanceState = savedInstanceState;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }
}
