package galtaren.smarterbus.ui.web;

import com.talrevia.mapsdk.WebViewFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for a fragment.
 */
@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WebViewFragment_GeneratedInjector {
}
