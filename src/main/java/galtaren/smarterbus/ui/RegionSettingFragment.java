/*
 * Shows a screen of areas, each row expandable into a grid of its cities, and saves the user's
 * choice. onCreateView splits the flat city list from Data into Region groups for RegionAdapter,
 * whose RegionViewHolder holds a nested CityAdapter per row. A "regionSearch" fragment result
 * marks the found city checked, makes the next bind of that row expand it, and scrolls there 200
 * ms later. onBindViewModel registers named callbacks on the view model; saveRegions flattens the
 * regions back into one list, stores it, broadcasts "region_changed" and dismisses the screen.
 * Back press is refused while the user's stored list is empty.
 */
package galtaren.smarterbus.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;
import com.talrevia.mapsdk.CancelRegionCallback;
import com.talrevia.mapsdk.EnterRegionCallback;
import com.talrevia.mapsdk.ItemRegionSettingCityBinding;
import com.talrevia.mapsdk.MiniViewModelOwnerHelper;
import com.talrevia.mapsdk.RegionSettingBinding;
import com.talrevia.mapsdk.RegionViewClickListener;
import com.talrevia.mapsdk.RowRegionSettingBinding;
import com.talrevia.mapsdk.SaveRegionCallback;
import com.talrevia.mapsdk.ViewHolderClickListener;
import com.talrevia.mapsdk.ViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import galtaren.smarterbus.R;
import galtaren.smarterbus.RegionSettingNavigator;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.data.item.Region;
import galtaren.smarterbus.interfaces.OnBackPressListener;
import galtaren.smarterbus.interfaces.OnItemClickListener;
import galtaren.smarterbus.ui.util.StartSnapLinearLayoutManager;

public class RegionSettingFragment extends Fragment implements MiniViewModelOwner, OnBackPressListener, OnItemClickListener, FragmentResultListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * binding, data and adapter are set in onCreateView; data and adapter stay null when that
     * method returns early.
     */
    public RegionSettingBinding binding;

    public Data data;

    public RegionAdapter adapter;

    /**
     * Helper setup happens in the constructor, so it precedes _on_create and onCreateView.
     */
    public RegionSettingFragment() {
        MiniViewModelOwnerHelper.init(this);
    }

    /**
     * Runs on the ON_CREATE lifecycle event through the annotation and forwards to the helper;
     * _on_destroy does the same for ON_DESTROY.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void _on_create() {
        MiniViewModelOwnerHelper.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void _on_destroy() {
        MiniViewModelOwnerHelper.onDestroy(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same view model is bound to the layout here and passed down to every row and city
        // cell.
        MiniViewModel viewModel = MiniViewModelOwnerHelper.getViewModel(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.region_setting, container, false);

        binding.setViewModel(viewModel);
        binding.d();

        // Returning early leaves data and adapter null; onFragmentResult, onBackPressed and
        // saveRegions each check for that and then do nothing.
        if (getContext() == null) return binding.getRoot();

        // 데이터
        data = Data.instance(getContext().getApplicationContext());
        if (data == null) return binding.getRoot();

        // 데이터에서 지역 리스트를 구한다. (시/도 <-> 구/군)
        List<LocalItem> mixedLocalItemList = data.bus().getCityList();

        // The city list is flat: an area item followed by its cities. [A1, c1, c2, A2, c3] becomes
        // Region(A1){c1, c2} and Region(A2){c3}; cities before the first area are dropped because
        // region is still null.
        ArrayList<Region> regions = new ArrayList<>();

        Region region = null;
        for (int i = 0; i < mixedLocalItemList.size(); i++) {
            LocalItem item = mixedLocalItemList.get(i);
            if (item.isArea) {
                // A region is added only when the next area starts, so the last one needs the
                // check below.
                if (region != null) {
                    regions.add(region);
                }

                region = new Region(item);
            } else {
                if (region != null) {
                    region.cities.add(item);
                }
            }

            // The final element closes the pending region, since no later area item does it; an
            // empty list adds no region.
            if (i == (mixedLocalItemList.size() - 1)) {
                regions.add(region);
            }
        }

        // 지역 리스트를 보여준다.
        adapter = new RegionAdapter(getContext(), viewModel, regions, this);
        // Stable ids are positions, from getItemId below.
        adapter.setHasStableIds(true);

        StartSnapLinearLayoutManager layoutManager = new StartSnapLinearLayoutManager(getContext());
        binding.regionList.setLayoutManager(layoutManager);
        binding.regionList.setAdapter(adapter);
        binding.regionList.setHasFixedSize(true);
        // Change animations are turned off so notifyItemChanged rebinds the row in place, without
        // a cross-fade.
        if (binding.regionList.getItemAnimator() != null) {
            ((SimpleItemAnimator) binding.regionList.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        return binding.getRoot();
    }

    @Override
    public void onFragmentResult(@NonNull String apiKey, @NonNull Bundle args) {
        if (getContext() == null) return;

        // The key matches the listener registered in onViewCreated; args carry the picked city
        // under "city".
        if ("regionSearch".equals(apiKey)) {
            LocalItem local = (LocalItem) args.getSerializable("city");

            int position = -1;
            if (adapter != null) {
                List<Region> regionList = adapter.regions;
                if (local != null && regionList != null) {
                    // The labeled break stops both loops at the first city whose areaId and cityId
                    // both match.
                    search:
                    for (int i = 0; i < regionList.size(); i++) {
                        Region region = regionList.get(i);
                        if (region.area.areaId == local.areaId) {
                            for (LocalItem city : region.cities) {
                                if (city.cityId == local.cityId) {
                                    // The flag is set on the LocalItem held by the adapter, which
                                    // is the object saveRegions later stores.
                                    city.isChecked = true;
                                    position = i;
                                    break search;
                                }
                            }
                        }
                    }
                }

                if (position != -1) {
                    // onBindViewHolder consumes this value, so the matching row expands on this
                    // rebind only.
                    adapter.selectedPosition = position;
                    adapter.notifyItemChanged(position);
                }
                // Copied into an effectively final local for use inside the Runnable.
                int finalPosition = position;
                // The scroll runs 200 ms later on the main looper and only when the list has at
                // least two rows and a match was found.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null &&
                                        adapter.getItemCount() > 1) {
                                    if (finalPosition != -1) {
                                        binding.regionList.smoothScrollToPosition(finalPosition);
                                    }
                                }
                            }
                        }, 200);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (data != null && getActivity() != null) {
            List<LocalItem> localItemListOfUser = data.bus().getLocalItemListOfUser(false);
            if (localItemListOfUser == null || localItemListOfUser.isEmpty()) {
                Toast.makeText(getActivity(), "지역을 하나 이상 선택해주세요.", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This fragment is both lifecycle owner and listener, so results arrive only while it is
        // active.
        getParentFragmentManager().setFragmentResultListener("regionSearch", this, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The ad container is hidden on every resume; nothing in this class shows it again.
        FrameLayout adViewContainer = null;
        Activity activity = getActivity();
        if (activity != null) {
            adViewContainer = activity.findViewById(R.id.adViewContainer);
        }

        if (adViewContainer != null) {
            adViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewModel(@NonNull MiniViewModel viewModel) {
        // Each callback is registered under a string key on the view model.
        viewModel.addCallback("cancel", new CancelRegionCallback(this, viewModel)); // 취소 버튼을 눌렀을 때 호출될 콜백 함수 등록
        viewModel.addCallback("save", new SaveRegionCallback(this, viewModel)); // 저장 버튼을 눌렀을 때 호출될 콜백 함수 등록
        viewModel.addCallback("enterRegion", new EnterRegionCallback(viewModel)); // 지역선택 버튼을 눌렀을 때 호출될 콜백 함수 등록
        viewModel.addCallback("citySelected", new ViewModelCallback(viewModel, 1)); // 도시선택 버튼을 눌렀을 때 호출될 콜백 함수 등록
    }

    // 선택된 지역을 저장하고 변경을 알린 뒤 화면을 닫는다.
    public final void saveRegions(MiniViewModel viewModel) {
        // Nothing is saved unless data, adapter and viewModel are all present.
        Data currentData = data;
        if (currentData != null && adapter != null && viewModel != null) {
            BusData busData = currentData.bus();
            List<Region> regionList = adapter.regions;
            ArrayList<LocalItem> items;
            // Flattens back to the shape onCreateView split: Region(A1){c1, c2} gives [A1, c1,
            // c2]. A null or empty region list leaves items null, and requireNonNull then throws a
            // NullPointerException before anything is stored.
            if (regionList != null && !regionList.isEmpty()) {
                items = new ArrayList<>();
                for (Region region : regionList) {
                    items.add(region.area);
                    items.addAll(region.cities);
                }
            } else {
                items = null;
            }
            Objects.requireNonNull(items);
            busData.updateLocalItemListOfUser(items);
            Fragment fragment = viewModel.fragment;
            // Broadcast and toast need the view model's fragment to be attached; dismissal below
            // happens either way.
            if (fragment != null && fragment.getActivity() != null) {
                LocalBroadcastManager.getInstance(viewModel.fragment.getActivity()).sendBroadcast(new Intent("region_changed"));
                Toast.makeText(viewModel.fragment.getActivity(), "변경사항이 저장되었습니다.", Toast.LENGTH_SHORT).show();
            }
            RegionSettingNavigator.dismiss(viewModel);
        }
    }

    @Override
    public MiniViewModel getViewModel() {
        return MiniViewModelOwnerHelper.getViewModel(this);
    }

    @Override
    public final void present(FragmentManager fragmentManager, Object[] parameter) {
        MiniViewModelOwnerHelper.present(this, fragmentManager, parameter);
    }

    @Override
    public final boolean isMiniActive() {
        return MiniViewModelOwnerHelper.isMiniActive(this);
    }

    @Override
    public final void setMiniType(MiniType type) {
        MiniViewModelOwnerHelper.setMiniType(this, type);
    }

    @Override
    public void onItemClick(int index) {
        binding.regionList.smoothScrollToPosition(index);
    }

    /**
     * Binds one Region per row; regions is the list saveRegions reads back, so changes made to its
     * items persist there.
     */
    public static final class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Context context;
        public final List<Region> regions;
        public final MiniViewModel viewModel;
        public final OnItemClickListener itemClickListener;

        /**
         * -1 means no row to expand. Set by onFragmentResult and cleared by the bind of that row,
         * so the expand is applied at most once.
         */
        public int selectedPosition = -1;

        public RegionAdapter(Context context, MiniViewModel viewModel, ArrayList<Region> regions, OnItemClickListener itemClickListener) {
            this.context = context;
            this.viewModel = viewModel;
            this.regions = regions;
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowRegionSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_region_setting, parent, false);

            return new RegionViewHolder(context, viewModel, binding, itemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RegionViewHolder regionViewHolder = (RegionViewHolder) holder;

            // With selectedPosition 3, binding row 2 leaves it alone, while binding row 3 expands
            // that row and resets it to -1.
            boolean imageChanged = false;
            if (selectedPosition != -1) {
                imageChanged = position == selectedPosition;
            }
            if (imageChanged) {
                selectedPosition = -1;
            }

            Region region = regions.get(position);

            RowRegionSettingBinding binding = regionViewHolder.binding;
            // Compared by reference before setRegion replaces it, to tell a rebind of the same
            // area from holder reuse.
            boolean sameRegion = binding.getRegion() == region;
            binding.setRegion(region);
            // The selected row expands. A holder reused for another area drops the state of the
            // area it showed before; a rebind of the same area keeps it.
            if (imageChanged) {
                binding.setExpanded(true);
            } else if (!sameRegion) {
                binding.setExpanded(false);
            }

            // The nested adapter is created on a holder's first bind; later binds reuse it and
            // only swap its areaId and cities.
            if (regionViewHolder.cityAdapter == null) {
                int areaId = region.area.areaId;
                List<LocalItem> cities = region.cities;

                regionViewHolder.cityAdapter = new CityAdapter(regionViewHolder.viewModel, areaId, cities);
                regionViewHolder.cityAdapter.setHasStableIds(true);

                // The span count is chosen here and updated on later binds. Area
                // 600 gets two columns and every other area gets three.
                int spanCount = 0;
                if (region.area.areaId == 600) {
                    spanCount = 2;
                } else {
                    spanCount = 3;
                }

                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
                binding.cityList.setLayoutManager(gridLayoutManager);
                binding.cityList.setAdapter(regionViewHolder.cityAdapter);
            } else {
                int areaId = region.area.areaId;
                List<LocalItem> cities = region.cities;

                regionViewHolder.cityAdapter.areaId = areaId;
                regionViewHolder.cityAdapter.cities = cities;
                ((GridLayoutManager) binding.cityList.getLayoutManager()).setSpanCount(areaId == 600 ? 2 : 3);
                // The whole city list is replaced, so the entire nested list is refreshed.
                regionViewHolder.cityAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // A null region list counts as zero rows.
            return regions == null ? 0 : regions.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so they follow list order rather than the identity of a region.
            return position;
        }
    }

    /**
     * One-time setup per holder; the constructor runs only when a holder is created, not on each
     * bind.
     */
    public static final class RegionViewHolder extends RecyclerView.ViewHolder {
        public final MiniViewModel viewModel;
        public final RowRegionSettingBinding binding;
        public final OnItemClickListener itemClickListener;
        public CityAdapter cityAdapter;

        public RegionViewHolder(Context context, MiniViewModel viewModel, RowRegionSettingBinding binding, OnItemClickListener itemClickListener) {
            super(binding.getRoot());

            this.viewModel = viewModel;
            this.binding = binding;
            this.itemClickListener = itemClickListener;

            // 초기값 세팅
            binding.setExpanded(false);

            ViewHolderClickListener buttonListener = new ViewHolderClickListener(this, 1);
            binding.regionButton.setOnClickListener(buttonListener);

            RegionViewClickListener viewListener = new RegionViewClickListener(this, binding);
            binding.regionView.setOnClickListener(viewListener);

            // A horizontal and a vertical divider with the same drawable draw grid lines both
            // ways; adding them here, once per holder, keeps rebinds from stacking decorations.
            DividerItemDecoration decorationBottom = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            decorationBottom.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_region_setting_city_divider));
            DividerItemDecoration decorationRight = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decorationRight.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_region_setting_city_divider));

            binding.cityList.addItemDecoration(decorationBottom);
            binding.cityList.addItemDecoration(decorationRight);
            binding.cityList.setHasFixedSize(true);


        }
    }

    public static final class CityViewHolder extends RecyclerView.ViewHolder {
        public final ItemRegionSettingCityBinding binding;

        public CityViewHolder(ItemRegionSettingCityBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * areaId and cities are mutable so RegionAdapter can point a reused adapter at another area.
     */
    public static final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final MiniViewModel viewModel;
        public int areaId;
        public List<LocalItem> cities;

        public CityAdapter(MiniViewModel viewModel, int areaId, List<LocalItem> cities) {
            this.viewModel = viewModel;
            this.areaId = areaId;
            this.cities = cities;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRegionSettingCityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_region_setting_city, parent, false);

            // The view model is set once per cell; area id and city are set on every bind.
            binding.setViewModel(viewModel);

            return new CityViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CityViewHolder cityViewHolder = (CityViewHolder) holder;

            int r = areaId;
            LocalItem city = cities.get(position);
            cityViewHolder.binding.setAreaId(r);
            cityViewHolder.binding.setCity(city);
        }

        @Override
        public int getItemCount() {
            // A null city list counts as zero cells.
            return cities != null ? cities.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, as in RegionAdapter.
            return position;
        }
    }

}
