/*
 * Hilt entry point installed in the fragment component for MainFragment.
 */
package galtaren.smarterbus.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill injected fields.
   */
  void inject(MainFragment fragment);
}
