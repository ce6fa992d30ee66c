/*
 * Hilt entry point installed in the fragment component for MenuFragment.
 */
package galtaren.smarterbus.ui.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill injected fields.
   */
  void inject(MenuFragment fragment);
}
