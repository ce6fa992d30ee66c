/*
 * Declares a Hilt entry point in the fragment component. Its inject method takes a
 * WorkAlarmOnFragment imported from com.talrevia.mapsdk and supplies its dependencies.
 */
package galtaren.smarterbus.ui.commutealarm;

import com.talrevia.mapsdk.WorkAlarmOnFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
        value = {FragmentComponent.class}
)
@OriginatingElement(
        topLevelClass = WorkAlarmOnFragment.class
)
@GeneratedEntryPoint
public interface WorkAlarmOnFragment_GeneratedInjector {
    void inject(WorkAlarmOnFragment fragment);
}
