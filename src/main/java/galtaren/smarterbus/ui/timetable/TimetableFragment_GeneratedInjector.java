package galtaren.smarterbus.ui.timetable;

import com.talrevia.mapsdk.PdfViewerFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point linking the timetable page (PdfViewerFragment) to the fragment component, with no methods.
 */
@OriginatingElement(
    topLevelClass = PdfViewerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimetableFragment_GeneratedInjector {
}
