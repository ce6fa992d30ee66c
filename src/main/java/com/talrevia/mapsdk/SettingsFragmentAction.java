/*
 * Wraps a SettingFragment as a no-argument Kotlin function that, when invoked, calls the
 * fragment's sendFeedbackEmail and returns Unit.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.settings.SettingFragment;

public final class SettingsFragmentAction implements Function0<Unit> {
    public final SettingFragment fragment;

    public SettingsFragmentAction(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.fragment.sendFeedbackEmail();
        return Unit.INSTANCE;
    }
}
