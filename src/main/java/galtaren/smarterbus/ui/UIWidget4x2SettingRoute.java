package galtaren.smarterbus.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WidgetStopItem;
import galtaren.smarterbus.databinding.Widget4x2SettingRouteBinding;
import galtaren.smarterbus.databinding.Widget4x2SettingRouteRowBinding;
import galtaren.smarterbus.service.WidgetProvider4x2;
import galtaren.smarterbus.service.WidgetUtil;

/**
 * Second step of 4x2 widget setup. It lists the routes serving one stop and lets the user tick
 * which ones the widget shows. Section rows are headers and are never counted or ticked.
 */
public class UIWidget4x2SettingRoute extends Fragment implements MiniViewModelOwner {
    private Widget4x2SettingRouteBinding bind;
    private Data data;

    MiniViewModel vm;
    private BusStopItem mItem;
    private int mWidgetId;

    /**
     * Number of non-section routes in the last fetched list. It is compared with the map size to
     * decide whether everything is selected.
     */
    private int mRouteCheckedCnt;
    /**
     * Selected routes keyed by route _id, so ticking the same route again replaces the entry
     * instead of duplicating it.
     */
    HashMap<Integer, BusRouteItem> mRouteCheckedList;

    public UIWidget4x2SettingRoute() {
        lifecycle();   //라이프 사이클 연동을 위해 필요함.
        mRouteCheckedCnt = 0;
        mRouteCheckedList = new HashMap<>();
    }

    @Override  //라이프 사이클이 부모로부터 상속받으면서 이건 필수가 됨.
    public void initViewModel(MiniViewModel _vm) {
        _vm.prop("title", "버스 선택")
                .prop("okBtn_enabled", false);

        _vm.addAct("back", Void -> {
            _vm.fragment().getActivity().onBackPressed();
            return null;
        }).addAct("route_all_select", Void -> {
            UIWidget4x2SettingRoute parent = (UIWidget4x2SettingRoute) _vm.fragment();
            List<BusRouteItem> list = parent.adapter.list;
            if(list != null && list.size() > 0){
                if(mRouteCheckedCnt == mRouteCheckedList.size()){
                    for(int b=0; b < list.size(); b++) {
                        BusRouteItem busRouteItem = list.get(b);
                        if(busRouteItem.isSection == false) {
                            busRouteItem.isChecked = false;
                            mRouteCheckedList.remove(busRouteItem._id);
                        }
                    }
                } else {
                    for(int b=0; b < list.size(); b++) {
                        BusRouteItem busRouteItem = list.get(b);
                        if(busRouteItem.isSection == false) {
                            busRouteItem.isChecked = true;
                            mRouteCheckedList.put(busRouteItem._id, busRouteItem);
                        }
                    }
                }
                parent.adapter.render(list);
            }

            return null;
        }).addAct("route_select", args -> {
            BusRouteItem busRouteItem = (BusRouteItem) args[0];
            if(busRouteItem.isChecked == true){
                busRouteItem.isChecked = false;
                mRouteCheckedList.remove(busRouteItem._id);
            } else {
                busRouteItem.isChecked = true;
                mRouteCheckedList.put(busRouteItem._id, busRouteItem);
            }
            // The whole list is rendered again so the select-all icon and the OK button follow the
            // new selection.
            UIWidget4x2SettingRoute parent = (UIWidget4x2SettingRoute) _vm.fragment();
            List<BusRouteItem> list = parent.adapter.list;
            parent.adapter.render(list);
            return null;
        }).addAct("setting", args -> {
            // The fragment may already be detached when the button fires, and then nothing is
            // saved.
            if(getActivity() == null ) {
                return null;
            }

            // One favorite entry per selected route, type 2, labelled with the stop name and the
            // route name.
            ArrayList<FavoriteAndHistoryItem> favoriteAndHistoryItemList = new ArrayList<>();

            // Values come in HashMap order, so the saved routes do not follow the order of the
            // list.
            Iterator<BusRouteItem> iterator = mRouteCheckedList.values().iterator();

            while( iterator.hasNext()) {
                BusRouteItem busRouteItem = iterator.next();
                FavoriteAndHistoryItem item = new FavoriteAndHistoryItem();
                item.busRouteItem = busRouteItem;
                item.busStopItem = mItem;
                item.nickName = mItem.name;
                item.nickName2 = busRouteItem.busRouteName;
                item.type = 2;
                favoriteAndHistoryItemList.add(item);
            }

            WidgetStopItem widgetStopItem = new WidgetStopItem();
            widgetStopItem.stopItem = mItem;
            widgetStopItem.favoriteItemList = favoriteAndHistoryItemList;

            WidgetUtil.write4x2WidgetInfo(getActivity().getApplicationContext(), mWidgetId, widgetStopItem);

            // A widget configuration screen must return RESULT_OK with the widget id, or the host
            // discards the newly placed widget.
            Intent appWidgetIntent = new Intent();
            appWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mWidgetId);
            getActivity().setResult(Activity.RESULT_OK, appWidgetIntent);

            // Writing the info does not redraw the widget by itself. This update broadcast makes
            // the provider render the new selection right away.
            Intent i = new Intent(getActivity().getApplicationContext(), WidgetProvider4x2.class);
            i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mWidgetId);
            getActivity().sendBroadcast(i);

            getActivity().finish();

            return null;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        data = Data.instance(getContext().getApplicationContext());

        vm = viewModel();

        // Argument 0 is always the stop. Arguments 1 and 2 (saved routes and widget id) are passed
        // only when an existing widget is edited.
        mItem = (BusStopItem) vm.arg(0);
        mItem.tmpString = "Wiget";

        // Arguments can be missing, for example when the stop list opens this screen with only the
        // stop. Then the exception path takes the widget id from the activity intent, and routes
        // already put into the map stay selected.
        try {
            ArrayList<FavoriteAndHistoryItem> favoriteList = (ArrayList) vm.arg(1);
            for(int i=0;i<favoriteList.size();i++){
                FavoriteAndHistoryItem item = favoriteList.get(i);
                mRouteCheckedList.put(item.busRouteItem._id, item.busRouteItem);
            }
            mWidgetId = vm.argI(2);
        } catch (Exception e) {
            mWidgetId = getActivity().getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        bind = DataBindingUtil.inflate(inflater, R.layout.widget4x2_setting_route, container, false);
        bind.setV(vm);
        bind.setData(data);
        bind.setParent(this);
        adapter = new ListAdapter(vm, data, this);
        bind.listView.setAdapter(adapter);
        // A single span makes the grid a plain one-column list.
        bind.listView.setLayoutManager(new GridLayoutManager(getContext(),1));
        return bind.getRoot();
    }

    public Drawable getCheckedImg(){
        // all routes selected -> active check icon, otherwise inactive
        Context context = data.getContext();
        String drawableName = "@drawable/bs_ic_check"
                + ((mRouteCheckedCnt == mRouteCheckedList.size()) ? "" : "_inactive");
        int resourceId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        Drawable drawable = context.getResources().getDrawable(resourceId);

        return drawable;
    }

    private void render() {
        BusData.GetRelatedRouteOfBusStopListener listener = new BusData.GetRelatedRouteOfBusStopListener() {
            @Override
            public void onComplete(BusStopItem busStopItem, ArrayList<BusRouteItem> busRouteItemList) {
                // Recounted on every fetch because the route list is fetched again on each resume.
                mRouteCheckedCnt = 0;
                for(int b=0; b < busRouteItemList.size(); b++) {
                    BusRouteItem busRouteItem = busRouteItemList.get(b);
                    if(busRouteItem.isSection == false) {
                        mRouteCheckedCnt++;
                    }
                }

                // Saved selections are applied only when there are any. Otherwise rows keep the
                // check state the fetch gave them.
                if(mRouteCheckedList.size() > 0){
                    for(int r=0; r < busRouteItemList.size(); r++){
                        BusRouteItem busRouteItem = busRouteItemList.get(r);

                        if(busRouteItem.isSection == false) {
                            busRouteItem.isChecked = mRouteCheckedList.containsKey(busRouteItem._id);
                        }
                    }
                }
                adapter.render(busRouteItemList);
            }
        };

        // The list and the counts are filled in later by the listener above, not by this call.
        data.bus().startGetRelatedRouteOfBusStop(listener, mItem, false);

        this.bind.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // data is set only in onCreateView. The route list is fetched again on every resume.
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
        private ListAdapter(final MiniViewModel vm, final Data data, final UIWidget4x2SettingRoute uiFragment) {
            this.vm = vm;
            this.data = data;
            this.uiFragment = uiFragment;
        }

        protected MiniViewModel vm;
        protected Data data;
        protected UIWidget4x2SettingRoute uiFragment;
        private List<BusRouteItem> list;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Widget4x2SettingRouteRowBinding bind = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.widget4x2_setting_route_row, parent, false);
            bind.setV(this.vm);
            bind.setData(this.data);

            return new RouteHolder(bind);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final BusRouteItem item = this.list.get(position);
            ((RouteHolder)holder).setItem(item);
        }

        @Override
        public int getItemCount() {
            return this.list == null ? 0 : this.list.size();
        }

        public void render(List<BusRouteItem> list) {
            this.list = list; //api로 부터 받은 값을 넣어줌
            this.notifyDataSetChanged(); // 갱신하면 위에 코드가 한번씩만 더 실행됨.
            // OK is enabled only while at least one route is selected. Setting the view model and
            // the fragment again and executing pending bindings refreshes the header after every
            // selection change.
            this.uiFragment.bind.setV(this.vm.prop("okBtn_enabled", uiFragment.mRouteCheckedList.size() == 0 ? false : true));
            this.uiFragment.bind.setParent(uiFragment);
            this.uiFragment.bind.executePendingBindings();
        }
    }

    private static class RouteHolder extends RecyclerView.ViewHolder {
        private final Widget4x2SettingRouteRowBinding bind;
        public RouteHolder(Widget4x2SettingRouteRowBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setItem(BusRouteItem item) {
            bind.setItem(item);
            this.bind.executePendingBindings();
        }
    }

}
