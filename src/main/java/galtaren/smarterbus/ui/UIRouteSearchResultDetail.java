/*
 * Shows the detail of one route search result: a header bound to the view model and data, and a
 * list that lays out the journey from departure to arrival as alternating walk and ride rows. The
 * fragment reads three view-model arguments (departure item, arrival item, chosen result item). It
 * passes them to the header binding and hands the result's path list to SearchAdapter.
 * SearchAdapter derives each row's kind from its position, and RowHolder keeps the row binding
 * plus its original description colors for reuse. Resume, pause and view destruction are forwarded
 * to the Data object obtained from Data.instance.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsalio.bs.BS;
import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;
import com.talsalio.mini.MiniViewModelOwner$$CC;

import java.util.List;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.data.item.SearchPathItem;
import galtaren.smarterbus.databinding.RouteSearchResultDetailBinding;
import galtaren.smarterbus.databinding.RouteSearchResultDetailRowBinding;
import galtaren.smarterbus.ui.util.CenteredImageSpan;
import galtaren.smarterbus.ui.util.RoundBgSpan;

/**
 * Implements the owner interface by delegating each interface callback to MiniViewModelOwner$$CC
 * with itself as the argument.
 */
public class UIRouteSearchResultDetail extends Fragment implements MiniViewModelOwner {
    private Data data;
    private MiniViewModel vm;
    private RouteSearchResultDetailBinding bind;
    private SearchAdapter adapter;

    static {
        MiniViewModelOwner$$CC.$$triggerInterfaceInit();
    }

    public UIRouteSearchResultDetail() {
        // The delegated lifecycle setup runs at construction, before any fragment callback.
        lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel vm) {
        // Both actions return null; map_move forwards the same three arguments this screen was
        // opened with (departure, arrival, result item) to the map screen.
        vm.addAct("back", ignored -> {
            Router.back(vm);
            return null;
        }).addAct("map_move",ignored -> {

            Router.routeSearchResultMap(vm,vm.arg(0), vm.arg(1), vm.arg(2));

            return null;
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        data = Data.instance(getContext().getApplicationContext());
        vm = viewModel();
        bind = DataBindingUtil.inflate(inflater, R.layout.route_search_result_detail, container, false);

        // Arguments are read by position: 0 and 1 are the departure and arrival AutoItems whose
        // names feed the departure and arrival props, and 2 is the chosen result.
        AutoItem item0 = vm.arg(0);
        AutoItem item1 = vm.arg(1);
        SearchPathItem.Item item2 = vm.arg(2);
        vm
                .prop("departure", item0.name)
                .prop("arrival", item1.name);

        bind.setV(vm);
        bind.setData(data);
        bind.setItem(item2);

        adapter = new SearchAdapter(getContext(),vm, data);
        bind.list.setAdapter(adapter);
        bind.list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // render stores the path list and notifies the adapter; getItemCount reports 0 until this
        // call.
        adapter.render(item2.getPathList());

        return bind.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void render() {
        // Flushes pending bindings at once instead of waiting for the next scheduled rebind.
        bind.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();

        // data is only assigned in onCreateView, so these calls are skipped while no view has been
        // created.
        if (data != null) {
            data.resume();
            render();
        }

        // The ad instance is resumed on every resume, whether or not data is set.
        UIAd.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (data != null) {
            data.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (data != null) {
            data.destroy();
        }
    }

    @Override
    public void _on_create() {
        MiniViewModelOwner$$CC._on_create(this);
    }

    @Override
    public void _on_destroy() {
        MiniViewModelOwner$$CC._on_destroy(this);
    }

    @Override
    public void init(FragmentManager manager, Object[] os) {
        MiniViewModelOwner$$CC.init(this, manager, os);
    }

    @Override
    public boolean isCover() {
        return MiniViewModelOwner$$CC.isCover(this);
    }

    @Override
    public void lifecycle() {
        MiniViewModelOwner$$CC.lifecycle(this);
    }

    @Override
    public void nextType(MiniType type) {
        MiniViewModelOwner$$CC.nextType(this, type);
    }

    @Override
    public MiniViewModel viewModel() {
        return MiniViewModelOwner$$CC.viewModel(this);
    }

    public static class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private AutoItem departure;
        private AutoItem arrival;
        private List<SearchPathItem.Path> list;
        protected MiniViewModel vm;
        protected Data data;
        private Context context;


        /**
         * Departure and arrival are read from view-model arguments 0 and 1, the same ones the
         * fragment reads, and are used for the endpoint rows and the outer walks.
         */
        public SearchAdapter(Context context, @NonNull MiniViewModel vm, @NonNull Data data) {
            this.departure = null;
            this.arrival = null;
            this.vm = vm;
            this.data = data;
            this.context = context;

            departure = vm.arg(0);
            arrival = vm.arg(1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row binding receives the shared view model and data once, at creation; only the
            // path item changes per bind.
            RouteSearchResultDetailRowBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.route_search_result_detail_row, parent, false);
            bind.setV(vm);
            bind.setData(data);
            return new RowHolder(bind);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RowHolder h = (RowHolder) holder;

            // The first and last rows are the departure and arrival markers; they show the
            // startend image and desc, while every other row hides that image and shows title,
            // icon and time.
            int isStartEndVisible = (position == 0 || position == getItemCount() - 1) ? View.VISIBLE : View.GONE;
            int isStartEndGone = (position == 0 || position == getItemCount() - 1) ? View.GONE : View.VISIBLE;

            // All visibilities and the desc color are reset on every bind because holders are
            // recycled: a holder last used as an endpoint would otherwise keep its hidden views,
            // cut line and dark text.
            h.bind.startend.setVisibility(isStartEndVisible);
            h.bind.title.setVisibility(isStartEndGone);
            h.bind.pathItem.setVisibility(isStartEndGone);
            h.bind.time.setVisibility(isStartEndGone);
            h.bind.startline.setVisibility(View.VISIBLE);
            h.bind.endline.setVisibility(View.VISIBLE);
            h.bind.desc.setTextColor(h.descColors);

            // Endpoints drop the connector on their outer side: no start line above departure and
            // no end line below arrival.
            if (position == 0 || position == getItemCount() - 1) {
                if (position == 0) {
                    h.bind.startline.setVisibility(View.GONE);
                } else {
                    h.bind.endline.setVisibility(View.GONE);
                }
                h.bind.startend.setImageResource(position == 0 ? R.drawable.bs_ic_course_start : R.drawable.bs_ic_course_arrival);
                h.bind.desc.setText(position == 0 ? departure.name : arrival.name);
                h.bind.desc.setTextColor(Color.parseColor("#333333"));
            } else if (position == 1 || position == getItemCount() - 2) {
                SearchPathItem.Path obj;
                h.bind.pathItem.setImageResource(R.drawable.bs_ic_course_walk);
                double distance;
                if (position == 1) {
                    obj = list.get(0);
                    h.bind.title.setText(departure.name);
                    // Path coordinates are passed as (Y, X), matching the departure's (latitude,
                    // longitude) order.
                    distance = App.getDistance(departure.latitude, departure.longitude, obj.getStartY(), obj.getStartX());
                    // Reads roughly as '<stop> about <distance> walk'; only the stop name is
                    // wrapped in the dark font color.
                    h.bind.desc.setText(Html.fromHtml("<font color='#333333'>" + obj.getStartNameStr() + "</font>" + "까지 약" + App.getDistanceTransfer(distance) + " 걷기"), TextView.BufferType.SPANNABLE);
                } else {
                    obj = list.get(list.size() - 1);
                    h.bind.title.setText(obj.getEndNameStr());
                    distance = App.getDistance(obj.getEndY(), obj.getEndX(), arrival.latitude, arrival.longitude);
                    h.bind.desc.setText(Html.fromHtml("<font color='#333333'>" + arrival.name + "</font>" + "까지 약" + App.getDistanceTransfer(distance) + " 걷기"), TextView.BufferType.SPANNABLE);
                }
                h.bind.time.setText(App.getTime(distance, true));

            } else if (position % 2 == 0) {
                // Even rows from 2 hold ride segments: row 2 is path 0 and row 4 is path 1, hence
                // idx = position / 2 - 1.
                int idx = position / 2 - 1;
                SearchPathItem.Path obj = list.get(idx);
                SearchPathItem.Path next = null;

                // Kind 1 is drawn as a bus, and every other kind as a subway.
                h.bind.pathItem.setImageResource(obj.getKind() == 1 ? R.drawable.bs_ic_course_bus : R.drawable.bs_ic_course_subway);

                String descType;
                String start;
                String end;
                SpannableString desc;
                if (obj.getKind() == 1) {
                    descType = data.bus().getBusTypeName(obj.getRouteType());
                    start = obj.getRouteName();
                    end = obj.getEndNameStr();
                    h.bind.title.setText(obj.getStartNameStr());

                    desc = new SpannableString(descType + " " + start + " 승차 후, " + end + " 하차");
                    desc.setSpan(new RoundBgSpan(context, Color.parseColor("#" + data.bus().getBusTypeColor(obj.getRouteType())), descType.length()), 0, descType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    h.bind.title.setText(obj.getStartName());
                    descType = App.reduceStation(obj.getRouteName());

                    String subway = descType;
                    try {
                        // A purely numeric line name is prefixed with SEOUL to form the color
                        // lookup key; a non-numeric name throws here and is used unchanged.
                        Integer.parseInt(descType);
                        subway = "SEOUL" + descType;
                    } catch (Exception /*from integer parsing error*/ ignored) {
                    }

                    start = obj.getStartName();
                    end = obj.getEndNameStr();

                    // The next segment is named as a transfer only if it exists, is not kind 1 and
                    // has a different route name; otherwise the text ends with getting off.
                    if (idx + 1 < list.size()) {
                        next = list.get(idx + 1);
                        if (next.getKind() == 1 || obj.getRouteName().equals(next.getRouteName())){
                            next = null;
                        }
                    }
                    int resColorId = context.getResources().getColor(data.bus().getSubwayColorId(subway));
                    desc = new SpannableString(descType + " " + start + " 승차 후, " + end + (next == null ? " 하차" : "에서 " + next.getRouteName() + " 환승"));
                    desc.setSpan(new RoundBgSpan(context, resColorId, descType.length()), 0, descType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Span offsets follow the string layout: descType, one space, start, the seven
                // characters of ' 승차 후, ', then end. For example, descType of length 2 and start
                // of length 3 color start over [3,6) and begin end's span at 13.
                desc.setSpan(new ForegroundColorSpan(0xFF333333), descType.length() + 1, descType.length() + 1 + start.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                desc.setSpan(new ForegroundColorSpan(0xFF333333), descType.length() + 1 + start.length() + 7, descType.length() + 1 + start.length() + 7 + end.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The transfer route name starts three characters after end, past '에서 '.
                if (next != null){ desc.setSpan(new ForegroundColorSpan(0xFF333333), descType.length() + 1 + start.length() + 7 + end.length() + 3, descType.length() + 1 + start.length() + 7 + end.length() + 3 + next.getRouteName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); }

                // Ride time comes from the distance between the segment's start and end
                // coordinates, with false passed to getTime, whereas walk rows pass true.
                double distance = App.getDistance(obj.getStartY(), obj.getStartX(), obj.getEndY(), obj.getEndX());

                Drawable drawable = context.getResources().getDrawable(R.drawable.bs_bar_grey);
                CenteredImageSpan deco = new CenteredImageSpan(drawable, 4);

                String time = App.getTime(distance, false);
                SpannableString str = new SpannableString(time + "|" + obj.getStopCount() + "개 " + (obj.getKind() == 1 ? "정류장" : "역"));
                // The '|' at index time.length() is covered by the grey bar image, so it shows as
                // a separator between the time and the stop count.
                str.setSpan(deco, time.length(), time.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                h.bind.time.setText(str);

                h.bind.desc.setText(desc);

                // Only ride rows push their path into the row binding and flush it immediately.
                h.setItem(obj, vm);

            } else {
                // Odd rows from 3 are transfer walks between path (position-1)/2-1 and path
                // (position-1)/2; with two paths, row 3 walks from path 0's end to path 1's start.
                SearchPathItem.Path pre = list.get((position - 1) / 2 - 1);
                SearchPathItem.Path next = list.get((position - 1) / 2);

                h.bind.pathItem.setImageResource(R.drawable.bs_ic_course_walk);
                h.bind.title.setText(pre.getEndNameStr());

                double distance = App.getDistance(pre.getEndY(), pre.getEndX(), next.getStartY(), next.getStartX());
                h.bind.desc.setText(Html.fromHtml("<font color='#333333'>" + next.getStartNameStr() + "</font>" + " 까지 약 " + App.getDistanceTransfer(distance) + " 걷기"), TextView.BufferType.SPANNABLE);
                h.bind.time.setText(App.getTime(distance, true));
            }

        }

        @Override
        public int getItemCount() {
            // Each path gives a ride row, each gap between paths gives a walk, and two endpoints
            // plus two outer walks are added: size*2-1+4, so 2 paths give 7 rows.
            return list == null ? 0 : list.size() * 2 + 4 - 1;

        }

        public void render(List<SearchPathItem.Path> list) {
            this.list = list;
            // Replaces the whole list and redraws every row, without comparing it to the previous
            // list.
            BS.log("list.size()" + list.size());
            notifyDataSetChanged();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {

        private final RouteSearchResultDetailRowBinding bind;
        private final ColorStateList descColors;

        public RowHolder(RouteSearchResultDetailRowBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            // The layout's default desc colors are captured once so that onBindViewHolder can
            // restore them after an endpoint row overrides them.
            this.descColors = bind.desc.getTextColors();
        }

        public void setItem(@NonNull SearchPathItem.Path item, @NonNull MiniViewModel vm) {
            bind.setItem(item);
            bind.setV(vm);
            bind.executePendingBindings();
        }
    }


}
