package com.talrevia.mapsdk;

import android.widget.Toast;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.item.LocalItem;

public final class LocalItemCheckFunction implements Function {
    public final RegionSettingFragment host;
    public final MiniViewModel viewModel;

    public LocalItemCheckFunction(RegionSettingFragment regionSettingFragment, MiniViewModel miniViewModel) {
        this.host = regionSettingFragment;
        this.viewModel = miniViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Leaving the screen requires at least one local region. A null or empty list keeps the
        // screen open and shows a short toast instead.
        List<LocalItem> localItemListOfUser = this.host.dataSource.bus().getLocalItemListOfUser(false);
        MiniViewModel miniViewModel = this.viewModel;
        if (localItemListOfUser != null && !localItemListOfUser.isEmpty()) {
            Router.Navigation.goBack(miniViewModel);
            return null;
        }
        Toast.makeText(miniViewModel.currentFragment.getActivity(), "지역을 하나 이상 선택해주세요.", 0).show();
        return null;
    }
}
