package galtaren.smarterbus.ui.nearbysearch;

import com.talrevia.mapsdk.h93;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = h93.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbyBusFragment_GeneratedInjector {
  /**
   * Takes h93 exactly, as named in the originating element; the two must change together.
   */
  void inject(h93 fragment);
}
