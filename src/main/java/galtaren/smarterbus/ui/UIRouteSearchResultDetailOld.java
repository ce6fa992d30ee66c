/*
 * Lays out a found route between a departure and an arrival place as a vertical list of steps:
 * start, walk to the first leg, each bus or subway leg, walks between legs, walk to the
 * destination, and end. The departure, arrival and chosen path come from view-model arguments or
 * from the saved bundle. The path's leg list goes to SearchAdapter, which maps each row position
 * to a leg or to a gap between legs and builds styled text with spans. The map action passes the
 * same three values on to the map screen.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.bs.BS;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.List;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.data.item.SearchPathItem;
import galtaren.smarterbus.databinding.RouteSearchResultDetailOldBinding;
import galtaren.smarterbus.databinding.RouteSearchResultDetailRowOldBinding;
import galtaren.smarterbus.ui.util.CenteredImageSpan;
import galtaren.smarterbus.ui.util.RoundBgSpan;

public class UIRouteSearchResultDetailOld extends Fragment implements MiniViewModelOwner {
  private RouteSearchResultDetailOldBinding bind;
  private Data data;
  private SearchPathItem.Item pathItem;
  /**
   * Departure and arrival places; their names head the first and last rows, and their coordinates
   * give the walking distances to and from the legs.
   */
  private AutoItem departure, arrival;

  public UIRouteSearchResultDetailOld() {
    lifecycle();
  }

  @Override
  public void initViewModel(MiniViewModel vm) {
    vm.addAct("back", args -> {
          Router.back(vm);
          return null;
        }
    ).addAct("map_move", args -> {
          Router.routeSearchResultMapOld(vm, departure, arrival, pathItem);
          return null;
        }
    );
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context appContext = getContext().getApplicationContext();
    data = Data.instance(appContext);
    MiniViewModel vm = viewModel();
    bind = DataBindingUtil.inflate(inflater, R.layout.route_search_result_detail_old, container, false);

    // Each of arguments 0, 1 and 2 falls back to the saved bundle only when absent, under the keys
    // that onSaveInstanceState writes.
    departure = (AutoItem) vm.arg(0);
    if (departure == null && savedInstanceState != null) {
      departure = (AutoItem) savedInstanceState.getSerializable("departure");
    }
    arrival = (AutoItem) vm.arg(1);
    if (arrival == null && savedInstanceState != null) {
      arrival = (AutoItem) savedInstanceState.getSerializable("arrival");
    }
    pathItem = (SearchPathItem.Item) vm.arg(2);
    if (pathItem == null && savedInstanceState != null) {
      pathItem = (SearchPathItem.Item) savedInstanceState.getSerializable("pathItem");
    }

    // Missing places become empty names so the header bindings get a string instead of null.
    vm.prop("departure", (departure == null ? "" : departure.name));
    vm.prop("arrival", (arrival == null ? "" : arrival.name));
    bind.setV(vm);
    bind.setData(data);
    bind.setItem(pathItem);
    final SearchAdapter adapter = new SearchAdapter(getContext(), vm, data, departure, arrival);
    bind.list.setAdapter(adapter);
    bind.list.setLayoutManager(new GridLayoutManager(getContext(), 1));
    // Without a path item the adapter keeps a null list and shows no rows.
    if (pathItem != null) {
      adapter.render(pathItem.getPathList());
    }

    return bind.getRoot();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("departure", departure);
    outState.putSerializable("arrival", arrival);
    outState.putSerializable("pathItem", pathItem);
  }


  @Override
  public void onResume() {
    super.onResume();
    if (data != null) { // onCreateView에서 data 생성되기 전 접근 방지.
      data.resume();
      render();
    }
    // Hiding the ad is attempted on every resume, and any exception from it is swallowed so
    // resuming carries on.
    try {
      UIAd.getInstance().hideAd();
    } catch (Exception e) {
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (data != null) { // onCreateView에서 data 생성되기 전 접근 방지.
      data.pause();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (data != null) { // onCreateView에서 data 생성되기 전 접근 방지.
      data.destroy();
    }
  }


  private void render() {
    bind.executePendingBindings();
  }


  /**
   * For n legs the list has 2n + 3 rows: 0 is the start, 1 the walk to the first leg, even
   * positions 2 to 2n the legs, odd positions between them the transfer walks, 2n + 1 the walk to
   * the arrival and 2n + 2 the end. With 2 legs, rows 0 to 6 are start, walk, leg 0, transfer, leg
   * 1, walk, end.
   */
  public static class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected MiniViewModel vm;
    protected Data data;
    private List<SearchPathItem.Path> list;
    private Context context;
    private AutoItem departure, arrival;

    public SearchAdapter(Context context, final MiniViewModel vm, final Data data, AutoItem departure, AutoItem arrival) {
      this.vm = vm;
      this.data = data;
      this.context = context;
      this.departure = departure;
      this.arrival = arrival;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      final RouteSearchResultDetailRowOldBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
          R.layout.route_search_result_detail_row_old,
          parent,
          false);
      bind.setV(vm);
      bind.setData(data);
      return new RowHolder(bind);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
      RowHolder rowHolder = (RowHolder) holder;
      // Visibility is reset on every bind because holders are recycled across row kinds; start and
      // end rows show only the marker icon, the others show title, icon and time.
      rowHolder.bind.startend.setVisibility(position == 0 || position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
      rowHolder.bind.title.setVisibility(position != 0 && position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
      rowHolder.bind.pathItem.setVisibility(position != 0 && position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
      rowHolder.bind.time.setVisibility(position != 0 && position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
      // The connector above is hidden on the first row and the one below on the last, so the line
      // runs only between steps.
      rowHolder.bind.startline.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
      rowHolder.bind.endline.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
      // Restores the text colors captured when the holder was created, since start and end rows
      // overwrite them with a fixed color.
      rowHolder.bind.desc.setTextColor(rowHolder.descColors);

      if (position == 0 || position == getItemCount() - 1) { // start, end
        String content;
        if (position == 0) {
          content = departure.name;
          rowHolder.bind.startline.setVisibility(View.GONE);
        } else {
          content = arrival.name;
          rowHolder.bind.endline.setVisibility(View.GONE);
        }
        rowHolder.bind.startend.setImageResource(position == 0 ? R.drawable.bs_ic_course_start : R.drawable.bs_ic_course_arrival);
        rowHolder.bind.desc.setText(content);
        rowHolder.bind.desc.setTextColor(Color.parseColor("#333333"));
      } else if (position == 1 || position == getItemCount() - 2) { // 출발지~정류장, 정류장~도착지
        rowHolder.bind.pathItem.setImageResource(R.drawable.bs_ic_course_walk);
        double distance = 0;
        boolean isDeparture = position == 1;
        if (isDeparture) {
          final SearchPathItem.Path departurePath = list.get(0);
          rowHolder.bind.title.setText(departure.name);
          // Distance from the departure place to the first leg's start; the leg's Y is passed in
          // the slot where the place's latitude goes, and X where its longitude goes.
          distance = App.getDistance(departure.latitude, departure.longitude, departurePath.getStartY(), departurePath.getStartX());
          rowHolder.bind.desc.setText(Html.fromHtml("<font color='#333333'>" + departurePath.getStartNameStr() + "</font>" + "까지 약" + App.getDistanceTransfer(distance) + " 걷기"), TextView.BufferType.SPANNABLE);
        } else {
          final SearchPathItem.Path arrivalPath = list.get(list.size() - 1);
          rowHolder.bind.title.setText(arrivalPath.getEndNameStr());
          distance = App.getDistance(arrivalPath.getEndY(), arrivalPath.getEndX(), arrival.latitude, arrival.longitude);
          rowHolder.bind.desc.setText(Html.fromHtml("<font color='#333333'>" + arrival.name + "</font>" + "까지 약" + App.getDistanceTransfer(distance) + " 걷기"), TextView.BufferType.SPANNABLE);
        }
        // The same distance drives both the text and the time; true is passed for walking rows,
        // while leg rows pass false.
        rowHolder.bind.time.setText(App.getTime(distance, true));
      } else {
        int actualPosition = position;
        // Even positions are legs: position 2k maps to list index k - 1, e.g. position 4 is leg 1.
        if (position % 2 == 0) { // 지하철, 버스
          final SearchPathItem.Path path = list.get(actualPosition / 2 - 1);
          // Kind 1 is drawn as a bus; every other kind is treated as subway.
          rowHolder.bind.pathItem.setImageResource(path.getKind() == 1 ? R.drawable.bs_ic_course_bus : R.drawable.bs_ic_course_subway);
          String typeName;
          String routeName;
          final SearchPathItem.Path endRouteChangePath;
          String changeName = null;
          Spannable sb;
          if (path.getKind() == 1) { // 버스
            typeName = data.bus().getBusTypeName(path.getRouteType());
            routeName = path.getRouteName();
            rowHolder.bind.title.setText(path.getStartNameStr());
            sb = new SpannableString(typeName + " " + routeName + " 승차 후, " + path.getEndNameStr() + " 하차");
            int bgColor = Color.parseColor("#" + data.bus().getBusTypeColor(path.getRouteType()));
            // The rounded background covers only the type name, characters 0 to typeName.length().
            sb.setSpan(new RoundBgSpan(context, bgColor, typeName.length()), 0, typeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          } else { // 지하철
            rowHolder.bind.title.setText(path.getStartName());
            typeName = App.reduceStation(path.getRouteName());
            typeName = App.replaceSuinBundang(typeName);
            // The flag stays true only when the shortened line name parses as an integer.
            boolean isBunddangNumerOnlyText = true;
            try {
              Integer.parseInt(typeName);
            } catch (Exception e) {
              isBunddangNumerOnlyText = false;
            }
            // only the color lookup uses the prefixed name
            String colorKey = typeName;
            if (isBunddangNumerOnlyText) {
              colorKey = "SEOUL" + typeName;
            }
            routeName = path.getStartName();
            // position / 2 is the index of the next leg; for the last leg it equals list.size(),
            // so no next leg exists.
            if (position / 2 < list.size()) {
              endRouteChangePath = list.get(position / 2);
            } else {
              endRouteChangePath = null;
            }
            // A transfer is named only when the next leg is a subway on a different line; a
            // following bus, the same line or no next leg gives the plain drop-off text.
            if (endRouteChangePath == null
                || endRouteChangePath.getKind() == 1
                || path.getRouteName().equals(endRouteChangePath.getRouteName())) {
              changeName = null;
            } else {
              changeName = endRouteChangePath.getRouteName();
            }
            int colorId = data.bus().getSubwayColorId(colorKey);
            int bgColor = context.getResources().getColor(colorId);
            sb = new SpannableString(typeName + " " + routeName + " 승차 후, " + path.getEndNameStr() + (changeName == null ? " 하차" : "에서 " + changeName + " 환승"));
            sb.setSpan(new RoundBgSpan(context, bgColor, typeName.length()), 0, typeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          // Offsets follow the text layout: the route name starts after the type name and a space,
          // and the end name starts 7 characters after the route name, the length of " 승차 후, ".
          // With a 2-character type and a 3-character route, the route name spans 3 to 6 and the
          // end name starts at 13.
          sb.setSpan(new ForegroundColorSpan(0xFF333333), typeName.length() + 1, typeName.length() + 1 + routeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          sb.setSpan(new ForegroundColorSpan(0xFF333333), typeName.length() + 1 + routeName.length() + 7, typeName.length() + 1 + routeName.length() + 7 + path.getEndNameStr().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          if (changeName != null) {
            // The change name starts 3 characters after the end name, the length of "에서 ".
            sb.setSpan(new ForegroundColorSpan(0xFF333333), typeName.length() + 1 + routeName.length() + 7 + path.getEndNameStr().length() + 3, typeName.length() + 1 + routeName.length() + 7 + path.getEndNameStr().length() + 3 + changeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }

          // Leg time is estimated from the distance between the leg's start and end coordinates.
          double distance = App.getDistance(path.getStartY(), path.getStartX(), path.getEndY(), path.getEndX());

          String busTimeStr = App.getTime(distance, false);
          CenteredImageSpan span = new CenteredImageSpan(context.getResources().getDrawable(R.drawable.bs_bar_grey), 4);
          SpannableString str = new SpannableString(busTimeStr + "|" + path.getStopCount() + "개 " + (path.getKind() == 1 ? "정류장" : "역"));
          // The "|" right after the time is drawn as the grey bar image instead of the character.
          str.setSpan(span, busTimeStr.length(), busTimeStr.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          rowHolder.bind.time.setText(str);
          rowHolder.bind.desc.setText(sb);
          rowHolder.setItem(path, vm);
        } else { // 환승
          // Odd positions between legs are transfers: position 2k + 1 joins leg k - 1 and leg k,
          // e.g. position 3 joins legs 0 and 1.
          final SearchPathItem.Path path1 = list.get((actualPosition - 1) / 2 - 1);
          final SearchPathItem.Path path2 = list.get((actualPosition - 1) / 2);
          rowHolder.bind.pathItem.setImageResource(R.drawable.bs_ic_course_walk);
          rowHolder.bind.title.setText(path1.getEndNameStr());
          final double distance2 = App.getDistance(path1.getEndY(), path1.getEndX(), path2.getStartY(), path2.getStartX());
          final String desc3 = "<font color='#333333'>" + path2.getStartNameStr() + "</font>" + " 까지 약 " + App.getDistanceTransfer(distance2) + " 걷기";
          rowHolder.bind.desc.setText(Html.fromHtml(desc3), TextView.BufferType.SPANNABLE);
          rowHolder.bind.time.setText(App.getTime(distance2, true));
        }
      }

    }

    @Override
    public int getItemCount() {
      // Two rows per leg plus start, two outer walks and end, minus one because n legs need only n
      // - 1 transfers: 2n + 3, e.g. 7 for 2 legs; a null list gives 0.
      return list == null ? 0 : list.size() * 2 + 4 - 1;
    }

    /**
     * The whole list is replaced and all rows redrawn, since each row's kind and content depend on
     * its position relative to the total count.
     */
    public void render(List<SearchPathItem.Path> list) {
      this.list = list;
      BS.log("list.size()" + this.list.size());
      notifyDataSetChanged();
    }
  }

  private static class RowHolder extends RecyclerView.ViewHolder {
    private final RouteSearchResultDetailRowOldBinding bind;
    /**
     * Text colors of desc as inflated, kept so onBindViewHolder can undo the fixed color set on
     * start and end rows.
     */
    private final ColorStateList descColors;

    public RowHolder(final RouteSearchResultDetailRowOldBinding bind) {
      super(bind.getRoot());
      this.bind = bind;
      this.descColors = bind.desc.getTextColors();
    }

    public void setItem(final SearchPathItem.Path item, final MiniViewModel vm) {
      bind.setItem(item);
      bind.setV(vm);
      bind.executePendingBindings();
    }
  }
}
