/*
 * Hilt entry point installed in the fragment component for injecting SearchFragment.
 */
package galtaren.smarterbus.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and fills the given fragment's injected fields
   * from its bindings.
   */
  void inject(SearchFragment searchFragment);
}
