/*
 * Click listener that navigates back through Router.Navigation using the settings fragment's view
 * model.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.Router;
import galtaren.smarterbus.ui.settings.SettingFragment;

public final class SettingClickListener implements View.OnClickListener {

	public final SettingFragment fragment;

	public SettingClickListener(final SettingFragment settingFragment) {
		this.fragment = settingFragment;
	}

	@Override
	public final void onClick(final View view) {
		// The viewModel is read when the click happens, not when the listener is built.
		Router.Navigation.goBack(this.fragment.viewModel);
	}
}
