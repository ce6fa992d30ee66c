package galtaren.smarterbus.ui.timetable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point linking TimetableFragment to the fragment component, with no methods.
 */
@OriginatingElement(
    topLevelClass = TimetableFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimetableFragment_GeneratedInjector {
}
