/*
 * Declares a Hilt entry point in the fragment component. Its inject method takes a
 * WorkAlarmAddFragment imported from com.talrevia.mapsdk and supplies its dependencies.
 */
package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.WorkAlarmAddFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = WorkAlarmAddFragment.class
)
@GeneratedEntryPoint
public interface WorkAlarmAddFragment_GeneratedInjector {
    void inject(WorkAlarmAddFragment fragment);
}
