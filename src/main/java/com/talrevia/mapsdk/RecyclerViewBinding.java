package com.talrevia.mapsdk;

/**
 * Base data binding exposing a single RecyclerView and tracking no local observable fields.
 */
public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Constant 0, never read within this class.
     */
    public static final int rootLayoutId = 0;

    public RecyclerViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View view, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super((java.lang.Object) dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
