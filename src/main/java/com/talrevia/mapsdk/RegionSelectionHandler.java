/*
 * Checks the region picks of a RegionSettingFragment when applied. Its input is ignored; the
 * fragment's region adapter is the only data source, and the view model's current fragment hosts
 * the UI. It first sums checked cities across all regions, then looks only at the first region's
 * count to choose between saving at once and asking first. It always returns null, so every effect
 * is a side effect.
 */
package com.talrevia.mapsdk;

import android.widget.Toast;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;

import galtaren.smarterbus.data.item.Region;

/**
 * 지역 선택을 확인한다. 선택된 도시가 하나도 없으면 토스트를 띄우고, 첫 지역의 선택 도시 수가
 * 1 또는 2이면 수도권 전체 선택을 묻는 대화상자를 띄우며, 그 밖의 경우 선택을 마무리한다.
 */
public final class RegionSelectionHandler implements Function {

    public final RegionSettingFragment fragment;
    public final MiniViewModel viewModel;

    public RegionSelectionHandler(RegionSettingFragment fragment, MiniViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object input) {
        RegionSettingFragment fragment = this.fragment;
        RegionSettingFragment.RegionAdapter regionHolder = fragment.regionAdapter;
        MiniViewModel viewModel = this.viewModel;
        // With a null adapter both checks are skipped and nothing is shown or saved.
        if (regionHolder != null) {
            ArrayList regions = regionHolder.regions;
            int checkedCount;
            // A null list counts as zero checked cities, which leads to the toast.
            if (regions == null) {
                checkedCount = 0;
            } else {
                int size = regions.size();
                checkedCount = 0;
                int index = 0;
                // Sums over every region, so regions checking 2, 0 and 1 cities give 3; the toast
                // appears only when no region has any city checked.
                while (index < size) {
                    Object region = regions.get(index);
                    index++;
                    checkedCount += ((Region) region).getCheckCityCount();
                }
            }
            if (checkedCount == 0) {
                Toast.makeText(viewModel.currentFragment.getActivity(),
                        "\uc9c0\uc5ed\uc744 \ud558\ub098 \uc774\uc0c1 \uc120\ud0dd\ud574\uc8fc\uc138\uc694.",
                        Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        RegionSettingFragment.RegionAdapter currentHolder = fragment.regionAdapter;
        if (currentHolder != null) {
            // The view model's current fragment must be a RegionSettingFragment, or this cast
            // throws ClassCastException.
            RegionSettingFragment owner = (RegionSettingFragment) viewModel.currentFragment;
            ArrayList regions = currentHolder.regions;
            // Only the first region's count decides: a count of 1 or 2 falls through to the
            // dialog, and any other count saves immediately. The list cannot be empty here,
            // because an empty list already returned at the toast.
            if ((regions != null && !regions.isEmpty() ? ((Region) regions.get(0)).getCheckCityCount() : 0) != 1) {
                ArrayList currentRegions = fragment.regionAdapter.regions;
                if ((currentRegions != null && !currentRegions.isEmpty()
                        ? ((Region) currentRegions.get(0)).getCheckCityCount() : 0) != 2) {
                    owner.saveRegions(viewModel);
                    return null;
                }
            }
            // Each button gets its own listener holding the dialog, the owner and the view model;
            // the positive one also holds this handler's fragment.
            CustomAlertDialog dialog = CustomAlertDialog.create(viewModel.currentFragment.getActivity(), "isSudoChecked");
            dialog.setContentMessage("\uc218\ub3c4\uad8c \uc804\uccb4 \uc9c0\uc5ed\uc744 \uc120\ud0dd\ud558\uc2dc\ub294 \ud3b8\uc774 \uc88b\uc2b5\ub2c8\ub2e4. \uc218\ub3c4\uad8c \uc804\uccb4\ub97c \uc120\ud0dd\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?");
            dialog.showPositiveButton("\uc608")
                    .setOnClickListener(new RegionSelectClickListener(fragment, dialog, owner, viewModel));
            dialog.showNegativeButton("\uc544\ub2c8\uc624")
                    .setOnClickListener(new DialogDismissClickListener(dialog, owner, viewModel));
            dialog.show();
        }
        return null;
    }
}
