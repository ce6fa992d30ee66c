/*
 * Fragment screen where favorites are arranged: it holds banner and region toggles, switches rows
 * between list and card form, deletes entries and reorders them by dragging a handle.
 * initViewModel registers named actions on the view model. onCreateView seeds view-model
 * properties from Setting and attaches the adapter and an ItemTouchHelper to the list. The list
 * only gets its layout manager and rows when render runs, which onResume triggers. During a drag,
 * data is paused from the row's touch listener and resumed in onItemMoved after the new order is
 * saved.
 */
package galtaren.smarterbus.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.bs.BS;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.Collections;
import java.util.List;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.core.Setting;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.databinding.MainEditBinding;
import galtaren.smarterbus.databinding.MainEditRowCardBinding;
import galtaren.smarterbus.databinding.MainEditRowListBinding;
import galtaren.smarterbus.interfaces.OnSettingChangeListener;
import galtaren.smarterbus.ui.drag.DividerItemDecoration;
import galtaren.smarterbus.ui.drag.EditItemTouchHelperCallback;
import galtaren.smarterbus.ui.drag.ItemTouchHelperAdapter;
import galtaren.smarterbus.ui.drag.ItemTouchHelperViewHolder;
import galtaren.smarterbus.ui.drag.OnStartDragListener;

public final class UIMainEdit extends Fragment implements MiniViewModelOwner, OnStartDragListener, OnSettingChangeListener {
    private MiniViewModel vm;
    private MainEditBinding bind;

    private Data data;
    private FavoriteEditAdapter adapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Kept so that pause and view teardown can dismiss a view-mode menu that is still open.
     */
    private ListPopupWindow popupWindow = null;

    public UIMainEdit() {
        lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel vm) {
        vm.prop("title", "홈 화면 편집")
            .addAct("back", args -> {
                Router.back(vm);
                return null;
            }).addAct("event_banner_visible", args -> {
                UIMainEdit fr = (UIMainEdit) vm.fragment();
                // The stored flag is the inverse of the switch state, and the property is then set
                // from storage negated again, so it ends up matching the switch; the analytics
                // label follows isVisible.
                boolean isVisible = !fr.bind.maineditBannerSwitch.isChecked();
                Setting.event_banner_check_set(fr.getContext(), isVisible);

                vm.prop("event_banner_visible", !Setting.event_banner_check_get(fr.getContext()));

                fr.data.sendGAEvent("Setup", isVisible ? "배너 설정" : "배너 해제");

                return null;
            }).addAct("divide_region", args -> {
                UIMainEdit fr = (UIMainEdit) vm.fragment();
                boolean isDivide = fr.bind.maineditRegionSwitch.isChecked();
                // Stores the switch state and flags the app as changed; the property is then
                // reread from storage rather than copied from the switch.
                Setting.setDivideMainRegion(fr.getContext(), isDivide);

                App.setIsChanged(true);

                vm.prop("divide_region", Setting.isDivideMainRegion(fr.getContext()));
                return null;
            }).addAct("favorite_view_mode", args -> {
                String[] items = new String[]{"리스트형", "카드형", "취소"};

                popupWindow = new ListPopupWindow(getContext());
                popupWindow.setAdapter(new ArrayAdapter<>(getContext(), R.layout.common_text_center_row, items));
                popupWindow.setAnchorView(bind.maineditRowTypeText);
                // Fixed width of 500 pixels; height -2 is the WRAP_CONTENT value.
                popupWindow.setWidth(500);
                popupWindow.setHeight(-2);

                popupWindow.setOnItemClickListener((a, v, p, i) -> {
                    TextView tv = (TextView) v;
                    // Rows are told apart by their label text; the list label maps to stored mode
                    // 0 and the card label to 1, and render rebuilds the list in the new mode.
                    switch (tv.getText().toString()) {
                        case "리스트형":
                        case "카드형":
                            popupWindow.dismiss();

                            UIMainEdit fr = (UIMainEdit) vm.fragment();
                            fr.bind.setV(vm.prop("favorite_view_modeText", tv.getText().toString()));
                            fr.bind.executePendingBindings();

                            fr.data.sendGAEvent("Setup", tv.getText().toString().equals("리스트형") ? "List View" : "Card View");

                            Setting.favorite_mode_set(vm.fragment().getContext(), tv.getText().toString().equals("리스트형") ? 0 : 1);
                            render();
                            break;
                        case "취소":
                            popupWindow.dismiss();
                            break;
                    }
                });

                popupWindow.show();
                return null;
            }).addAct("favorite_delete", args -> {
                // args[0] must be the WorkFavoriteItem to delete.
                WorkFavoriteItem item = (WorkFavoriteItem) args[0];
                UIMainEdit fr = (UIMainEdit) vm.fragment();

                // Any earlier delete dialog is closed before one is requested under the same key;
                // deletion and re-render happen only on confirm.
                UIDialog.close("favorite_delete");
                UIDialog dialog = UIDialog.get(fr.getContext(), "favorite_delete");
                dialog.setViewLayout("선택한 즐겨찾기를 삭제하시겠습니까?");

                dialog.getNegativeButton("취소");
                dialog.setCancelable(true);

                dialog.getPositiveButton("확인").setOnClickListener(dv -> {
                    fr.data.favorite().deleteFavorite(item.id);
                    fr.render();
                    dialog.dismiss();
                });

                dialog.show();

                return null;
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        data = Data.instance(getContext().getApplicationContext());

        this.vm = viewModel();
        // Properties are seeded from stored settings before binding, and the banner property is
        // the negation of the stored flag.
        vm.prop("event_banner_visible", !Setting.event_banner_check_get(getContext()));
        vm.prop("divide_region", Setting.isDivideMainRegion(getContext()));
        vm.prop("favorite_view_modeText", Setting.favorite_mode_get(getContext()) == 1 ? "카드형" : "리스트형");
        vm.prop("useLargeText", Setting.useLargeText(getContext()));

        bind = DataBindingUtil.inflate(inflater, R.layout.main_edit, container, false);
        bind.setV(vm);

        bind.favoriteList.addItemDecoration(new DividerItemDecoration(getContext(), false, false, 0, getResources().getDrawable(R.drawable.bs_main_item3), false, false));
        bind.favoriteList.setHasFixedSize(true);

        adapter = new FavoriteEditAdapter(vm, data, this);
        ItemTouchHelper.Callback callback = new EditItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(bind.favoriteList);

        // No layout manager is set here; render sets it once the stored mode is read.
        bind.favoriteList.setAdapter(adapter);

        return bind.getRoot();
    }

    @Override
    public void OnStartDrag(RecyclerView.ViewHolder holder) {
        // Starts a drag on the given row; the adapter calls it when a row's handle is pressed.
        mItemTouchHelper.startDrag(holder);
    }

    private void render() {
        // Card mode gives two grid columns and list mode one: stored mode 1 gives isCard 1 and a
        // span of 2, and any other stored value is treated as list with a span of 1.
        int isCard = (Setting.favorite_mode_get(getContext()) == 1) ? 1 : 0;
        bind.favoriteList.setLayoutManager(new GridLayoutManager(getContext(), isCard + 1));
        adapter.render(isCard);
    }

    @Override
    public void onResume() {
        super.onResume();

        // data is null before onCreateView has run; otherwise each return to the screen refreshes
        // the layout and the rows.
        if (data != null) {
            data.resume();
            render();
        }
    }

    @Override
    public void onPause() {
        // Closes the view-mode menu before the fragment pauses.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();

        super.onPause();

        if (data != null) {
            data.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();

        // Closes every UIDialog, the delete confirmation included, before data is destroyed.
        UIDialog.closeAll();

        if (data != null) {
            data.destroy();
        }

        super.onDestroyView();
    }

    @Override
    public void onSettingChanged() {
        // Only the large-text flag is reread; the rows are rebound with notifyDataSetChanged so
        // they pick it up.
        vm.prop("useLargeText", Setting.useLargeText(getContext()));
        bind.setV(vm);
        bind.executePendingBindings();

        adapter.notifyDataSetChanged();
    }

    /**
     * Holds two parallel lists: list1 with the favorites and list2 with display items built from
     * list1. Index i of each list describes the same row, so every reorder must swap both.
     */
    private static class FavoriteEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
        protected MiniViewModel vm;
        protected Data data;
        protected List<WorkFavoriteItem> list1;
        protected List<FavoriteAndHistoryItem> list2;
        private OnStartDragListener mDragStartListener;
        private int mFromPosition;
        /**
         * One row type applies to the whole list: 1 for card rows, 0 for list rows.
         */
        private int viewType;

        private FavoriteEditAdapter(final MiniViewModel vm, final Data data, OnStartDragListener listener) {
            this.vm = vm;
            this.data = data;
            this.mDragStartListener = listener;
        }

        public void render(int mode) {
            viewType = (mode == 1) ? 1 : 0;
            // list2 is derived from list1, so both are reloaded together.
            list1 = data.work().favoriteList();
            list2 = data.favorite().getFavoriteAndHistoryItemList(list1);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh = null;

            if (viewType == 1) {
                MainEditRowCardBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_edit_row_card, parent, false);
                bind.setV(vm);
                bind.setData(data);
                vh = new FavoriteEditCardHolder(bind);
            } else {
                MainEditRowListBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_edit_row_list, parent, false);
                bind.setV(vm);
                bind.setData(data);
                vh = new FavoriteEditListHolder(bind);
            }

            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final FavoriteEditHolder editHolder = ((FavoriteEditHolder) holder);
            // Reads list1 and list2 at the same position, relying on them staying aligned.
            editHolder.setItem(vm, list1.get(position), list2.get(position));

            // Pressing the handle pauses data for the drag and records the start row. onItemMoved
            // writes the new order if the row moved, and resumes data. Returning false lets the touch pass on
            // to other handlers.
            editHolder.btnMove.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    data.pause();
                    mFromPosition = position;
                    mDragStartListener.OnStartDrag(holder);
                    editHolder.onItemSelected();
                }

                return false;
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until render has loaded the lists.
            return (list1 == null) ? 0 : list1.size();
        }

        @Override
        public boolean onItemMove(int from, int to) {
            BS.log("onItemMove. from=" + from + ", to=" + to);
            // Moves beyond the end of the list are ignored but still reported as handled by
            // returning true.
            if (from < list1.size() && to < list1.size()) {
                App.setIsChanged(true);

                // Adjacent swaps shift the row one step at a time: from 1 to 3 swaps 1 with 2,
                // then 2 with 3, so the row lands at 3 and the rows between move up by one. Both
                // lists are swapped identically.
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(list1, i, i + 1);
                        Collections.swap(list2, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(list1, i, i - 1);
                        Collections.swap(list2, i, i - 1);
                    }
                }

                notifyItemMoved(from, to);
            }

            return true;
        }

        // 다른 곳에 도착했을 때만
        @Override
        public void onItemMoved(int to) {
            BS.log("onItemMoved. from=" + mFromPosition + ", to=" + to);
            if (mFromPosition != to) {
                // Orders are written in descending order starting from the list size, so three
                // rows get 3, 2 and 1 from top to bottom.
                int cnt = list1.size();
                for (int i = 0; i < list1.size(); i++) {
                    data.favorite().updateOrder(list1.get(i).id, cnt--);
                }

                // 랜더링
                render(viewType);
                data.resume();
            } else {
                data.resume();
            }
        }

        @Override
        public void onItemDismiss(int position) {
        }
    }

    /**
     * Base row holder that keeps the row root and its drag handle, dims the row to half opacity
     * when selected and restores full opacity on clear.
     */
    private abstract static class FavoriteEditHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public ImageView btnMove;
        private View view;

        public FavoriteEditHolder(View view, ImageView moveView) {
            super(view);

            this.view = view;
            this.btnMove = moveView;
        }

        /**
         * Subclasses bind both items plus item2's route item.
         */
        abstract void setItem(MiniViewModel vm, final WorkFavoriteItem item1, FavoriteAndHistoryItem item2);

        @Override
        public void onItemSelected() {
            view.setAlpha(0.5f);
        }

        @Override
        public void onItemClear() {
            view.setAlpha(1f);
        }
    }

    /**
     * Card-mode row holder over the card layout binding.
     */
    private static class FavoriteEditCardHolder extends FavoriteEditHolder {
        private final MainEditRowCardBinding bind;

        public FavoriteEditCardHolder(MainEditRowCardBinding bind) {
            super(bind.getRoot(), bind.moveBtn);

            this.bind = bind;
        }

        @Override
        public void setItem(MiniViewModel vm, final WorkFavoriteItem item1, FavoriteAndHistoryItem item2) {
            bind.setItem1(item1);
            bind.setItem2(item2);
            bind.setItem3(item2.busRouteItem);
            bind.setV(vm);
            // Applies the bindings now so that the row shows the new item before it is laid out.
            bind.executePendingBindings();
        }
    }

    /**
     * List-mode row holder that binds the same values as the card holder into the list layout.
     */
    private static class FavoriteEditListHolder extends FavoriteEditHolder {
        private final MainEditRowListBinding bind;

        public FavoriteEditListHolder(MainEditRowListBinding bind) {
            super(bind.getRoot(), bind.moveBtn);

            this.bind = bind;
        }

        @Override
        public void setItem(MiniViewModel vm, final WorkFavoriteItem item1, FavoriteAndHistoryItem item2) {
            bind.setItem1(item1);
            bind.setItem2(item2);
            bind.setItem3(item2.busRouteItem);
            bind.setV(vm);
            // Applies the bindings right away rather than on the next frame, so a recycled row
            // never shows stale values.
            bind.executePendingBindings();
        }
    }
}
