package galtaren.smarterbus.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.Mini;
import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.ArrayList;
import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.databinding.Widget4x2SettingStopBinding;
import galtaren.smarterbus.databinding.Widget4x2SettingStopRowBinding;

/**
 * First step of 4x2 widget setup. It lists the user's favorite stops, and choosing one opens the
 * route screen for that stop.
 */
public class UIWidget4x2SettingStop extends Fragment implements MiniViewModelOwner {

    private Widget4x2SettingStopBinding bind;
    private Data data;
    MiniViewModel vm;

    public UIWidget4x2SettingStop() {
        lifecycle();
    }

    @Override  //라이프 사이클이 부모로부터 상속받으면서 이건 필수가 됨.
    public void initViewModel(MiniViewModel _vm) {
        // The empty-list message stays visible until the first render finds entries.
        _vm.prop("title", "정류장 위젯 설정")
                .prop("nolist_visibility", View.VISIBLE);

        _vm.addAct("close", Void -> {
            _vm.fragment().getActivity().onBackPressed();
            return null;
        }).addAct("stop_select", args -> {
            BusStopItem stopItem = (BusStopItem) args[0];
            // Only the stop is passed. The route screen then takes the widget id from the activity
            // intent and starts with no routes selected.
            Mini.router((AppCompatActivity)_vm.fragment().getActivity(), MiniType.replace, R.id.main_container, "widget4x2_route")
                    .arg(stopItem)
                    .with("widget4x2_route", UIWidget4x2SettingRoute::new);
            return null;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        data = Data.instance(getContext().getApplicationContext());

        vm = viewModel();

        bind = DataBindingUtil.inflate(inflater, R.layout.widget4x2_setting_stop, container, false);
        bind.setV(vm);
        bind.setData(data);

        adapter = new ListAdapter(vm, data, this);
        bind.listView.setAdapter(adapter);
        bind.listView.setLayoutManager(new GridLayoutManager(getContext(),1));

        return bind.getRoot();
    }

    /**
     * Reloaded on every resume so that favorites added elsewhere appear. The empty message follows
     * the size of the raw favorite list.
     */
    private void render() {
        List<WorkFavoriteItem> list = this.data.work().favoriteListType1();
        adapter.render(list);

        int visibility = (list.size() == 0 ? View.VISIBLE : View.GONE);
        bind.setV(this.vm.prop("nolist_visibility", visibility));
        this.bind.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.data != null){
            this.data.resume();
            render();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(this.data != null){
            this.data.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(this.data != null){
            this.data.destroy();
        }
    }

    private ListAdapter adapter;
    private static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ListAdapter(final MiniViewModel vm, final Data data, final UIWidget4x2SettingStop uiParent) {
            this.vm = vm;
            this.data = data;
            this.uiParent = uiParent;
        }

        protected MiniViewModel vm;
        protected Data data;
        protected UIWidget4x2SettingStop uiParent;

        private ArrayList<FavoriteAndHistoryItem> list;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Widget4x2SettingStopRowBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.widget4x2_setting_stop_row, parent, false);
            bind.setV(this.vm);
            bind.setData(this.data);
            return new ListHolder(bind);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only the stop of each favorite entry is bound, so its route, if any, is not shown.
            BusStopItem item = this.list.get(position).busStopItem;
            ((ListHolder)holder).setItem(item);
        }

        @Override
        public int getItemCount() {
            return this.list == null ? 0 : this.list.size();
        }

        public void render(List<WorkFavoriteItem> list) {
            // Favorites are converted into FavoriteAndHistoryItem entries, and each row reads its
            // busStopItem.
            this.list = this.data.favorite().getFavoriteAndHistoryItemList(list);
            this.notifyDataSetChanged();
        }
    }

    private static class ListHolder extends RecyclerView.ViewHolder {
        private final Widget4x2SettingStopRowBinding bind;
        public ListHolder(Widget4x2SettingStopRowBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setItem(BusStopItem item) {
            bind.setItem(item);
            this.bind.executePendingBindings();
        }
    }

}
