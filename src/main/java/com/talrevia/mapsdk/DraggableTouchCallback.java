package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.ui.adapter.DraggableRecyclerViewAdapter;

/**
 * DraggableRecyclerView 용 드래그 처리 콜백
 */
public final class DraggableTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Must be set before the first drag, because onMove calls it without a null check.
     */
    public DraggableRecyclerViewAdapter adapter;

    /**
     * 드래그 이동 처리
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // The adapter reorders its own items; returning true means ItemTouchHelper calls
        // onMoved.
        adapter.onItemMove(fromPosition, toPosition);
        return true;
    }

    /**
     * 스와이프는 사용하지 않음
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {}

    /**
     * 롱프레스 드래그 불가 설정
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // A drag starts only when ItemTouchHelper.startDrag is called explicitly, never from a
        // long press.
        return false;
    }

    /**
     * 위아래 드래그만 허용하고 스와이프는 허용하지 않음
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }
}
