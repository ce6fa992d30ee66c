package galtaren.smarterbus.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import galtaren.smarterbus.interfaces.OnStartDragListener;

/**
 * Binding list whose rows can be reordered by dragging (contents lists): the rows are
 * DraggableBindingViewHolders, which a row hands to onStartDragListener to start a drag, and each
 * drag step moves the item (onItemMove, from the ItemTouchHelper callback).
 */
public abstract class DraggableRecyclerViewAdapter extends BindingRecyclerViewAdapter<Object> {
    protected final Activity activity;
    protected final OnStartDragListener onStartDragListener;
    protected final String type;

    public DraggableRecyclerViewAdapter(Activity activity, OnStartDragListener onStartDragListener, String type) {
        this.activity = activity;
        this.onStartDragListener = onStartDragListener;
        this.type = type;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DraggableBindingViewHolder(view);
    }

    /** Moves the dragged item from one position to the next. */
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(adapterData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class DraggableBindingViewHolder extends BindingViewHolder {
        public DraggableBindingViewHolder(View view) {
            super(view);
        }
    }
}
