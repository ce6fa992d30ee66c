/*
 * Hilt entry point installed in the fragment component for injecting SettingFragment.
 */
package galtaren.smarterbus.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and fills the given fragment's injected fields
   * from its bindings.
   */
  void inject(SettingFragment settingFragment);
}
