/*
 * Declares a Hilt entry point in the fragment component. Its inject method takes a
 * WorkAlarmFragment imported from com.talrevia.mapsdk and supplies its dependencies.
 */
package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.WorkAlarmFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = WorkAlarmFragment.class
)
@GeneratedEntryPoint
public interface WorkAlarmFragment_GeneratedInjector {
    void inject(WorkAlarmFragment fragment);
}
