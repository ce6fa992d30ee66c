/*
 * Shows one bus route's detail information: the route item and its detail item come from the
 * view-model arguments, or from the saved instance state when an argument is missing, and both are
 * bound into the detail_route_info layout with the app's Data singleton. When a detail item is
 * present, one inflated row per operating company is appended under the layout's company
 * container. The "back" and "timetable" actions registered in initViewModel navigate away. The
 * timetable action opens whatever detail item the binding currently holds.
 */
package galtaren.smarterbus.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.databinding.DetailRouteInfoBinding;

public class UIDetailRouteInfo extends Fragment implements MiniViewModelOwner {
    private BusRouteItem busRouteItem;
    private BusRouteDetailItem detailItem;
    private DetailRouteInfoBinding binding;

    public UIDetailRouteInfo() {
        lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel v) {
        // Each action returns null and receives the view model v. "timetable" reaches this
        // fragment through v.fragment() and reads the detail from the binding, so it fails with a
        // cast error if the view model belongs to another fragment type.
        v.addAct("back", (vs) -> {
            Router.Navigation.goBack(v);
            return null;
        }).addAct("timetable", (vs) -> {
            BusRouteDetailItem detail = ((UIDetailRouteInfo) v.fragment()).binding.getDetail();
            Router.Navigation.openTimetable(v.fragment().getContext(), detail);
            return null;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MiniViewModel v = viewModel();
        // Arguments take priority; the saved state is read only when an argument is absent. The
        // keys "bus" and "detail" must match the ones written in onSaveInstanceState.
        busRouteItem = (BusRouteItem) v.arg(0);
        if (busRouteItem == null)
            if(savedInstanceState != null)
                busRouteItem = (BusRouteItem) savedInstanceState.getSerializable("bus");

        detailItem = (BusRouteDetailItem) v.arg(1);
        if (detailItem == null)
            if(savedInstanceState != null)
                detailItem = (BusRouteDetailItem) savedInstanceState.getSerializable("detail");

        Data data = Data.instance(getContext().getApplicationContext());

        binding = DataBindingUtil.inflate(inflater, R.layout.detail_route_info, container, false);
        binding.setV(v);
        binding.setItem(busRouteItem);
        binding.setDetail(detailItem);
        binding.setData(data);

        // Each onCreateView inflates a fresh binding, so company rows are built again into a new
        // container rather than appended twice to the old one.
        if(detailItem != null)
            addCompanyInfo(detailItem);

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bus", busRouteItem);
        outState.putSerializable("detail", detailItem);
    }

    @Override
    public void onResume() {
        // Re-shows the activity's ad container whenever this screen resumes. The lookup is skipped
        // when there is no activity or the activity layout has no such view.
        if (getActivity() != null && getActivity().findViewById(R.id.adViewContainer) != null) getActivity().findViewById(R.id.adViewContainer).setVisibility(View.VISIBLE);
        super.onResume();
    }

    private void addCompanyInfo(BusRouteDetailItem itemDetail) {
        List<BusRouteDetailItem.CompanyItem> companyList = itemDetail.getCompanyItemList();
        if (getContext() == null)
            return;
        // An empty or missing company list, or a binding without companyLayout, leaves the
        // container untouched.
        if (companyList == null || companyList.size() <= 0) return;
        if (binding == null || binding.companyLayout == null) return;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) return;

        for (int i = 0; i < companyList.size(); ++i) {
            BusRouteDetailItem.CompanyItem item = companyList.get(i);

            // The row is inflated with no parent, so the layout_ parameters on its root are not
            // applied until addView attaches it to companyLayout.
            View companyView = inflater.inflate(R.layout.detail_route_dialog_company, null, false);
            TextView companyName = companyView.findViewById(R.id.companyName);
            companyName.setText(item.getName());
            // A company without a telephone number keeps its row but loses the separator bar.
            // setText(null) then leaves the phone field blank.
            if (item.getTel() == null)
                ((ImageView) companyView.findViewById(R.id.companyBar)).setVisibility(View.GONE);
            TextView companyTel = companyView.findViewById(R.id.companyTel);
            companyTel.setText(item.getTel());
            binding.companyLayout.addView(companyView);
        }
    }
}
