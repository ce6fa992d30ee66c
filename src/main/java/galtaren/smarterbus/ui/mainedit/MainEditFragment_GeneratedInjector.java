/*
 * Hilt entry point installed in the fragment component for MainEditFragment.
 */
package galtaren.smarterbus.ui.mainedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainEditFragment_GeneratedInjector {
  /**
   * Hilt's generated base fragment calls this to fill the fragment's injected fields.
   */
  void inject(MainEditFragment fragment);
}
