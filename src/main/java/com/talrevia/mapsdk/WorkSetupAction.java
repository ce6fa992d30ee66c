/*
 * When invoked, asks the settings fragment to request exact-alarm permission and passes it a
 * WorkActivateAction built from the same view model, fragments and work data. It returns Unit, so
 * it fits where a Kotlin callback with no result is expected.
 */
package com.talrevia.mapsdk;

import com.talsalio.mini.MiniViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.data.WorkData;

public final class WorkSetupAction implements Function0 {

    public final WorkAlarmSettingFragment stateHolder;
    public final WorkData workData;
    public final MiniViewModel viewModel;
    public final WorkAlarmSettingFragment callbackHolder;

    /**
     * The argument order differs from the field order, and WorkActivateAction receives the values
     * in this constructor's order.
     */
    public WorkSetupAction(MiniViewModel viewModel, WorkAlarmSettingFragment stateHolder, WorkAlarmSettingFragment callbackHolder, WorkData workData) {
        this.stateHolder = stateHolder;
        this.workData = workData;
        this.viewModel = viewModel;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke() {
        WorkData workData = this.workData;
        MiniViewModel viewModel = this.viewModel;
        WorkAlarmSettingFragment callbackHolder = this.callbackHolder;
        WorkAlarmSettingFragment stateHolder = this.stateHolder;
        // Only the request is made here; what runs next is up to stateHolder and the
        // WorkActivateAction it receives.
        stateHolder.requestExactAlarmPermission(new WorkActivateAction(viewModel, stateHolder, callbackHolder, workData));

        return Unit.INSTANCE;
    }
}
