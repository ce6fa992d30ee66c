/*
 * Deferred action that, when invoked, wraps the view model, both fragments and the work data in a
 * WorkOffCallback and hands it to the first fragment's requestExactAlarmPermission, then returns
 * Unit. Nothing runs until invoke is called.
 */
package com.talrevia.mapsdk;

import com.talsalio.mini.MiniViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.data.WorkData;

public final class WorkDataAction implements Function0<Unit> {
    public final WorkAlarmSettingFragment fragment;
    public final WorkData workData;
    public final MiniViewModel viewModel;
    public final WorkAlarmSettingFragment otherFragment;

    public WorkDataAction(MiniViewModel miniViewModel, WorkAlarmSettingFragment fragment, WorkAlarmSettingFragment otherFragment, WorkData workData) {
        this.fragment = fragment;
        this.workData = workData;
        this.viewModel = miniViewModel;
        this.otherFragment = otherFragment;
    }

    @Override
    public final Unit invoke() {
        WorkAlarmSettingFragment workAlarmSettingFragment = this.fragment;
        // A new callback is built on each invoke, so every permission request gets its own
        // instance.
        WorkOffCallback workOffCallback = new WorkOffCallback(this.viewModel, workAlarmSettingFragment, this.otherFragment, this.workData);
        workAlarmSettingFragment.requestExactAlarmPermission(workOffCallback);
        return Unit.INSTANCE;
    }
}
