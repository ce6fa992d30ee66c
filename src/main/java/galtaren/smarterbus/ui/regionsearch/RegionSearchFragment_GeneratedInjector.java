package galtaren.smarterbus.ui.regionsearch;

import galtaren.smarterbus.ui.RegionSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionSearchFragment_GeneratedInjector {
  /**
   * Takes RegionSearchFragment exactly, as in the originating element above, so keep both in step.
   */
  void inject(RegionSearchFragment fragment);
}
