/*
 * Shows a screen where the user picks cities grouped under areas, and saves that choice back to
 * the bus data. onCreateView turns the flat city list into Region groups, where each group starts
 * at an item flagged isArea. RegionAdapter then shows one expandable row per group, and each row
 * holds a nested CityAdapter grid. The checked state lives on the shared LocalItem objects, which
 * change through the "citySelected" action, the per-row select-all button, or a "regionSearch"
 * fragment result. The "save" action writes every item back, broadcasts "region_changed" and
 * navigates back, while cancel and the back key are refused whenever the stored user list is
 * empty.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talrevia.mapsdk.EnterRegionCallback;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.data.item.Region;
import galtaren.smarterbus.databinding.ItemRegionSettingCityBinding;
import galtaren.smarterbus.databinding.RegionSettingBinding;
import galtaren.smarterbus.databinding.RowRegionSettingBinding;
import galtaren.smarterbus.interfaces.OnBackPressListener;
import galtaren.smarterbus.interfaces.OnItemClickListener;
import galtaren.smarterbus.ui.util.StartSnapLinearLayoutManager;

public class UIRegionSetting extends Fragment
    implements MiniViewModelOwner, OnBackPressListener, OnItemClickListener, FragmentResultListener {

  private RegionSettingBinding binding;

  private Data data;
  private RegionAdapter regionAdapter;

  public UIRegionSetting() {
    lifecycle();
  }

  /**
   * Registers the named actions this screen's bindings can fire; each lambda gets its arguments as
   * the array a and returns null.
   */
  @Override public void initViewModel(MiniViewModel vm) {
    vm.addAct("cancel", a -> {
      // Checks the stored user list, not the adapter, so unsaved ticks do not count and the screen
      // cannot be left until a selection has been saved at least once.
      List<LocalItem> list = data.bus().getLocalItemListOfUser(false);
      if (list == null || list.isEmpty()) {
        Toast.makeText(vm.fragment().getActivity(),
            "지역을 하나 이상 선택해주세요.", Toast.LENGTH_SHORT).show();
      } else {
        Router.Navigation.goBack(vm);
      }
      return null;
    }).addAct("save", a -> {
      // When regionAdapter is null both blocks are skipped, so "save" then does nothing at all.
      if (regionAdapter != null) {
        if (regionAdapter.getSelectedCount() == 0) {
          Toast.makeText(vm.fragment().getActivity(),
              "지역을 하나 이상 선택해주세요.", Toast.LENGTH_SHORT).show();
          return null;
        }
      }
      if (regionAdapter != null) {
        UIRegionSetting regionSetting = (UIRegionSetting) vm.fragment();
        // Counts only the checked cities of the first region: exactly 1 or 2 opens the suggestion
        // dialog, while 0, or 3 or more, saves directly.
        int sudoCheckedCount = regionAdapter.getCapitalAreaCheckedCount();
        if (sudoCheckedCount == 1 || sudoCheckedCount == 2) {
          UIDialog dialog = UIDialog.get(vm.fragment().getActivity(), "isSudoChecked");
          dialog.setViewLayout("수도권 전체 지역을 선택하시는 편이 좋습니다. 수도권 전체를 선택하시겠습니까?");
          // Both buttons dismiss the dialog before saving, because save navigates away; only "yes"
          // first checks every city of the first region.
          dialog.getPositiveButton("예").setOnClickListener(view -> {
            regionAdapter.selectAllCapitalArea();
            dialog.dismiss();
            regionSetting.save(vm);
          });
          dialog.getNegativeButton("아니오").setOnClickListener(view -> {
            dialog.dismiss();
            regionSetting.save(vm);
          });
          dialog.show();
        } else {
          regionSetting.save(vm);
        }
      }
      return null;
    }).addAct("enterRegion", a -> {
      new EnterRegionCallback(vm).apply(null);
      return null;
    }).addAct("citySelected", a -> {
      ((UIRegionSetting) vm.fragment()).selectCity((Integer) a[0], (LocalItem) a[1]);
      return null;
    });
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    MiniViewModel vm = viewModel();
    binding = DataBindingUtil.inflate(inflater, R.layout.region_setting, container, false);
    binding.setV(vm);
    binding.setParent(this);

    // Without a context or a Data instance the bare layout is returned with no adapter, which is
    // why later handlers check regionAdapter and data for null.
    if (getContext() == null) {
      return binding.getRoot();
    }

    data = Data.instance(getContext().getApplicationContext());
    if (data == null) {
      return binding.getRoot();
    }

    List<LocalItem> cityList = data.bus().getCityList();
    List<Region> regionList = new ArrayList<>();
    Region area = null;
    // Folds the flat list into groups, dropping any city before the first area item: [A1, c1, c2,
    // A2, c3] gives A1{c1, c2} and A2{c3}. The last group is added at the final index because no
    // later area item follows to flush it.
    for (int i = 0; i < cityList.size(); i++) {
      LocalItem item = cityList.get(i);
      if (item.isArea) {
        if (area != null) {
          regionList.add(area);
        }
        area = new Region(item);
      } else if (area != null) {
        area.cities.add(item);
      }
      if (i == cityList.size() - 1) {
        regionList.add(area);
      }
    }

    regionAdapter = new RegionAdapter(getContext(), vm, regionList, this);
    // Item ids are plain positions, which stay valid because the region list is never reordered
    // after this point.
    regionAdapter.setHasStableIds(true);
    StartSnapLinearLayoutManager layoutManager = new StartSnapLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(regionAdapter);
    binding.recyclerView.setHasFixedSize(true);
    // Turns off change animations so the many notifyItemChanged rebinds do not cross-fade the
    // rows.
    if (binding.recyclerView.getItemAnimator() != null) {
      ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Listens on the parent manager for the search screen's result; passing this as the lifecycle
    // owner delivers results only while this fragment is started.
    getParentFragmentManager().setFragmentResultListener("regionSearch", this, this);
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      // Hides the activity's ad container while this screen is shown; any failure is ignored.
      if (getActivity() != null && getActivity().findViewById(R.id.adViewContainer) != null) getActivity().findViewById(R.id.adViewContainer).setVisibility(View.GONE);
    } catch (Exception e) {
    }
  }

  @Override
  public boolean onBackPressed() {
    // Returning true consumes the back press, and that happens only while the stored selection is
    // empty.
    if (data == null || getActivity() == null) {
      return false;
    }
    List<LocalItem> lastSelected = data.bus().getLocalItemListOfUser(false);
    if (lastSelected == null || lastSelected.isEmpty()) {
      Toast.makeText(getActivity(), "지역을 하나 이상 선택해주세요.", Toast.LENGTH_SHORT).show();
      return true;
    }

    return false;
  }

  @Override
  public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
    if (getContext() == null) {
      return;
    }

    if ("regionSearch".equals(requestKey)) {
      // selectCity marks the found city checked and flags its row to expand on the next bind. The
      // scroll is posted 200 ms later so the rebind runs before scrolling starts.
      LocalItem selected = (LocalItem) result.getSerializable("city");
      if (regionAdapter != null) {
        int position = regionAdapter.selectCity(selected);
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.recyclerView.smoothScrollToPosition(position), 200);
      }
    }
  }

  @Override
  public void onItemClick(View view, int position, int code, Object data) {
    // Called by RegionViewHolder when a row is expanded, so the opened row scrolls into view.
    binding.recyclerView.smoothScrollToPosition(position);
  }

  private void save(MiniViewModel vm) {
    if (data == null || regionAdapter == null || vm == null) {
      return;
    }

    // Includes every area item and every city whether checked or not; the isChecked flags carry
    // the choice. The earlier zero-count check keeps this list non-null on the "save" path.
    List<LocalItem> newSelected = regionAdapter.getAllCities();
    data.bus().updateLocalItemListOfUser(Objects.requireNonNull(newSelected));
    if (vm.fragment() != null && vm.fragment().getActivity() != null) {
      // The broadcast is sent before going back so that listeners can refresh.
      LocalBroadcastManager.getInstance(vm.fragment().getActivity()).sendBroadcast(new Intent("region_changed"));
      Toast.makeText(vm.fragment().getActivity(), "변경사항이 저장되었습니다.", Toast.LENGTH_SHORT).show();
    }
    Router.Navigation.goBack(vm);
  }

  private void selectCity(Integer areaId, LocalItem ci) {
    if (areaId == null) {
      return;
    }
    // Flips the flag on the tapped item itself, then updateRegion copies it onto the matching city
    // and rebinds that row.
    ci.isChecked = !ci.isChecked;
    regionAdapter.updateRegion(areaId, ci);
  }

  /**
   * One region row: a header with select-all and a dropdown toggle, plus an inner grid of that
   * region's cities.
   */
  private static class RegionViewHolder extends RecyclerView.ViewHolder {
    private RowRegionSettingBinding binding;
    private MiniViewModel vm;
    private CityAdapter cityAdapter;
    private OnItemClickListener onItemClickListener;

    private RegionViewHolder(Context context, MiniViewModel vm, RowRegionSettingBinding binding, OnItemClickListener onItemClickListener) {
      super(binding.getRoot());
      this.vm = vm;
      this.binding = binding;
      this.onItemClickListener = onItemClickListener;
      binding.setExpanded(false);
      this.binding.selectAll.setOnClickListener(v -> {
        Region region = this.binding.getRegion();
        if (region == null) {
          return;
        }
        // Acts as a toggle: if any city is checked all are cleared, otherwise all are checked.
        // cityAdapter exists by then because setItem runs on bind, before any click.
        region.setAllChecked(!region.hasAnySelected());
        this.binding.setRegion(region);
        cityAdapter.notifyDataSetChanged();
      });
      this.binding.dropdownLayout.setOnClickListener(v -> {
        // Only expanding reports to the listener, with code -1; collapsing just flips the flag.
        boolean expanded = binding.getExpanded();
        binding.setExpanded(!expanded);
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && this.onItemClickListener != null) {
          if (!expanded) {
            this.onItemClickListener.onItemClick(binding.dropdownLayout, position, -1, binding.getRegion());
          }
        }
      });

      // Adding both decorations draws divider lines between columns and between rows of the city
      // grid.
      DividerItemDecoration horizontal = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
      horizontal.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_region_setting_city_divider));

      DividerItemDecoration vertical = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
      vertical.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_region_setting_city_divider));

      this.binding.recyclerView.addItemDecoration(horizontal);
      this.binding.recyclerView.addItemDecoration(vertical);
      this.binding.recyclerView.setHasFixedSize(true);
    }

    private void setItem(Context context, Region item, boolean isSearchedResult) {
      // A recycled holder that now shows a different region starts collapsed, while rebinding the
      // same region keeps its state; a search result always forces the row open.
      if (binding.getRegion() != item) {
        binding.setExpanded(false);
      }
      binding.setRegion(item);
      if (isSearchedResult) {
        binding.setExpanded(true);
      }

      // The inner adapter and grid are built once per holder; later binds reuse them, swapping the
      // list and span count. Area id 600 gets 2 columns, all others 3.
      if (cityAdapter == null) {
        cityAdapter = new CityAdapter(vm, item.area.areaId, item.cities);
        cityAdapter.setHasStableIds(true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, item.area.areaId == 600 ? 2 : 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(cityAdapter);
      } else {
        ((GridLayoutManager) binding.recyclerView.getLayoutManager()).setSpanCount(item.area.areaId == 600 ? 2 : 3);
        cityAdapter.setList(item.area.areaId, item.cities);
        cityAdapter.notifyDataSetChanged();
      }
    }
  }

  private static class CityViewHolder extends RecyclerView.ViewHolder {
    private ItemRegionSettingCityBinding binding;

    private CityViewHolder(ItemRegionSettingCityBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    private void setItem(int areaId, LocalItem item) {
      binding.setAreaId(areaId);
      binding.setItem(item);
    }
  }

  private static class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private MiniViewModel vm;
    private List<Region> list;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 equals RecyclerView.NO_POSITION, meaning no searched row is pending.
     */
    private int selectedPosition = -1;

    private RegionAdapter(Context context, MiniViewModel vm, List<Region> list, OnItemClickListener onItemClickListener) {
      this.context = context;
      this.vm = vm;
      this.list = list;
      this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      RowRegionSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
          R.layout.row_region_setting, parent, false);
      return new RegionViewHolder(context, vm, binding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      RegionViewHolder viewHolder = (RegionViewHolder) holder;
      // selectedPosition is a one-shot flag. Binding the searched row clears it, so only that
      // bind can expand the searched row.
      boolean isSearchedResult = selectedPosition != RecyclerView.NO_POSITION && position == selectedPosition;
      if (isSearchedResult) {
        selectedPosition = RecyclerView.NO_POSITION;
      }
      viewHolder.setItem(context, list.get(position), isSearchedResult);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getItemCount() {
      return list == null ? 0 : list.size();
    }

    /**
     * The Integer areaId is unboxed for the comparison, and every region whose area matches is
     * rebound.
     */
    private void updateRegion(Integer areaId, LocalItem item) {
      if (list == null) {
        return;
      }
      for (int i = 0; i < list.size(); i++) {
        Region region = list.get(i);
        if (region.area.areaId == areaId) {
          for (LocalItem ci : region.cities) {
            if (ci.cityId == item.cityId) {
              ci.isChecked = item.isChecked;
            }
          }
          notifyItemChanged(i);
        }
      }
    }

    /**
     * Returns the region's position, or NO_POSITION when the item is null or not found, in which
     * case nothing is flagged.
     */
    private int selectCity(LocalItem localItem) {
      int position = findRegionPosition(localItem);
      if (position != RecyclerView.NO_POSITION) {
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
      }
      return position;
    }

    private int findRegionPosition(LocalItem localItem) {
      if (localItem == null || list == null) {
        return RecyclerView.NO_POSITION;
      }
      for (int i = 0; i < list.size(); i++) {
        Region region = list.get(i);
        if (region.area.areaId == localItem.areaId) {
          for (LocalItem ci : region.cities) {
            // The first city matching both the area id and the city id is checked here, as a side
            // effect of the lookup.
            if (ci.cityId == localItem.cityId) {
              ci.isChecked = true;
              return i;
            }
          }
        }
      }
      return RecyclerView.NO_POSITION;
    }

    private int getSelectedCount() {
      if (list == null) {
        return 0;
      }

      int count = 0;
      for (Region region : list) {
        // Sums the checked cities across all regions, as reported by each Region; the "save"
        // action refuses to continue when the total is 0.
        count += region.getCheckCityCount();
      }
      return count;
    }

    private int getCapitalAreaCheckedCount() {
      if (list == null || list.isEmpty()) {
        return 0;
      }
      // Looks only at list.get(0), so the first group built in onCreateView must be the one meant.
      return list.get(0).getCheckCityCount();
    }

    // 수도권(첫 번째 지역)의 모든 도시를 선택한다.
    private void selectAllCapitalArea() {
      if (list == null || list.isEmpty()) {
        return;
      }
      for (LocalItem item : list.get(0).cities) {
        item.isChecked = true;
      }
    }

    private List<LocalItem> getAllCities() {
      if (list == null || list.isEmpty()) {
        // Returns null for an empty list, which save turns into an exception through
        // requireNonNull.
        return null;
      }

      List<LocalItem> fullList = new ArrayList<>();
      for (Region region : list) {
        fullList.add(region.area);
        fullList.addAll(region.cities);
      }
      return fullList;
    }
  }

  /**
   * Grid of one region's cities; the same vm is handed to every item binding, and a single adapter
   * is reused as its holder is rebound to other regions.
   */
  private static class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private MiniViewModel vm;
    private int areaId;
    private List<LocalItem> cities;

    private CityAdapter(MiniViewModel vm, int areaId, List<LocalItem> cities) {
      this.vm = vm;
      this.areaId = areaId;
      this.cities = cities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ItemRegionSettingCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
          R.layout.item_region_setting_city, parent, false);
      // Set once at creation, since the vm is the same for every item, while the area id and the
      // item are set on each bind.
      binding.setVm(vm);
      return new CityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((CityViewHolder) holder).setItem(areaId, cities.get(position));
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public int getItemCount() {
      return cities != null ? cities.size() : 0;
    }

    /**
     * Does not notify the view itself; RegionViewHolder.setItem calls notifyDataSetChanged right
     * after.
     */
    private void setList(int areaId, List<LocalItem> cities) {
      this.areaId = areaId;
      this.cities = cities;
    }
  }
}
