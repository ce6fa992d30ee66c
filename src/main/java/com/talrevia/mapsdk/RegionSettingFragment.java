/*
 * Shows a region settings screen: a vertical list of regions, each an area item with its cities,
 * where every region row holds its own grid of cities. onCreateView groups the data source's flat
 * city list into Region objects and gives them to a RegionAdapter, whose holders each own a
 * CityAdapter; the screen's view model is passed down to every item binding. A regionSearch result
 * checks the matching city and marks its row for a one-time highlight. saveRegions flattens the
 * regions back into local items for the bus data, broadcasts region_changed, shows a toast and
 * navigates back. Back press is consumed while the user's stored list is empty.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.data.item.Region;
import galtaren.smarterbus.interfaces.OnBackPressListener;
import galtaren.smarterbus.interfaces.OnItemClickListener;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.ui.util.StartSnapLinearLayoutManager;

@AndroidEntryPoint
public class RegionSettingFragment extends BaseHiltFragment implements MiniViewModelOwner, OnBackPressListener, OnItemClickListener, FragmentResultListener {
   /**
    * Injected by Hilt; saveRegions and onBackPressed check it for null, while onCreateView uses it
    * directly once a context exists.
    */
   @Inject
    public Data dataSource;
   public RegionSettingBinding binding;
   /**
    * Set in onCreateView; saveRegions does nothing and onFragmentResult skips its search while it
    * is null.
    */
   public RegionSettingFragment.RegionAdapter regionAdapter;

   /**
    * Adapter for one region's city grid; each bind passes the region's area id and the city to the
    * item binding. Item ids are positions, so they stay stable only while the list is not
    * reordered.
    */
   public static final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      public MiniViewModel viewModel;
      public int areaId;
      public List<LocalItem> cities;
      @Override
      public final int getItemCount() {
         List<LocalItem> cityList = this.cities;
         int count;
         if (cityList != null) {
            count = cityList.size();
         } else {
            count = 0;
         }

         return count;
      }
      @Override
      public final long getItemId(int position) {
         return position;
      }
      @Override
      public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         RegionSettingFragment.CityItemViewHolder vh = (RegionSettingFragment.CityItemViewHolder) holder;
         int areaId = this.areaId;
         // Relies on cities being non-null whenever getItemCount reported rows.
         LocalItem item = this.cities.get(position);
         ItemViewBinding itemBinding = vh.binding;
         itemBinding.setCount(areaId);
         itemBinding.setItem(item);
      }
      @Override
      @NonNull
      public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         ItemViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.region_setting_city_item, parent, false);
         // The view model is set once when the item is created, not on each bind.
         itemBinding.setViewModel(this.viewModel);
         RegionSettingFragment.CityItemViewHolder viewHolder = new RegionSettingFragment.CityItemViewHolder(itemBinding.getRoot());
         viewHolder.binding = itemBinding;
         return viewHolder;
      }
   }

   public static final class CityItemViewHolder extends RecyclerView.ViewHolder {

      public ItemViewBinding binding;
      public CityItemViewHolder(View view) {
         super(view);
      }
   }

   /**
    * Adapter for the vertical region list. selectedPosition is -1 when no row should be
    * highlighted; onFragmentResult sets it and the next bind of that row resets it.
    */
   public static final class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

      public FragmentInflaterContextWrapper context;
      public MiniViewModel viewModel;
      /**
       * Raw list of Region objects in display order; saveRegions and onFragmentResult read the
       * regions back from here.
       */
      public ArrayList regions;
      public int selectedPosition;
      public RegionSettingFragment owner;

      @Override
      public final int getItemCount() {
         ArrayList regionList = this.regions;
         int count;
         if (regionList == null) {
            count = 0;
         } else {
            count = regionList.size();
         }

         return count;
      }

      @Override
      public final long getItemId(int position) {
         return position;
      }
      @Override
      public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         RegionSettingFragment.RegionViewHolder regionHolder = (RegionSettingFragment.RegionViewHolder) holder;
         int selected = this.selectedPosition;
         boolean highlight;
         // The highlight is used up by the bind of that row, since selectedPosition goes back to
         // -1 right after.
         if (selected != -1 && position == selected) {
            highlight = true;
         } else {
            highlight = false;
         }

         if (highlight) {
            this.selectedPosition = -1;
         }
         // Example: selectedPosition 2 and row 2 binds, so highlight is true, selectedPosition
         // goes to -1 and loading is set true; a later rebind of row 2 with the same region leaves
         // loading as it is.
         Region item = (Region) this.regions.get(position);
         RegionFragmentBinding regionBinding = regionHolder.binding;
         // Compared by identity before setRegion, so the code can tell a rebind of the same region
         // from a holder now showing another one.
         boolean sameRegion = regionBinding.region == item;
         regionBinding.setRegion(item);
         if (highlight) {
            regionBinding.setLoading(true);
         } else if (!sameRegion) {
            // A holder reused for another region drops the open state of the one it showed; a
            // rebind of the same region keeps it.
            regionBinding.setLoading(false);
         }

         RegionSettingFragment.CityAdapter cityAdapter = regionHolder.cityAdapter;
         // The first bind of a holder builds its city grid. Later binds reuse that adapter, layout
         // manager and decorations and only swap the data and column count.
         if (cityAdapter == null) {
            int areaId = item.area.areaId;
            List<LocalItem> cities = item.cities;
            RegionSettingFragment.CityAdapter newAdapter = new RegionSettingFragment.CityAdapter();
            newAdapter.viewModel = regionHolder.viewModel;
            newAdapter.areaId = areaId;
            newAdapter.cities = cities;
            regionHolder.cityAdapter = newAdapter;
            newAdapter.setHasStableIds(true);
            int spanCount;
            if (item.area.areaId == 600) {
               spanCount = 2;
            } else {
               spanCount = 3;
            }

            FragmentInflaterContextWrapper adapterContext = this.context;
            // Built with the adapter's context, which onCreateView sets to the fragment's wrapper
            // context.
            GridLayoutManager layoutManager = new GridLayoutManager(adapterContext, spanCount);
            RecyclerView recyclerView = regionBinding.recyclerView;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(regionHolder.cityAdapter);
         } else {
            // The column count is recomputed on reuse because the holder may have shown an area
            // with a different count; notifyDataSetChanged then redraws the grid with the new
            // cities.
            int areaId = item.area.areaId;
            List<LocalItem> cities = item.cities;
            cityAdapter.areaId = areaId;
            cityAdapter.cities = cities;
            ((GridLayoutManager) regionBinding.recyclerView.getLayoutManager()).setSpanCount(areaId == 600 ? 2 : 3);
            cityAdapter.notifyDataSetChanged();
         }
      }
      @Override
      @NonNull
      public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // Everything that does not depend on the row (listeners, dividers, view model, owner) is
         // set up once here; onBindViewHolder fills in the region.
         RegionFragmentBinding regionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.region_setting_item, parent, false);
         RegionSettingFragment.RegionViewHolder viewHolder = new RegionSettingFragment.RegionViewHolder(regionBinding.getRoot());
         viewHolder.viewModel = this.viewModel;
         viewHolder.binding = regionBinding;
         viewHolder.owner = this.owner;
         // New holders start closed; a bind of a highlighted row may then open one.
         regionBinding.setLoading(false);
         RegionSelectAllClickListener titleListener = new RegionSelectAllClickListener(viewHolder);
         regionBinding.titleView.setOnClickListener(titleListener);
         DualTargetClickListener containerListener = new DualTargetClickListener(1, viewHolder, regionBinding);
         regionBinding.container.setOnClickListener(containerListener);
         FragmentInflaterContextWrapper adapterContext = this.context;
         // Together they draw the lines between grid cells.
         DividerItemDecoration horizontalDivider = new DividerItemDecoration(adapterContext, DividerItemDecoration.HORIZONTAL);
         Drawable horizontalDrawable = ContextCompat.getDrawable(adapterContext, R.drawable.shape_region_setting_city_divider);
         horizontalDivider.setDrawable(horizontalDrawable);
         DividerItemDecoration verticalDivider = new DividerItemDecoration(adapterContext, DividerItemDecoration.VERTICAL);
         Drawable verticalDrawable = ContextCompat.getDrawable(adapterContext, R.drawable.shape_region_setting_city_divider);
         verticalDivider.setDrawable(verticalDrawable);
         RecyclerView recyclerView = regionBinding.recyclerView;
         recyclerView.addItemDecoration(horizontalDivider);
         recyclerView.addItemDecoration(verticalDivider);
         // A fixed size lets the inner grid skip measuring its own bounds again when its contents
         // change.
         recyclerView.setHasFixedSize(true);
         return viewHolder;
      }
   }

   public static final class RegionViewHolder extends RecyclerView.ViewHolder {

      public MiniViewModel viewModel;
      public RegionFragmentBinding binding;
      public RegionSettingFragment.CityAdapter cityAdapter;
      public RegionSettingFragment owner;
      public RegionViewHolder(View view) {
         super(view);
      }
   }

   /**
    * The fragment is handed to the helper at construction, before any lifecycle callback runs.
    */
   public RegionSettingFragment() {
      MiniFragmentHelper.observeLifecycle(this);
   }

   @Override
   public final void setType(MiniType type) {
      MiniFragmentHelper.setViewType(this, type);
   }

   /**
    * Flattens the regions back into one list, each area item followed by its cities in order.
    * Example: regions A with c1 and c2, then B with none, become A, c1, c2, B. With a null or
    * empty region list localItems stays null and requireNonNull throws before anything is stored.
    * Nothing happens when the data source or adapter is missing.
    */
   public final void saveRegions(MiniViewModel viewModel) {
      Data data = this.dataSource;
      if (data != null) {
         RegionSettingFragment.RegionAdapter adapter = this.regionAdapter;
         if (adapter != null) {
            BusData busData = data.bus();
            ArrayList regions = adapter.regions;
            List localItems;
            if (regions != null && !regions.isEmpty()) {
               localItems = new ArrayList();
               Iterator iterator = regions.iterator();
               while(iterator.hasNext()) {
                  Region region = (Region) iterator.next();
                  localItems.add(region.area);
                  localItems.addAll(region.cities);
               }
            } else {
               localItems = null;
            }

            Objects.requireNonNull(localItems);
            busData.updateLocalItemListOfUser(localItems);
            Fragment fragment = viewModel.currentFragment;
            // The broadcast and the toast need an activity; navigating back happens with or
            // without one.
            if (fragment != null && fragment.getActivity() != null) {
               LocalBroadcastManager.getInstance(viewModel.currentFragment.getActivity()).sendBroadcast(new Intent("region_changed"));
               String message = "\ubcc0\uacbd\uc0ac\ud56d\uc774 \uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4.";
               Toast.makeText(viewModel.currentFragment.getActivity(), message, Toast.LENGTH_SHORT).show();
            }

            Router.Navigation.goBack(viewModel);
         }
      }
   }
   @Override
   public final MiniViewModel getViewModel() {
      return MiniFragmentHelper.createViewModel(this);
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public void _on_create() {
      MiniFragmentHelper.onFragmentCreate(this);
   }
   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void _on_destroy() {
      MiniFragmentHelper.onFragmentDestroy(this);
   }
   @Override
   public final boolean isResumable() {
      return MiniFragmentHelper.isCoverType(this);
   }
   /**
    * Returns true, shows a toast and so consumes the back press only when the user's stored local
    * item list is null or empty; without a data source or an activity it returns false.
    */
   @Override
   public final boolean onBackPressed() {
      boolean handled = false;
      if (this.dataSource != null) {
         Activity activity = getActivity();
         if (activity != null) {
            BusData busData = this.dataSource.bus();
            List localItems = busData.getLocalItemListOfUser(false);
            if (localItems == null || localItems.isEmpty()) {
               String message = "\uc9c0\uc5ed\uc744 \ud558\ub098 \uc774\uc0c1 \uc120\ud0dd\ud574\uc8fc\uc138\uc694.";
               Context context = this.getActivity();
               Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
               handled = true;
            }
         }
      }

      return handled;
   }
   @Override
   @Nullable
   public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      MiniViewModel viewModel = MiniFragmentHelper.createViewModel(this);
      RegionSettingBinding settingBinding = DataBindingUtil.inflate(inflater, R.layout.region_setting, container, false);
      this.binding = settingBinding;
      settingBinding.setViewModel(viewModel);
      this.binding.getClass();
      Context context = this.getContext();
      // Without a context only the inflated layout is returned; no adapter is created or attached.
      if (context == null) {
         return this.binding.getRoot();
      } else {
         BusData busData = this.dataSource.bus();
         List cityList = busData.getCityList();
         ArrayList regions = new ArrayList();
         Region region = null;

         // group the flat city list into regions headed by their area item
         for(int i = 0; i < cityList.size(); ++i) {
            LocalItem item = (LocalItem) cityList.get(i);
            if (item.isArea) {
               if (region != null) {
                  regions.add(region);
               }

               region = new Region(item);
            } else if (region != null) {
               region.cities.add(item);
            }

            if (i == cityList.size() - 1) {
               regions.add(region);
            }
         }

         RegionSettingFragment.RegionAdapter adapter = new RegionSettingFragment.RegionAdapter();
         // -1 means no row is waiting for a highlight.
         adapter.selectedPosition = -1;
         adapter.context = (FragmentInflaterContextWrapper) this.getContext();
         adapter.viewModel = viewModel;
         adapter.regions = regions;
         adapter.owner = this;
         this.regionAdapter = adapter;
         adapter.setHasStableIds(true);
         Context layoutContext = this.getContext();
         StartSnapLinearLayoutManager layoutManager = new StartSnapLinearLayoutManager(layoutContext, RecyclerView.VERTICAL, false);
         this.binding.recyclerView.setLayoutManager(layoutManager);
         this.binding.recyclerView.setAdapter(this.regionAdapter);
         this.binding.recyclerView.setHasFixedSize(true);
         // Change animations are turned off so notifyItemChanged for a highlighted row rebinds it
         // in place without a cross-fade.
         if (this.binding.recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator)this.binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
         }

         return this.binding.getRoot();
      }
   }
   /**
    * For a regionSearch result, finds the region whose area id equals the city's, checks the city
    * in it with the same city id, and marks that row for a one-time highlight. Example: city with
    * area 3 and city 12 found in region 4, so that item is checked, selectedPosition becomes 4 and
    * row 4 is rebound.
    */
   @Override
   public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
      Context context = this.getContext();
      if (context != null) {
         if ("regionSearch".equals(requestKey)) {
            LocalItem city = (LocalItem) result.getSerializable("city");
            RegionSettingFragment.RegionAdapter adapter = this.regionAdapter;
            if (adapter != null) {
               int position = -1;
               if (city != null) {
                  ArrayList regions = adapter.regions;
                  if (regions != null) {
                     // The labeled break ends both loops at the first matching city, so at most
                     // one item is checked.
                     search:
                     for (int i = 0; i < regions.size(); ++i) {
                        Region region = (Region) regions.get(i);
                        if (region.area.areaId == city.areaId) {
                           Iterator iterator = region.cities.iterator();
                           while (iterator.hasNext()) {
                              LocalItem item = (LocalItem) iterator.next();
                              if (item.cityId == city.cityId) {
                                 item.isChecked = true;
                                 position = i;
                                 break search;
                              }
                           }
                        }
                     }
                  }
               }

               if (position != -1) {
                  RegionSettingFragment.RegionAdapter selectedAdapter = this.regionAdapter;
                  selectedAdapter.selectedPosition = position;
                  selectedAdapter.notifyItemChanged(position);

               }

               // The runnable is posted after 200 ms on the main looper with the position, which
               // is -1 when no city matched; it is posted in that case too.
               Handler handler = new Handler(Looper.getMainLooper());
               RegionResultRunnable task = new RegionResultRunnable(this, position);
               handler.postDelayed(task, 200L);
            }
         }
      }
   }
   @Override
   public final void onResume() {
      super.onResume();
      Activity activity = this.getActivity();
      if (activity != null) {
         // Looked up in the host activity, since the container is outside this fragment's views.
         FrameLayout adViewContainer = activity.findViewById(R.id.adViewContainer);
         if (adViewContainer != null) {
            // The ad container is hidden while this screen is resumed.
            adViewContainer.setVisibility(View.GONE);
         }
      }
   }
   @Override
   public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // With this fragment as lifecycle owner, regionSearch results are delivered only while it is
      // at least started, and the listener is removed when it is destroyed.
      this.getParentFragmentManager().setFragmentResultListener("regionSearch", this, this);
   }
   @Override
   public final void attachViewModel(@NonNull MiniViewModel viewModel) {
      // Each named view model event gets its handler; all of them receive the view model, and
      // cancel and save also receive this fragment.
      viewModel.registerCallback("cancel", new LocalItemCheckFunction(this, viewModel));
      viewModel.registerCallback("save", new RegionSelectionHandler(this, viewModel));
      viewModel.registerCallback("enterRegion", new EnterRegionCallback(viewModel));
      viewModel.registerCallback("citySelected", new LocalItemCheckFunction2(viewModel));
   }
   @Override
   public final void initialize(FragmentManager manager, Object[] args) {
      MiniFragmentHelper.setBackStackManager(this, manager, args);
   }
}
