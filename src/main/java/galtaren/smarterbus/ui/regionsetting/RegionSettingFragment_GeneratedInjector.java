package galtaren.smarterbus.ui.regionsetting;

import com.talrevia.mapsdk.z04;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = z04.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionSettingFragment_GeneratedInjector {
  /**
   * Parameter type z04 must match the originating element; edit both of them together.
   */
  void inject(z04 fragment);
}
