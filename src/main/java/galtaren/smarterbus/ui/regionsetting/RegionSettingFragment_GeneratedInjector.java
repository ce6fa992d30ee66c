package galtaren.smarterbus.ui.regionsetting;

import com.talrevia.mapsdk.RegionSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionSettingFragment_GeneratedInjector {
  /**
   * Parameter type RegionSettingFragment must match the originating element; edit both of them together.
   */
  void inject(RegionSettingFragment fragment);
}
