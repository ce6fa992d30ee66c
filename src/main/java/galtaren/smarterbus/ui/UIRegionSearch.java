/*
 * Shows a region picker with a search box. While the box is empty, the list shows the stored
 * region search history under a header row; once text is entered, it shows matches for that
 * keyword from the bus data. Each text change sets isSearchMode and keyword, then render queries
 * data.bus() and passes the list and mode to SearchAdapter, which picks row types from that mode.
 * Row actions come back through named view-model acts registered in initViewModel. Picking a
 * region records it in history, posts it to the parent fragment manager as the "regionSearch"
 * result under "city", and navigates back.
 */
package galtaren.smarterbus.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.List;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.databinding.RegionSearchBinding;
import galtaren.smarterbus.databinding.RowRegionSearchBinding;

public class UIRegionSearch extends Fragment implements MiniViewModelOwner {

    private MiniViewModel vm;
    private Data data;
    private SearchAdapter adapter;
    private RegionSearchBinding bind;
    /**
     * True whenever the search box holds at least one character. It chooses the data source in
     * render and the header-row layout in SearchAdapter.
     */
    private boolean isSearchMode;
    private String keyword;

    public UIRegionSearch() {
        lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel vm) {
        // Each act gets the live fragment through vm.fragment() and reaches its binding from
        // there.
        vm.addAct("back", args -> {
            final UIRegionSearch page = (UIRegionSearch) vm.fragment();
            App.keyboardHide(page);
            page.bind.searchEdit.clearFocus();

            Router.back(vm);

            return null;
        }).addAct("edit_text_del", args -> {
            final UIRegionSearch page = (UIRegionSearch) vm.fragment();
            page.bind.searchEdit.setText("");

            return null;
        }).addAct("listClick", args -> {
            final UIRegionSearch page = (UIRegionSearch) vm.fragment();
            App.keyboardHide(page);

            // The clicked row's LocalItem arrives as the first act argument. A null item skips the
            // history insert and the result, but the page still navigates back, so the caller then
            // gets no "regionSearch" result.
            final LocalItem localItem = (LocalItem) args[0];
            if (localItem != null) {
                data.bus().insertRegionSearchHistory(localItem.cityId);

                final Bundle args2 = new Bundle();
                args2.putSerializable("city", localItem);

                getParentFragmentManager().setFragmentResult("regionSearch", args2);
            }

            Router.back(vm);

            return null;
        }).addAct("delete", args -> {
            final LocalItem item = (LocalItem) args[0];
            final UIRegionSearch page = (UIRegionSearch) vm.fragment();

            // After the entry is removed, render re-reads the history so the list and the hasList
            // flag show the deletion.
            data.bus().deleteRegionSearchHistory(item.cityId);

            page.render();

            return null;
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        data = Data.instance(getContext().getApplicationContext());
        // The vm field is set here rather than in initViewModel, so it only has a value once the
        // view is being created. The adapter built in onViewCreated takes it from this field.
        vm = viewModel();

        bind = DataBindingUtil.inflate(inflater, R.layout.region_search, container, false);
        bind.setV(vm);

        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new SearchAdapter(vm);

        bind.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setAdapter(adapter);

        bind.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even a single space, switches to search mode, and clearing
                // the box returns to history.
                isSearchMode = s.toString().length() > 0;
                bind.searchEditDel.setVisibility(!isSearchMode ? View.GONE : View.VISIBLE);
                keyword = s.toString();

                render();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first render runs with isSearchMode false, so the page opens on the search history.
        render();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Failures from hiding the ad are swallowed so they cannot stop the page from
            // resuming.
            UIAd.getInstance().hideAd();
        } catch (Exception ignored) {
        }
    }

    private void render() {
        List<LocalItem> list = null;
        if (isSearchMode) {
            list = data.bus().searchRegion(keyword);
        } else {
            list = data.bus().getRegionSearchHistory();
        }

        // hasList is false for a null or empty result. The adapter still gets the list, so its row
        // count and header stay in step with the mode.
        bind.setHasList(list != null && !list.isEmpty());
        adapter.setList(list, isSearchMode);
    }

    private class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
        private SearchHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class SearchViewHolder extends RecyclerView.ViewHolder {
        private RowRegionSearchBinding binding;

        private SearchViewHolder(RowRegionSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setItem(LocalItem item, boolean isSearchMode) {
            binding.setItem(item);
            binding.setIsSearchMode(isSearchMode);
        }
    }

    private class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<LocalItem> list;
        private boolean isSearchMode;
        private MiniViewModel vm;
        private int VIEW_TYPE_HEADER = 0;
        private int VIEW_TYPE_ITEM = 1;

        private SearchAdapter(MiniViewModel vm) {
            this.vm = vm;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            if (getItemViewType(position) == VIEW_TYPE_HEADER) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_region_search_header, null);
                return new SearchHeaderViewHolder(view);
            } else {
                RowRegionSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_region_search, viewGroup, false);
                binding.setVm(vm);
                return new SearchViewHolder(binding);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // In history mode position 0 is the header, so row i binds list index i - 1. For
            // example, with three history entries the adapter reports four rows and row 3 binds
            // list.get(2).
            if (viewHolder instanceof SearchViewHolder) {
                ((SearchViewHolder) viewHolder).setItem(list.get(!isSearchMode ? i - 1 : i), isSearchMode);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The header row exists only in history mode; in search mode every position is an item
            // row.
            return !isSearchMode && position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero, so history mode with nothing stored still shows the lone
            // header row.
            int count = list == null ? 0 : list.size();

            if (!isSearchMode) {
                count += 1;
            }

            return count;
        }

        private void setList(List<LocalItem> list, boolean isSearchMode) {
            this.list = list;
            this.isSearchMode = isSearchMode;
            notifyDataSetChanged();
        }
    }
}
