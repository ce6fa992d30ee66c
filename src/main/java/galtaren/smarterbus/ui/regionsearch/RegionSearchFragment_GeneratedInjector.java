package galtaren.smarterbus.ui.regionsearch;

import com.talrevia.mapsdk.l04;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = l04.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionSearchFragment_GeneratedInjector {
  /**
   * Takes l04 exactly, as in the originating element above, so keep both in step.
   */
  void inject(l04 fragment);
}
