/*
 * Zero-argument callback that opens the settings fragment's web view on a fixed privacy-policy
 * page with a Korean title and false as the third argument, then returns Unit.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.settings.SettingFragment;

public final class SettingPrivacyPolicyAction implements Function0<Unit> {
	public final SettingFragment fragment;

	public SettingPrivacyPolicyAction(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke() {
		fragment.openWebView("개인정보 처리방침",
				"http://app.example:3000/static/privacy-terms.html", false);
		return Unit.INSTANCE;
	}
}
