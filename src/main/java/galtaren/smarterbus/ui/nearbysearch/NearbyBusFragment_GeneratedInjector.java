package galtaren.smarterbus.ui.nearbysearch;

import com.talrevia.mapsdk.NearbyBusFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyBusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbyBusFragment_GeneratedInjector {
  /**
   * Takes NearbyBusFragment exactly, as named in the originating element; the two must change together.
   */
  void inject(NearbyBusFragment fragment);
}
