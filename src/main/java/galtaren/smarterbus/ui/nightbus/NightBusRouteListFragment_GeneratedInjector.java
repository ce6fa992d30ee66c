package galtaren.smarterbus.ui.nightbus;

import com.talrevia.mapsdk.ue3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ue3.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NightBusRouteListFragment_GeneratedInjector {
  /**
   * Accepts ue3 exactly, matching the originating element; changing one without the other breaks
   * injection.
   */
  void inject(ue3 fragment);
}
