package galtaren.smarterbus.ui.nightbus;

import com.talrevia.mapsdk.NightBusRouteListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NightBusRouteListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NightBusRouteListFragment_GeneratedInjector {
  /**
   * Accepts NightBusRouteListFragment exactly, matching the originating element; changing one without the other breaks
   * injection.
   */
  void inject(NightBusRouteListFragment fragment);
}
